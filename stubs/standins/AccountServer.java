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
 * Sign-in works: a captcha picture (four digits drawn as SVG paths) is answered once; a sent code
 * is "delivered" by printing it (tests read it with lastCode(), the captcha's digits with
 * lastCaptcha()); the terms must be accepted; an account holds two devices, a third sign-in gets
 * device_limit and may replace one. Passwords and a linked e-mail are kept. The licence calls
 * always refuse: /v1/redeem knows no code and /v1/restore finds no purchases, so no Pro licence
 * can come from here. /v1/time gives the trusted clock the current time.
 * Start it, then set the system property cutline.auth.url to url().
 */
public final class AccountServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> challenges = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> emails = new HashMap<>();
    // Per account: the signed-in devices (ref -> device id, name) and the sign-ins waiting for a
    // free place (pending -> identity, device id, name).
    private final Map<String, Map<String, String[]>> devices = new HashMap<>();
    private final Map<String, String[]> pendings = new HashMap<>();
    private volatile String lastCode;
    private volatile String lastCaptcha;

    // The seven segments of a digit, as SVG path data on a 16 x 28 cell: a b c d e f g.
    private static final String[] SEGMENTS = {"h16", "m16 0v14", "m16 14v14", "m0 28h16", "m0 14v14", "v14", "m0 14h16"};
    private static final String[] DIGITS = {"abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abcdfg"};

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

    /** The digits of the last captcha picture. */
    public String lastCaptcha() {
        return lastCaptcha;
    }

    /** A captcha: four random digits, each drawn as its segments from its own corner. */
    private String captcha(String id) {
        StringBuilder answer = new StringBuilder();
        StringBuilder svg = new StringBuilder("<svg xmlns='http://www.w3.org/2000/svg' width='120' height='40'>");
        for (int i = 0; i < 4; i++) {
            int digit = random.nextInt(10);
            answer.append(digit);
            svg.append("<path fill='none' stroke='#334' stroke-width='3' d='");
            for (char segment : DIGITS[digit].toCharArray()) {
                svg.append("M").append(10 + i * 26).append(' ').append(4 + random.nextInt(4)).append(SEGMENTS[segment - 'a']);
            }
            svg.append("'/>");
        }
        svg.append("<path fill='none' stroke='#99a' stroke-width='1' d='M0 ").append(random.nextInt(40)).append("L120 ")
                .append(random.nextInt(40)).append("'/></svg>");
        captchas.put(id, answer.toString());
        lastCaptcha = answer.toString();
        return svg.toString();
    }

    /** Whether the request answers its captcha; a captcha is good for one answer. */
    private boolean solved(String body) {
        String id = field(body, "captchaId");
        String answer = id != null ? captchas.remove(id) : null;
        return answer != null && answer.equals(field(body, "answer"));
    }

    /** A code "sent" to identity: printed, as the stand-in's way of delivering it. */
    private void sendCode(HttpExchange exchange, String identity, boolean email) throws IOException {
        int length = email ? 6 : 5;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        lastCode = code.toString();
        System.out.println("account stand-in: code for " + identity + ": " + lastCode);
        String challenge = "ch" + random.nextInt(1000000);
        challenges.put(challenge, identity + "\n" + lastCode);
        send(exchange, 200, "{\"challenge\":\"" + challenge + "\",\"resendAfter\":60,\"codeLength\":" + length
                + ",\"channel\":\"" + (email ? "email" : "sms") + "\"}");
    }

    /** The challenge's identity when code answers it (then it is used up), else null. */
    private String answered(String challenge, String code) {
        String entry = challenge != null ? challenges.get(challenge) : null;
        if (entry == null || !entry.split("\n")[1].equals(code)) {
            return null;
        }
        challenges.remove(challenge);
        return entry.split("\n")[0];
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String session = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        String signedIn = session != null ? sessions.get(session) : null;
        String phone = signedIn != null ? signedIn.split("\n")[0] : null;
        switch (path) {
            case "/v1/time":
                send(exchange, 200, "{\"now\":" + System.currentTimeMillis() + "}");
                return;
            case "/v1/auth/captcha": {
                String id = "c" + random.nextInt(1000000);
                send(exchange, 200, "{\"id\":\"" + id + "\",\"svg\":\"" + captcha(id) + "\"}");
                return;
            }
            case "/v1/auth/send": {
                String identity = field(body, "phone");
                boolean email = identity == null;
                if (email) {
                    identity = field(body, "email");
                }
                if (!solved(body)) {
                    send(exchange, 400, "{\"error\":\"otp_captcha_failed\"}");
                    return;
                }
                if (identity == null || identity.isEmpty()) {
                    send(exchange, 400, "{\"error\":\"" + (email ? "invalid_email" : "invalid_phone") + "\"}");
                    return;
                }
                sendCode(exchange, identity, email);
                return;
            }
            case "/v1/auth/verify": {
                String entry = challenges.get(field(body, "challenge"));
                if (entry == null) {
                    send(exchange, 410, "{\"error\":\"otp_not_found\"}");
                    return;
                }
                String identity = answered(field(body, "challenge"), field(body, "code"));
                if (identity == null) {
                    send(exchange, 400, "{\"error\":\"otp_invalid\",\"attemptsLeft\":3}");
                    return;
                }
                signIn(exchange, identity, body);
                return;
            }
            case "/v1/auth/password/login": {
                String identity = field(body, "phone") != null ? field(body, "phone") : field(body, "email");
                String password = field(body, "password");
                if (identity != null && emails.containsValue(identity)) {
                    for (Map.Entry<String, String> e : emails.entrySet()) {
                        if (e.getValue().equals(identity)) identity = e.getKey();
                    }
                }
                if (identity == null || password == null || !password.equals(passwords.get(identity))) {
                    send(exchange, 401, "{\"error\":\"bad_credentials\"}");
                    return;
                }
                signIn(exchange, identity, body);
                return;
            }
            case "/v1/auth/replace-device": {
                String[] waiting = pendings.remove(String.valueOf(field(body, "pending")));
                Map<String, String[]> mine = waiting != null ? devices.get(waiting[0]) : null;
                if (mine == null || mine.remove(String.valueOf(field(body, "ref"))) == null) {
                    send(exchange, 410, "{\"error\":\"otp_expired\"}");
                    return;
                }
                sessions.values().removeIf(value -> value.equals(waiting[0] + "\n" + field(body, "ref")));
                addDevice(exchange, waiting[0], waiting[1], waiting[2]);
                return;
            }
            default:
                break;
        }
        if (phone == null) {
            send(exchange, 401, "{\"error\":\"signed_out\"}");
            return;
        }
        switch (path) {
            case "/v1/account": {
                String email = emails.get(phone);
                send(exchange, 200, "{\"phone\":\"" + phone + "\",\"testAccount\":true,\"email\":"
                        + (email == null ? "null" : "\"" + email + "\"") + ",\"devices\":["
                        + deviceList(devices.get(phone), signedIn.split("\n")[1]) + "]}");
                return;
            }
            case "/v1/account/signout":
                devices.get(phone).remove(signedIn.split("\n")[1]);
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
            case "/v1/auth/email/link/send": {
                String email = field(body, "email");
                if (!solved(body)) {
                    send(exchange, 400, "{\"error\":\"otp_captcha_failed\"}");
                    return;
                }
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    send(exchange, 400, "{\"error\":\"invalid_email\"}");
                    return;
                }
                sendCode(exchange, email, true);
                return;
            }
            case "/v1/auth/email/link/verify": {
                String email = answered(field(body, "challenge"), field(body, "code"));
                if (email == null) {
                    send(exchange, 400, "{\"error\":\"otp_invalid\"}");
                    return;
                }
                emails.put(phone, email.toLowerCase(java.util.Locale.ROOT));
                send(exchange, 200, "{}");
                return;
            }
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

    /** Signs a device in once the terms are accepted, if the account has a place for it. */
    private void signIn(HttpExchange exchange, String phone, String body) throws IOException {
        String accept = field(body, "accept");
        if (accept == null || accept.isEmpty()) {
            send(exchange, 400, "{\"error\":\"terms_required\"}");
            return;
        }
        String device = String.valueOf(field(body, "device"));
        String name = field(body, "name") != null ? field(body, "name") : "Android";
        Map<String, String[]> mine = devices.computeIfAbsent(phone, p -> new java.util.LinkedHashMap<>());
        for (Map.Entry<String, String[]> d : mine.entrySet()) {
            if (d.getValue()[0].equals(device)) {
                sendSession(exchange, phone, d.getKey());
                return;
            }
        }
        if (mine.size() >= 2) {
            String pending = "p" + random.nextInt(1000000);
            pendings.put(pending, new String[]{phone, device, name});
            send(exchange, 409, "{\"error\":\"device_limit\",\"pending\":\"" + pending + "\",\"devices\":["
                    + deviceList(mine, null) + "]}");
            return;
        }
        addDevice(exchange, phone, device, name);
    }

    /** The account's devices as the API lists them; current is the asking device's ref (null: none). */
    private static String deviceList(Map<String, String[]> mine, String current) {
        StringBuilder list = new StringBuilder();
        for (Map.Entry<String, String[]> d : mine.entrySet()) {
            list.append(list.length() == 0 ? "" : ",").append("{\"ref\":\"").append(d.getKey()).append("\",\"name\":\"")
                    .append(d.getValue()[1]).append("\",\"added\":0,\"seen\":0,\"current\":")
                    .append(d.getKey().equals(current)).append("}");
        }
        return list.toString();
    }

    private void addDevice(HttpExchange exchange, String phone, String device, String name) throws IOException {
        String ref = "d" + random.nextInt(1000000);
        devices.computeIfAbsent(phone, p -> new java.util.LinkedHashMap<>()).put(ref, new String[]{device, name});
        sendSession(exchange, phone, ref);
    }

    private void sendSession(HttpExchange exchange, String phone, String ref) throws IOException {
        String session = "s" + Long.toHexString(random.nextLong());
        sessions.put(session, phone + "\n" + ref);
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
