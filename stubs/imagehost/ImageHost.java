package imagehost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the wallpaper image hosts (thumbnails and full images): an HTTP server on
 * 127.0.0.1 that serves the files of one folder by name. Runs and tests point the hosts'
 * settings (system properties host.thumbs.example, host.wallpapers.cdn.example) at url().
 */
public final class ImageHost implements AutoCloseable {
    private final HttpServer server;

    private ImageHost(HttpServer server) {
        this.server = server;
    }

    /** Serves the files of folder on a free port of 127.0.0.1. */
    public static ImageHost start(File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring(1));
            boolean found = file.isFile() && file.getParentFile().equals(folder);
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            String type = file.getName().endsWith(".png") ? "image/png" : "image/jpeg";
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new ImageHost(server);
    }

    /** The base URL of the files. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the wallpaper hosts' settings at this server. */
    public ImageHost serveWallpaperHosts() {
        System.setProperty("host.thumbs.example", url());
        System.setProperty("host.wallpapers.cdn.example", url());
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
