/*
 * Stand-in server: one request's form or multipart fields, and the signed-in user its token names.
 */
package com.garroren.college.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {
    public final StandInServer server;
    public final String path;
    /** Text fields of a form or a multipart body. */
    public final Map<String, String> fields = new HashMap<>();
    /** File parts of a multipart body: field name to file name and bytes. */
    public final Map<String, Upload> files = new HashMap<>();
    /** Every file part in order, also those sharing a field name (as "uploaded_file[]"). */
    public final List<Upload> fileList = new ArrayList<>();
    public final boolean multipart;

    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    Req(StandInServer server, HttpExchange ex, byte[] body) {
        this.server = server;
        this.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        multipart = type != null && type.startsWith("multipart/");
        if (multipart) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1));
            }
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = StandInServer.decode(eq < 0 ? pair : pair.substring(0, eq));
                fields.put(k, eq < 0 ? "" : StandInServer.decode(pair.substring(eq + 1)));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                files.put(name.group(1), new Upload(file.group(1), bytes));
                fileList.add(files.get(name.group(1)));
            } else {
                fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** The field, or null when it was not sent. */
    public String str(String name) {
        return fields.get(name);
    }

    public String str(String name, String def) {
        String v = fields.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int integer(String name, int def) {
        try {
            return Integer.parseInt(fields.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The user whose token this request sends, or null for a guest or an unknown token. */
    public JsonObject user() {
        String token = fields.get("token");
        if (token == null || token.isEmpty()) {
            return null;
        }
        return server.store.find("users", "token", token);
    }

    /** The server's own base URL, for the file URLs it hands out. */
    public String base() {
        return server.url();
    }
}
