package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Stand-in for the launcher's account backend (a sign-in service not on this machine): an HTTP
 * server on 127.0.0.1 that signs in the accounts it was given. POST account/sign-in/email
 * ({email, password, country}) and account/sign-in/play-purchase ({username, password}) answer
 * {account, token} for a known account and its password, 401 otherwise. It keeps each request body.
 */
public final class AccountServerStub implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> passwords;
    public final List<String> received = new CopyOnWriteArrayList<>();

    public AccountServerStub(Map<String, String> passwords) throws IOException {
        this.passwords = passwords;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/account/sign-in/email", exchange -> signIn(exchange, "email"));
        server.createContext("/account/sign-in/play-purchase", exchange -> signIn(exchange, "username"));
        server.start();
    }

    /** The base URL to set as the "account.baseUrl" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void signIn(HttpExchange exchange, String accountField) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(body);
        int code;
        String reply;
        try {
            JSONObject request = new JSONObject(body);
            String account = request.getString(accountField);
            boolean known = request.getString("password").equals(passwords.get(account));
            code = known ? 200 : 401;
            reply = known ? new JSONObject().put("account", account).put("token", UUID.randomUUID().toString()).toString()
                    : "{\"error\":\"wrong account or password\"}";
        } catch (Exception e) {
            code = 400;
            reply = "{\"error\":\"bad request\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
