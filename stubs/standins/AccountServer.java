package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's account server (the /v1/... API that AuthClient talks to), on localhost.
 * Sign-in works: a sent code is not delivered anywhere, tests read it with lastCode(). The licence
 * calls always refuse: /v1/redeem knows no code and /v1/restore finds no purchases, so no Pro
 * licence can come from here. /v1/time gives the trusted clock the current time.
 * Start it, then set the system property cutline.auth.url to url().
 */
public final class AccountServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> challenges = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private volatile String lastCode;

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public AccountServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last sign-in code the server "sent". */
    public String lastCode() {
        return lastCode;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String session = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        String phone = session != null ? sessions.get(session) : null;
        switch (path) {
            case "/v1/time":
                send(exchange, 200, "{\"now\":" + System.currentTimeMillis() + "}");
                return;
            case "/v1/auth/captcha":
                send(exchange, 200, "{\"id\":\"c" + random.nextInt(1000000) + "\",\"svg\":\"<svg xmlns='http://www.w3.org/2000/svg' width='120' height='40'><text x='10' y='28'>0000</text></svg>\"}");
                return;
            case "/v1/auth/send": {
                String identity = field(body, "phone");
                boolean email = identity == null;
                if (email) {
                    identity = field(body, "email");
                }
                if (identity == null || identity.isEmpty()) {
                    send(exchange, 400, "{\"error\":\"invalid_phone\"}");
                    return;
                }
                int length = email ? 6 : 5;
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    code.append(random.nextInt(10));
                }
                lastCode = code.toString();
                String challenge = "ch" + random.nextInt(1000000);
                challenges.put(challenge, identity + "\n" + lastCode);
                send(exchange, 200, "{\"challenge\":\"" + challenge + "\",\"resendAfter\":60,\"codeLength\":" + length
                        + ",\"channel\":\"" + (email ? "email" : "sms") + "\"}");
                return;
            }
            case "/v1/auth/verify": {
                String entry = challenges.get(field(body, "challenge"));
                if (entry == null) {
                    send(exchange, 410, "{\"error\":\"otp_not_found\"}");
                    return;
                }
                String[] parts = entry.split("\n");
                if (!parts[1].equals(field(body, "code"))) {
                    send(exchange, 400, "{\"error\":\"otp_invalid\",\"attemptsLeft\":3}");
                    return;
                }
                challenges.remove(field(body, "challenge"));
                sendSession(exchange, parts[0]);
                return;
            }
            case "/v1/auth/password/login": {
                String identity = field(body, "phone") != null ? field(body, "phone") : field(body, "email");
                String password = field(body, "password");
                if (identity == null || password == null || !password.equals(passwords.get(identity))) {
                    send(exchange, 401, "{\"error\":\"bad_credentials\"}");
                    return;
                }
                sendSession(exchange, identity);
                return;
            }
            case "/v1/auth/replace-device":
                send(exchange, 410, "{\"error\":\"otp_expired\"}");
                return;
            default:
                break;
        }
        if (phone == null) {
            send(exchange, 401, "{\"error\":\"signed_out\"}");
            return;
        }
        switch (path) {
            case "/v1/account":
                send(exchange, 200, "{\"phone\":\"" + phone + "\",\"testAccount\":true,\"email\":null,\"devices\":[{\"ref\":\"d1\",\"name\":\"Android\",\"added\":0,\"seen\":0,\"current\":true}]}");
                return;
            case "/v1/account/signout":
                sessions.remove(session);
                send(exchange, 200, "{}");
                return;
            case "/v1/auth/password/set": {
                String password = field(body, "password");
                if (password == null || password.length() < 8 || password.length() > 128) {
                    send(exchange, 400, "{\"error\":\"password_8_to_128\"}");
                    return;
                }
                passwords.put(phone, password);
                send(exchange, 200, "{}");
                return;
            }
            case "/v1/auth/email/link/send":
                send(exchange, 503, "{\"error\":\"not_configured\"}");
                return;
            case "/v1/auth/email/link/verify":
                send(exchange, 410, "{\"error\":\"otp_not_found\"}");
                return;
            case "/v1/redeem":
                send(exchange, 404, "{\"error\":\"unknown_code\"}");
                return;
            case "/v1/restore":
                send(exchange, 200, "{\"tokens\":[]}");
                return;
            default:
                send(exchange, 404, "{\"error\":\"not_found\"}");
        }
    }

    private void sendSession(HttpExchange exchange, String phone) throws IOException {
        String session = "s" + Long.toHexString(random.nextLong());
        sessions.put(session, phone);
        send(exchange, 200, "{\"session\":\"" + session + "\",\"phone\":\"" + phone + "\",\"needsPassword\":false}");
    }

    /** A string field of a flat JSON object; enough for the requests AuthClient sends. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
