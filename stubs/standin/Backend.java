/*
 * Serves the HTTP requests of one backend by trying its registered routes in the order they were
 * added, where the first one matching method and path wins, and otherwise falling back to generic
 * reads and writes on its JSON data file. handle builds a Call, which decodes the path below the
 * context, the query and the body, then dispatches while holding the lock on the shared
 * StandInState, so requests handled through the same state run one at a time. A handler's result,
 * a thrown Reply, or any other exception (a 500 in the subclass's error shape) becomes the Reply
 * sent after the lock is released.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One stand-in backend (part of the stand-in server, not the real service). Routes such as
 * route("GET", "customer/orders/{id}", handler) match the path below the backend's prefix; a segment
 * "{id}:redeem" matches "42:redeem". What no route takes gets the generic JSON-over-state answer from the
 * backend's data file: the path names a collection (array) or document (object) member, or a record of a
 * collection by its id, and GET reads, POST adds, PUT/PATCH merge and DELETE removes it.
 * A handler returns a JsonElement (200), null (204), a Reply, or throws a Reply (its error shape).
 */
abstract class Backend implements HttpHandler {
    protected final StandInState state;
    protected final String dataFile;
    final List<String> prefixes;
    private final List<Route> routes = new ArrayList<>();

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    protected Backend(StandInState state, String dataFile, String... prefixes) {
        this.state = state;
        this.dataFile = dataFile;
        this.prefixes = List.of(prefixes);
    }

    protected final void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
    }

    /** The backend's own error shape. */
    protected abstract Reply error(int status, String message);

    @Override
    public final void handle(HttpExchange ex) throws IOException {
        Reply reply;
        Call call = new Call(ex);
        synchronized (state) {
            try {
                reply = Reply.of(dispatch(call));
            } catch (Reply r) {
                reply = r;
            } catch (Exception e) {
                reply = error(500, String.valueOf(e));
            }
        }
        reply.send(ex, state.baseUrl(), state.secureUrl());
    }

    protected Object dispatch(Call c) throws Exception {
        for (Route r : routes) {
            if (r.method.equals(c.method) && c.match(r.parts)) {
                return r.handler.handle(c);
            }
        }
        return generic(c);
    }

    protected Object generic(Call c) {
        JsonObject data = state.file(dataFile);
        JsonElement e = data.get(c.path);
        if (e != null) {
            switch (c.method) {
                case "GET":
                    return e.isJsonArray() ? listed(c, e.getAsJsonArray()) : e;
                case "POST":
                    if (e.isJsonArray()) {
                        JsonObject rec = c.json().isJsonObject() ? c.json().getAsJsonObject() : Json.obj("value", c.json());
                        if (!rec.has("id")) {
                            rec.addProperty("id", String.valueOf(state.nextId()));
                        }
                        e.getAsJsonArray().add(rec);
                        return rec;
                    }
                    // fall through: POST on a document merges like PUT
                case "PUT":
                case "PATCH":
                    if (e.isJsonObject() && c.json().isJsonObject()) {
                        return Json.merge(e.getAsJsonObject(), c.json().getAsJsonObject());
                    }
                    data.add(c.path, c.json());
                    return c.json();
                case "DELETE":
                    data.remove(c.path);
                    return null;
                default:
                    break;
            }
        }
        int slash = c.path.lastIndexOf('/');
        JsonElement coll = slash < 0 ? null : data.get(c.path.substring(0, slash));
        if (coll != null && coll.isJsonArray()) {
            String id = c.path.substring(slash + 1);
            for (int i = 0; i < coll.getAsJsonArray().size(); i++) {
                JsonElement rec = coll.getAsJsonArray().get(i);
                if (id.equals(idOf(rec))) {
                    switch (c.method) {
                        case "GET":
                            return rec;
                        case "DELETE":
                            coll.getAsJsonArray().remove(i);
                            return null;
                        default:
                            return c.json().isJsonObject() ? Json.merge(rec.getAsJsonObject(), c.json().getAsJsonObject()) : rec;
                    }
                }
            }
        }
        throw error(404, "The stand-in has nothing at " + c.method + " " + c.context + "/" + c.path);
    }

    /** How this backend answers a GET on a whole collection; the plain array unless overridden. */
    protected Object listed(Call c, JsonArray all) {
        return all;
    }

    /** The id of a record: id, _id, orderId or orderItemId. */
    protected String idOf(JsonElement rec) {
        for (String k : new String[] {"id", "_id", "orderId", "orderItemId"}) {
            String v = Json.str(rec, k);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    /** One request: method, path below the prefix (no leading or trailing slash), query, body. */
    static final class Call {
        final HttpExchange ex;
        final String method;
        final String context;
        final String path;
        final String[] parts;
        final Map<String, String> query;
        final Map<String, String> vars = new HashMap<>();
        final String body;
        private JsonElement json;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            context = ex.getHttpContext().getPath().replaceAll("/+$", "");
            String full = ex.getRequestURI().getRawPath();
            parts = split(full.length() > context.length() ? full.substring(context.length()) : "");
            for (int i = 0; i < parts.length; i++) {
                parts[i] = decode(parts[i]);
            }
            path = String.join("/", parts);
            query = decodeForm(ex.getRequestURI().getRawQuery());
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        boolean match(String[] pattern) {
            if (pattern.length != parts.length) {
                return false;
            }
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{")) {
                    String suffix = p.substring(p.indexOf('}') + 1);
                    if (!parts[i].endsWith(suffix) || parts[i].length() == suffix.length()) {
                        return false;
                    }
                    found.put(p.substring(1, p.indexOf('}')), parts[i].substring(0, parts[i].length() - suffix.length()));
                } else if (!p.equals(parts[i])) {
                    return false;
                }
            }
            vars.clear();
            vars.putAll(found);
            return true;
        }

        String var(String name) {
            return vars.get(name);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The token of an Authorization header ("Bearer x" gives x), or null. */
        String bearer() {
            String h = header("Authorization");
            return h == null || h.isBlank() ? null : h.substring(h.indexOf(' ') + 1).trim();
        }

        JsonElement json() {
            if (json == null) {
                String t = body.trim();
                json = t.startsWith("{") || t.startsWith("[") ? Json.parse(t) : Json.parse(null);
            }
            return json;
        }

        JsonObject obj() {
            return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
        }

        /** A parameter from the query, the path, a form body or a JSON body, in that order. */
        String param(String name) {
            String v = query.containsKey(name) ? query.get(name) : vars.get(name);
            if (v == null && !body.isEmpty() && !json().isJsonObject()) {
                v = decodeForm(body).get(name);
            }
            return v != null ? v : Json.str(obj(), name);
        }

        int intParam(String name, int otherwise) {
            String v = param(name);
            return v == null ? otherwise : (int) Double.parseDouble(v);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        static Map<String, String> decodeForm(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            if (raw != null && !raw.isEmpty()) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return m;
        }
    }

    /** An answer; thrown to end a request early with an error. "{{base}}" in a body becomes the server URL, "{{https}}" its https side's. */
    static final class Reply extends RuntimeException {
        final int status;
        final String body;
        final String type;

        Reply(int status, String body, String type) {
            super(status + " " + body, null, false, false);
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, Json.GSON.toJson(Json.strip(e)), "application/json; charset=utf-8");
        }

        static Reply of(Object result) {
            if (result instanceof Reply r) {
                return r;
            } else if (result == null) {
                return new Reply(204, "", null);
            }
            return json(200, Json.of(result));
        }

        void send(HttpExchange ex, String baseUrl, String secureUrl) throws IOException {
            byte[] bytes = body.replace("{{base}}", baseUrl).replace("{{https}}", secureUrl).getBytes(StandardCharsets.UTF_8);
            if (type != null) {
                ex.getResponseHeaders().set("Content-Type", type);
            }
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
            ex.close();
        }
    }
}
