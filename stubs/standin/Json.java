package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.Collection;
import java.util.Map;

/** Small JSON helpers shared by the stand-in backends (part of the stand-in server, not of the app). */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** obj("a", 1, "b", "x") builds {"a":1,"b":"x"}; values go through of(). */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], of(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(of(item));
        }
        return a;
    }

    static JsonElement of(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement e) {
            return e;
        } else if (v instanceof String s) {
            return new JsonPrimitive(s);
        } else if (v instanceof Number n) {
            return new JsonPrimitive(n);
        } else if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        } else if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(item -> a.add(of(item)));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonElement parse(String text) {
        return text == null || text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /** The member, or null when absent or JSON null. */
    static JsonElement get(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) {
            return null;
        }
        // Gson's JsonObject.get gives the JsonNull element for a member stored as null, while this
        // gives null for it just as for an absent member, so callers need only one null check.
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonElement o, String key) {
        JsonElement e = get(o, key);
        // Gson's getAsString throws on an object and on most arrays, while str gives such an
        // element's JSON text instead.
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonElement o, String key, double otherwise) {
        JsonElement e = get(o, key);
        try {
            return e != null && e.isJsonPrimitive() ? e.getAsDouble() : otherwise;
        } catch (NumberFormatException notNumeric) {
            return otherwise;
        }
    }

    static JsonObject objAt(JsonElement o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array member; an absent one is created on an object so callers can add to it. */
    static JsonArray arrAt(JsonElement o, String key) {
        JsonElement e = get(o, key);
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        if (o != null && o.isJsonObject()) {
            o.getAsJsonObject().add(key, a);
        }
        return a;
    }

    /** The first object of the array whose member key reads as value. */
    static JsonObject find(JsonArray a, String key, String value) {
        if (a == null || value == null) {
            return null;
        }
        for (JsonElement e : a) {
            if (e.isJsonObject() && value.equals(str(e, key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue().deepCopy());
        }
        return into;
    }

    static JsonArray page(JsonArray a, int offset, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, offset); i < a.size() && out.size() < limit; i++) {
            out.add(a.get(i));
        }
        return out;
    }

    /** A copy without the members whose name starts with "$" (the stand-in's own bookkeeping). */
    static JsonElement strip(JsonElement e) {
        if (e == null) {
            return JsonNull.INSTANCE;
        } else if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("$")) {
                    out.add(m.getKey(), strip(m.getValue()));
                }
            }
            return out;
        } else if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(item -> out.add(strip(item)));
            return out;
        }
        return e;
    }
}
