package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the app's update server, on localhost: /latest.json describes one release (the
 * manifest UpdateManager.fetchUpdateInfo reads) and /cutline.apk serves its bytes, honouring a
 * Range header so that resumed downloads can be tried. Start it, then set the system property
 * cutline.update.url to manifestUrl().
 */
public final class UpdateServer {
    private final HttpServer server;
    private final String version;
    private final int code;
    private final int minSupported;
    private final byte[] apk;

    /** A release with the given version name and code; apk stands for the package's bytes. */
    public UpdateServer(String version, int code, int minSupported, byte[] apk) throws IOException {
        this.version = version;
        this.code = code;
        this.minSupported = minSupported;
        this.apk = apk;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public UpdateServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String manifestUrl() {
        return base() + "/latest.json";
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/latest.json")) {
            String json = "{\"version\":\"" + version + "\",\"code\":" + code + ",\"sha256\":\"" + sha256(apk) + "\",\"size\":" + apk.length
                    + ",\"url\":\"" + base() + "/cutline.apk\",\"minSupported\":" + minSupported
                    + ",\"notes\":{\"en\":\"Stand-in release " + version + "\",\"fa\":\"\"}}";
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8), 0);
        } else if (path.equals("/cutline.apk")) {
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = 0;
            if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
                from = Math.min(apk.length, Integer.parseInt(range.substring(6, range.length() - 1)));
            }
            send(exchange, from > 0 ? 206 : 200, "application/vnd.android.package-archive", apk, from);
        } else {
            send(exchange, 404, "text/plain", new byte[0], 0);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes, int from) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, bytes.length - from);
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
