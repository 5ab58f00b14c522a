package backendserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the launcher's backend (sync, usage reports, custom icons, icon voting; not on this
 * machine): an HTTP server on 127.0.0.1 that keeps the body each POST sends under its path, and
 * answers a GET of a path with the body last kept there (404 if none).
 */
public final class BackendServerStub implements AutoCloseable {
    private final HttpServer server;
    public final Map<String, String> stored = new ConcurrentHashMap<>();

    public BackendServerStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to set as the "backend.baseUrl" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] reply = new byte[0];
        int code = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            stored.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } else if (stored.containsKey(path)) {
            reply = stored.get(path).getBytes(StandardCharsets.UTF_8);
        } else {
            code = 404;
        }
        exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
