/*
 * Stand-in server state: named tables of JSON rows, loaded from seed.json and changed by requests.
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private final JsonObject tables = new JsonObject();

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            // seed.json groups its tables by area; the tables themselves are shared
            for (Map.Entry<String, JsonElement> area : seed.entrySet()) {
                for (Map.Entry<String, JsonElement> table : area.getValue().getAsJsonObject().entrySet()) {
                    tables.add(table.getKey(), table.getValue().deepCopy());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The table's rows; an absent table is created empty. */
    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    public List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(name)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row whose field has the value (compared as text), or null. */
    public JsonObject find(String name, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : rows(name)) {
            if (row.has(field) && !row.get(field).isJsonNull() && value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row with the next free numeric "id" (as text) and returns it. */
    public JsonObject insert(String name, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(name)) {
            try {
                max = Math.max(max, Integer.parseInt(r.get("id").getAsString()));
            } catch (RuntimeException ignored) {
                // rows without a numeric id do not take part in numbering
            }
        }
        if (!row.has("id")) {
            row.addProperty("id", String.valueOf(max + 1));
        }
        table(name).add(row);
        return row;
    }

    public boolean delete(String name, Predicate<JsonObject> test) {
        JsonArray rows = table(name);
        boolean removed = false;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (test.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** Rows of one page (1-based) of the list. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static int totalPages(int count, int size) {
        return (count + size - 1) / size;
    }

    public static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
