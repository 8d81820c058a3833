/*
 * Stand-in for the app's backend (not the real server): a plain JDK HttpServer that answers the
 * ApiService paths from in-memory state seeded from seed.json, and serves and takes files.
 */
package com.garroren.college.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    /** A path's answer: the reData of a 200, or an {@link Answer} for any other envelope. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A full envelope: result code and reData. */
    public static final class Answer {
        final int result;
        final Object reData;

        public Answer(int result, Object reData) {
            this.result = result;
            this.reData = reData;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    public final Store store;
    public final File uploads;

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        store = new Store();
        uploads = Files.createTempDirectory("standin-uploads").toFile();
        Routes.registerAll(this);
        http.createContext("/", this::serve);
    }

    /** Starts a server on the port (0 = a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app is pointed at, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Handler handler = routes.get(path);
            if (handler != null && "POST".equals(ex.getRequestMethod())) {
                Req req = new Req(this, ex, readAll(ex.getRequestBody()));
                Object out;
                synchronized (store) {
                    out = handler.handle(req);
                }
                Answer answer = out instanceof Answer ? (Answer) out : new Answer(200, out);
                JsonObject env = new JsonObject();
                env.addProperty("result", answer.result);
                env.add("reData", answer.reData instanceof JsonElement ? (JsonElement) answer.reData : GSON.toJsonTree(answer.reData));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file = FileStore.read(this, path);
            if (file != null) {
                send(ex, 200, FileStore.type(path), file, VideoRoutes.rate(path));
                return;
            }
            send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Sends a file; a rate above 0 (bytes a second) paces it as a slow connection does. */
    private static void send(HttpExchange ex, int code, String type, byte[] body, int rate) throws IOException {
        if (rate <= 0) {
            send(ex, code, type, body);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            for (int at = 0, step = Math.max(1, rate / 4); at < body.length; at += step) {
                os.write(body, at, Math.min(step, body.length - at));
                os.flush();
                Thread.sleep(250);
            }
        } catch (IOException e) {
            // the client stopped reading: a player reads the header only, a download was stopped
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StandInServer server = start(port);
        System.out.println("stand-in server at " + server.url());
    }
}
