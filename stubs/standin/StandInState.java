package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * In-memory state of the stand-in server (not a real backend), seeded from the JSON files of a data folder:
 * stubs/standin/data relative to the working directory, or the folder named by -Dstandin.data. Each backend
 * reads its own file through file(name) ("shop" is data/shop.json, loaded on first use); users.json is shared.
 * Records keep the field names the app reads; members starting with "$" are the stand-in's own and never sent.
 * The server answers one request at a time, so handlers need no locking; a test in the same JVM may read or
 * change the state between requests (for example to let a payment succeed).
 */
public final class StandInState {
    private final Path dir;
    private final Map<String, JsonObject> files = new HashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(900000);
    private final SecureRandom random = new SecureRandom();
    private String baseUrl = "";
    private String secureUrl = "";

    public StandInState(Path dir) {
        this.dir = dir;
    }

    public static Path defaultDir() {
        return Paths.get(System.getProperty("standin.data", "stubs/standin/data"));
    }

    /** The parsed data file name.json (an empty object when there is none); changes stay in memory. */
    public synchronized JsonObject file(String name) {
        return files.computeIfAbsent(name, n -> {
            Path p = dir.resolve(n + ".json");
            try {
                return Files.exists(p) ? Json.parse(Files.readString(p)).getAsJsonObject() : new JsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The array key of file name, created when absent. */
    public JsonArray list(String name, String key) {
        return Json.arrAt(file(name), key);
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public String baseUrl() {
        return baseUrl;
    }

    void baseUrl(String url) {
        baseUrl = url;
    }

    /** The https side's URL (the /media files over TLS), "{{https}}" in an answer. */
    public String secureUrl() {
        return secureUrl;
    }

    void secureUrl(String url) {
        secureUrl = url;
    }

    // Users (users.json): one record per person, read by every backend in its own shape.

    public JsonArray users() {
        return list("users", "users");
    }

    public JsonObject user(String id) {
        return Json.find(users(), "id", id);
    }

    /** The user whose username or email is login, or null. */
    public JsonObject userByLogin(String login) {
        for (JsonElement u : users()) {
            if (login != null && (login.equalsIgnoreCase(Json.str(u, "username")) || login.equalsIgnoreCase(Json.str(u, "email")))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user when login and password match a registered user, else null. */
    public JsonObject login(String login, String password) {
        JsonObject u = userByLogin(login);
        return u != null && password != null && password.equals(Json.str(u, "password")) ? u : null;
    }

    // Tokens: each kind ("belbero", "sso", "access", "refresh") maps a random token to a user id.

    public synchronized String issue(String kind, String userId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = kind + "-" + HexFormat.of().formatHex(bytes);
        tokens.put(token, new String[] {kind, userId});
        return token;
    }

    /** The user a token of this kind was issued to, or null for an unknown, revoked or other-kind token. */
    public synchronized JsonObject holder(String kind, String token) {
        String[] h = token == null ? null : tokens.get(token);
        return h != null && h[0].equals(kind) ? user(h[1]) : null;
    }

    public synchronized boolean known(String token) {
        return token != null && tokens.containsKey(token);
    }

    public synchronized void revoke(String token) {
        tokens.remove(token);
    }

    /** An access token the app can read: an unsigned JWT with sub (user id), iat and exp (seconds), kind "access". */
    public synchronized String jwt(String userId, long lifetimeSeconds) {
        long now = System.currentTimeMillis() / 1000;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String payload = Json.obj("sub", userId, "iat", now, "exp", now + lifetimeSeconds, "jti", nextId()).toString();
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString("stand-in".getBytes(StandardCharsets.UTF_8));
        tokens.put(token, new String[] {"access", userId});
        return token;
    }

    /**
     * The app configuration (one entry of res/raw/configurations.json, read from -Dstandin.appConfig or
     * src/main/res/raw/configurations.json) with the origin of its jamesGraphQLEndpoint replaced by this server
     * everywhere (its bare host, as linkSupportedHosts holds it and the app compares it, by this server's host), its
     * belbero.shareImageUrl (which the bundled file leaves at the code's address) at /share-image and identifier
     * "Stand-in": the debug configuration that points every base URL here.
     */
    public JsonObject configuration() {
        Path p = Paths.get(System.getProperty("standin.appConfig", "src/main/res/raw/configurations.json"));
        try {
            JsonObject bundled = Json.parse(Files.readString(p)).getAsJsonObject().getAsJsonArray("configurations").get(0).getAsJsonObject();
            String endpoint = Json.str(bundled, "jamesGraphQLEndpoint");
            String origin = endpoint.substring(0, endpoint.indexOf('/', endpoint.indexOf("//") + 2));
            String text = bundled.toString().replace(origin, baseUrl)
                    .replace(origin.substring(origin.indexOf("//") + 2), java.net.URI.create(baseUrl).getHost());
            JsonObject config = Json.parse(text).getAsJsonObject();
            config.addProperty("identifier", "Stand-in");
            config.getAsJsonObject("belbero").addProperty("shareImageUrl", baseUrl + "/share-image");
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
