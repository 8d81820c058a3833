/*
 * Stand-in server files: what the app downloads or shows (files/ beside this class) and what it
 * uploads (kept for the server's life and served back under uploads/).
 */
package com.garroren.college.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.UUID;

public class FileStore {
    static byte[] read(StandInServer server, String path) throws IOException {
        if (path.startsWith("uploads/")) {
            File f = new File(server.uploads, path.substring("uploads/".length()));
            return f.isFile() && f.getParentFile().equals(server.uploads) ? Files.readAllBytes(f.toPath()) : null;
        }
        if (path.startsWith("files/") && !path.contains("..")) {
            try (InputStream in = FileStore.class.getResourceAsStream(path)) {
                return in == null ? null : StandInServer.readAll(in);
            }
        }
        return null;
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    public static String keep(StandInServer server, String fileName, byte[] bytes) throws IOException {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = UUID.randomUUID() + ext;
        Files.write(new File(server.uploads, name).toPath(), bytes);
        return server.url() + "uploads/" + name;
    }

    static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
