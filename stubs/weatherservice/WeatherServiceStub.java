package weatherservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather service, on 127.0.0.1: GET /forecast?lat=&lon=&units= answers the
 * condition for those coordinates as plain text, worked out from the request (warmer nearer the
 * equator; °F for units=imperial). Runs and tests point the WEATHER_SERVICE_URL setting at it.
 */
public final class WeatherServiceStub {
    public final HttpServer server;

    public WeatherServiceStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/forecast", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI());
            int status = 200;
            String body;
            try {
                double lat = Double.parseDouble(query.get("lat"));
                double lon = Double.parseDouble(query.get("lon"));
                double celsius = 30 - Math.abs(lat) * 0.4;
                boolean imperial = "imperial".equals(query.get("units"));
                body = String.format(Locale.ROOT, "Clear, %d°%s at %.2f, %.2f",
                        Math.round(imperial ? celsius * 9 / 5 + 32 : celsius), imperial ? "F" : "C", lat, lon);
            } catch (RuntimeException e) {
                status = 400;
                body = "lat and lon required";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The base URL to store in the WEATHER_SERVICE_URL setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> out = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return out;
    }
}
