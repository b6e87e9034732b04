// Stand-in for the app's own server (AppHelper.BASE_URL): a small HTTP server on this machine, with in-memory
// state, that answers each endpoint from its parameters and that state. Nothing is sent anywhere.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {

    /** One endpoint: answers a call (a JSONObject, or a String for pages) from its parameters and the state. */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** A reply sent with an HTTP status other than 200 (the chat requests read their errors from such replies). */
    public static final class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }

        @Override
        public String toString() {
            return body.toString();
        }
    }

    /** The parameters of one request, and the user its `session` belongs to. */
    public static final class Call {
        public final Map<String, String> params;
        /** The file parts of a multipart request by part name (the part's file name is its param). */
        public final Map<String, byte[]> files = new HashMap<>();
        public final State state;
        /** The address the app reached this server at, for links in replies. */
        public final String baseUrl;

        Call(Map<String, String> params, State state, String baseUrl) {
            this.params = params;
            this.state = state;
            this.baseUrl = baseUrl;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The signed-in user, or null when the session is missing or unknown. */
        public State.User user() {
            return state.bySession(param("session"));
        }
    }

    private static final String MEDIA = "stubs/server/media";
    private static StandInServer running;

    public volatile State state = new State();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final HttpServer http;

    /** Starts the server once per JVM on a free port of this machine and points `app.base.url` at it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
            System.setProperty("app.base.url", running.baseUrl());
        }
        return running;
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        MarketEndpoints.register(this);
        BetEndpoints.register(this);
        WalletEndpoints.register(this);
        PayoutEndpoints.register(this);
        InfoEndpoints.register(this);
        ChatEndpoints.register(this);
    }

    /** Back to the seed state: no users, no OTPs (tests start from here). */
    public void reset() {
        state = new State();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Registers an endpoint under its name: "login" answers BASE_URL + "/api/login". */
    public void register(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** The endpoint registered under a name, or null: a test that swaps it puts it back with register. */
    public Endpoint endpoint(String name) {
        return endpoints.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] content = readAll(exchange.getRequestBody());
        Map<String, byte[]> files = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            ChatEndpoints.multipart(content, type, params, files);
        } else {
            parse(new String(content, StandardCharsets.UTF_8), params);
        }
        // The chat requests send the session as a header.
        String token = exchange.getRequestHeaders().getFirst("X-Session-Token");
        if (token != null) {
            params.putIfAbsent("session", token);
        }
        if (name.startsWith("media/")) {
            sendMedia(exchange, name.substring(6));
            return;
        }
        Endpoint endpoint = endpoints.get(name);
        for (Map.Entry<String, Endpoint> prefixed : endpoints.entrySet()) {
            // "conversations/search/" also answers "conversations/search/<text>", the rest as param "path"
            if (endpoint == null && prefixed.getKey().endsWith("/") && name.startsWith(prefixed.getKey())) {
                endpoint = prefixed.getValue();
                params.put("path", name.substring(prefixed.getKey().length()));
            }
        }
        int status = 200;
        String body;
        byte[] file = null;
        if (endpoint == null) {
            status = 404;
            body = "{\"error\":\"Unknown endpoint " + name + "\"}";
        } else {
            try {
                Object reply;
                State current = state;
                synchronized (current) {
                    Call call = new Call(params, current, baseUrl());
                    call.files.putAll(files);
                    reply = endpoint.answer(call);
                }
                status = reply instanceof Status ? ((Status) reply).code : status;
                // An endpoint answers a file (an upload) as its bytes.
                file = reply instanceof byte[] ? (byte[]) reply : null;
                body = reply.toString();
            } catch (Exception e) {
                status = 500;
                body = String.valueOf(e);
            }
        }
        byte[] bytes = file != null ? file : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream"
                : body.startsWith("{") ? "application/json" : "text/html");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Files the app loads from BASE_URL (slider images, uploads) are served from stubs/server/media. */
    private static void sendMedia(HttpExchange exchange, String file) throws IOException {
        java.io.File media = new java.io.File(MEDIA, file);
        boolean found = media.isFile() && !file.contains("..");
        byte[] bytes = found ? java.nio.file.Files.readAllBytes(media.toPath()) : new byte[0];
        exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
