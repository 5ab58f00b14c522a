package app.compat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The launcher backend (sync, usage reports, custom icons, icon voting). Its base URL is the setting
 * "backend.baseUrl" (system property); runs and tests point it at the stand-in server on 127.0.0.1.
 */
public final class BackendApi {
    private BackendApi() {
    }

    public static String baseUrl() {
        return System.getProperty("backend.baseUrl", "http://127.0.0.1:8788/");
    }

    /** Posts json to path; throws unless the backend answers 2xx. */
    public static void upload(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("Upload to " + path + " failed: " + connection.getResponseCode());
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The body the backend holds at path, null if it holds none (404). */
    public static String download(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code == 404) {
                return null;
            }
            if (code / 100 != 2) {
                throw new IOException("Download of " + path + " failed: " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
