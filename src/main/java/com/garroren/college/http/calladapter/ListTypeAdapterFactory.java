/*
 * Gives Gson a lenient reader for every List-typed value. A JSON array is parsed by the normal
 * list adapter, and any other token is skipped and read as an empty ArrayList. Writing goes to the
 * normal adapter unchanged.
 */
package com.garroren.college.http.calladapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表字段的容错解析：服务器对空列表可能返回 "" 或 {}，此时得到空列表而不是整个结果解析失败。
 */
public class ListTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so non-list types fall
        // through to the other factories.
        if (!List.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        final TypeAdapter<T> delegate = gson.getAdapter(type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                    return delegate.read(in);
                }
                // skipValue consumes the whole non-array value, such as "" or {}, so the reader
                // stays in step for the next field.
                in.skipValue();
                return (T) new ArrayList<>();
            }
        };
    }
}
