package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's update server, on localhost: /latest.json describes one release (the
 * manifest UpdateManager.fetchUpdateInfo reads: its size and sha256 are the package's) and
 * /cutline.apk serves its bytes, honouring a Range header so that resumed downloads can be tried.
 * slowly() sends them in small pieces, as over a slow line; damaged() changes a byte on the way,
 * as a broken transfer would. Start it, then set the system property cutline.update.url to
 * manifestUrl().
 */
public final class UpdateServer {
    private final HttpServer server;
    private final String version;
    private final int code;
    private final int minSupported;
    private final byte[] apk;
    private volatile int pauseMs;
    private volatile boolean damaged;

    /** A release with the given version name and code; apk stands for the package's bytes. */
    public UpdateServer(String version, int code, int minSupported, byte[] apk) throws IOException {
        this.version = version;
        this.code = code;
        this.minSupported = minSupported;
        this.apk = apk;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Sends the package 4 KiB at a time, waiting this long between pieces. */
    public UpdateServer slowly(int pauseMs) {
        this.pauseMs = pauseMs;
        return this;
    }

    /** Sends the package with its first byte changed: the size is right, the hash is not. */
    public UpdateServer damaged() {
        damaged = true;
        return this;
    }

    public UpdateServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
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
            byte[] bytes = apk.clone();
            if (damaged) {
                bytes[0] ^= 1;
            }
            send(exchange, from > 0 ? 206 : 200, "application/vnd.android.package-archive", bytes, from);
        } else {
            send(exchange, 404, "text/plain", new byte[0], 0);
        }
    }

    private void send(HttpExchange exchange, int status, String type, byte[] bytes, int from) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            int piece = pauseMs > 0 ? 4096 : bytes.length;
            for (int at = from; at < bytes.length; at += piece) {
                out.write(bytes, at, Math.min(piece, bytes.length - at));
                out.flush();
                if (pauseMs > 0) {
                    Thread.sleep(pauseMs);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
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
