/*
 * Parses a GraphQL document by hand, resolves each root field through the given resolver and cuts
 * each resolver result down to the selected fields, following fragments. Parse errors surface as
 * Failure.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small GraphQL executor for the stand-in server: parses the operation document the app sends (fields, aliases,
 * arguments, variables, fragments, inline fragments; directives are read and ignored), asks a resolver for each
 * root field and projects the JSON it returns onto the selection sets, so every answer has exactly the shape the
 * query asks for. Union members are told apart by their "__typename" member.
 */
final class MiniGraphQl {
    interface Resolver {
        /** The JSON value of a root field (kind is "query" or "mutation"); throw Failure for a field error. */
        JsonElement resolve(String kind, Field field, JsonObject args);
    }

    static final class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    static final class Field {
        String alias;
        String name;
        final Map<String, Object> args = new LinkedHashMap<>();
        List<Object> selections;

        /** Whether the selection set names this field directly (not inside fragments). */
        boolean selects(String fieldName) {
            return selections != null && selections.stream().anyMatch(s -> s instanceof Field f && f.name.equals(fieldName));
        }
    }

    private record Spread(String name) {
    }

    private record Inline(String onType, List<Object> selections) {
    }

    private record Var(String name) {
    }

    private record Fragment(String onType, List<Object> selections) {
    }

    private final String src;
    private int pos;
    private final Map<String, Fragment> fragments = new HashMap<>();

    private MiniGraphQl(String src) {
        this.src = src;
    }

    /** {"data": {...}} with "errors" when a resolver failed. */
    static JsonObject execute(String document, String operationName, JsonObject variables, Resolver resolver) {
        MiniGraphQl p = new MiniGraphQl(document);
        String kind = null;
        List<Object> root = null;
        while (p.peek() != 0) {
            String word = p.peek() == '{' ? "query" : p.name();
            if (word.equals("fragment")) {
                String name = p.name();
                p.name(); // on
                p.fragments.put(name, new Fragment(p.name(), p.selectionSet()));
                continue;
            }
            String opName = p.peek() == '(' || p.peek() == '{' || p.peek() == '@' ? null : p.name();
            if (p.peek() == '(') {
                // Variable definitions are skipped, so their default values are never used. A
                // variable the caller does not send becomes null, whereas GraphQL would use the
                // declared default.
                p.skipBalanced('(', ')');
            }
            p.directives();
            List<Object> selections = p.selectionSet();
            // When operationName matches no operation, the first one is run. GraphQL instead
            // reports an error.
            if (root == null || (operationName != null && operationName.equals(opName))) {
                kind = word;
                root = selections;
            }
        }
        JsonObject vars = variables == null ? new JsonObject() : variables;
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        for (Field f : p.fields(root, "Query", new JsonObject())) {
            try {
                JsonObject args = new JsonObject();
                f.args.forEach((k, v) -> args.add(k, value(v, vars)));
                data.add(f.alias, p.project(resolver.resolve(kind, f, args), f.selections));
            } catch (Failure e) {
                data.add(f.alias, JsonNull.INSTANCE);
                errors.add(Json.obj("message", e.getMessage(), "path", Json.arr(f.alias)));
            }
        }
        JsonObject out = Json.obj("data", data);
        if (!errors.isEmpty()) {
            out.add("errors", errors);
        }
        return out;
    }

    private JsonElement project(JsonElement v, List<Object> selections) {
        if (v == null || v.isJsonNull()) {
            return JsonNull.INSTANCE;
        } else if (selections == null) {
            return v;
        } else if (v.isJsonArray()) {
            JsonArray out = new JsonArray();
            v.getAsJsonArray().forEach(item -> out.add(project(item, selections)));
            return out;
        } else if (!v.isJsonObject()) {
            return v;
        }
        JsonObject out = new JsonObject();
        for (Field f : fields(selections, Json.str(v, "__typename"), v.getAsJsonObject())) {
            JsonElement value = project(v.getAsJsonObject().get(f.name), f.selections);
            JsonElement before = out.get(f.alias);
            if (before != null && before.isJsonObject() && value.isJsonObject()) {
                Json.merge(before.getAsJsonObject(), value.getAsJsonObject());
            } else {
                out.add(f.alias, value);
            }
        }
        return out;
    }

    /** The fields that apply to an object of typename (null: any), fragments flattened. */
    private List<Field> fields(List<Object> selections, String typename, JsonObject on) {
        List<Field> out = new ArrayList<>();
        for (Object s : selections) {
            if (s instanceof Field f) {
                out.add(f);
            } else {
                Fragment fr = s instanceof Spread sp ? fragments.get(sp.name) : new Fragment(((Inline) s).onType, ((Inline) s).selections);
                // A fragment applies only when its type condition equals "__typename" exactly, or
                // always when that member is absent. GraphQL also matches conditions on interfaces
                // and unions, and goes by the object's actual type.
                if (fr != null && (fr.onType == null || typename == null || fr.onType.equals(typename))) {
                    out.addAll(fields(fr.selections, typename, on));
                }
            }
        }
        return out;
    }

    static JsonElement value(Object raw, JsonObject vars) {
        if (raw instanceof Var v) {
            JsonElement e = vars.get(v.name);
            return e == null ? JsonNull.INSTANCE : e;
        } else if (raw instanceof List<?> list) {
            JsonArray a = new JsonArray();
            list.forEach(item -> a.add(value(item, vars)));
            return a;
        } else if (raw instanceof Map<?, ?> map) {
            JsonObject o = new JsonObject();
            map.forEach((k, item) -> o.add((String) k, value(item, vars)));
            return o;
        }
        return (JsonElement) raw;
    }

    // Parsing

    private List<Object> selectionSet() {
        expect('{');
        List<Object> out = new ArrayList<>();
        while (peek() != '}') {
            if (src.startsWith("...", pos)) {
                pos += 3;
                if (peek() == '{' || peek() == '@' || src.startsWith("on", pos) && !Character.isJavaIdentifierPart(src.charAt(pos + 2))) {
                    String onType = null;
                    if (peek() != '{' && peek() != '@') {
                        name();
                        onType = name();
                    }
                    directives();
                    out.add(new Inline(onType, selectionSet()));
                } else {
                    out.add(new Spread(name()));
                    directives();
                }
                continue;
            }
            Field f = new Field();
            f.name = name();
            f.alias = f.name;
            if (peek() == ':') {
                pos++;
                f.name = name();
            }
            if (peek() == '(') {
                pos++;
                while (peek() != ')') {
                    String arg = name();
                    expect(':');
                    f.args.put(arg, literal());
                }
                pos++;
            }
            directives();
            if (peek() == '{') {
                f.selections = selectionSet();
            }
            out.add(f);
        }
        pos++;
        return out;
    }

    private Object literal() {
        char c = peek();
        if (c == '$') {
            pos++;
            return new Var(name());
        } else if (c == '[') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (peek() != ']') {
                list.add(literal());
            }
            pos++;
            return list;
        } else if (c == '{') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (peek() != '}') {
                String k = name();
                expect(':');
                map.put(k, literal());
            }
            pos++;
            return map;
        } else if (c == '"') {
            int start = pos;
            pos++;
            while (src.charAt(pos) != '"') {
                pos += src.charAt(pos) == '\\' ? 2 : 1;
            }
            pos++;
            return Json.parse(src.substring(start, pos));
        } else if (c == '-' || Character.isDigit(c)) {
            int start = pos;
            while (pos < src.length() && "+-.eE0123456789".indexOf(src.charAt(pos)) >= 0) {
                pos++;
            }
            // Every numeric literal becomes a double, so an argument written as 3 reaches the
            // resolver as 3.0, unlike a GraphQL Int.
            return new JsonPrimitive(Double.parseDouble(src.substring(start, pos)));
        }
        String word = name();
        return switch (word) {
            case "true", "false" -> new JsonPrimitive(Boolean.parseBoolean(word));
            case "null" -> JsonNull.INSTANCE;
            default -> new JsonPrimitive(word); // enum value
        };
    }

    private void directives() {
        while (peek() == '@') {
            pos++;
            name();
            if (peek() == '(') {
                skipBalanced('(', ')');
            }
        }
    }

    private void skipBalanced(char open, char close) {
        int depth = 0;
        do {
            char c = peek();
            if (c == '"') {
                literal();
                continue;
            }
            depth += c == open ? 1 : c == close ? -1 : 0;
            pos++;
        } while (depth > 0);
    }

    private String name() {
        peek();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) {
            pos++;
        }
        if (start == pos) {
            throw new Failure("GraphQL syntax: name expected at " + pos);
        }
        return src.substring(start, pos);
    }

    private void expect(char c) {
        if (peek() != c) {
            throw new Failure("GraphQL syntax: '" + c + "' expected at " + pos);
        }
        pos++;
    }

    /** The next significant character (0 at the end), skipping white space, commas and comments. */
    private char peek() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') {
                    pos++;
                }
            } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                pos++;
            } else {
                return c;
            }
        }
        return 0;
    }
}
