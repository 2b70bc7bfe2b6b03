/*
 * Serves the locales, content types and sync pages of one data file in the delivery API's JSON;
 * unlike Contentful, it infers content types from the entries, not from a content model, and its
 * sync deltas never list deleted entries or assets.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in Contentful delivery API ({contentful.baseUrl} = /contentful/), in the CDA JSON format the Contentful
 * java-sdk reads; part of the stand-in server. Serves spaces/{space}/environments/{env}/ locales, content_types
 * (derived from the entries' fields) and sync (?initial=true, then ?sync_token= for the next page or a later delta).
 * Data: contentful.json {spaceId, syncPageSize, locales[], assets[], entries[]}. An entry is
 * {id, type (content type id), fields}; a field value is either a map of locale codes or one value for the default
 * locale; "@entry:id" / "@asset:id" are links, "#rich:text" rich text (paragraphs parted by an empty line, "[words](uri)" in them hyperlinks),
 * "{{configuration}}" the debug configuration (StandInState.configuration), "{{day+N}}" the date N days after the
 * request's day (weather forecasts, webcam images). A record's "$rev" (default 1) places it
 * in the sync deltas.
 */
final class ContentfulBackend extends Backend {
    ContentfulBackend(StandInState state) {
        super(state, "contentful", "/contentful");
        route("GET", "spaces/{space}/environments/{env}/locales", c -> array(c, locales()));
        route("GET", "spaces/{space}/environments/{env}/content_types", c -> array(c, contentTypes()));
        route("GET", "spaces/{space}/environments/{env}/sync", this::sync);
    }

    @Override
    protected Reply error(int status, String message) {
        String id = status == 401 ? "AccessTokenInvalid" : status == 404 ? "NotFound" : status == 400 ? "BadRequest" : "ServerError";
        // The requestId is one fixed string, whereas Contentful gives each request its own id.
        return Reply.json(status, Json.obj("sys", Json.obj("type", "Error", "id", id), "message", message, "requestId", "stand-in"));
    }

    @Override
    protected Object dispatch(Call c) throws Exception {
        // Any bearer token is accepted, while Contentful answers 401 for a token it does not know.
        if (c.bearer() == null) {
            throw error(401, "The access token you sent could not be found or is invalid.");
        }
        String space = Json.str(state.file(dataFile), "spaceId");
        // The space is checked only when spaceId is set, and the environment segment never is,
        // while Contentful answers 404 for an unknown space or environment.
        if (c.parts.length > 1 && space != null && !space.equals(c.parts[1])) {
            throw error(404, "The resource could not be found.");
        }
        return super.dispatch(c);
    }

    private JsonObject array(Call c, JsonArray items) {
        int skip = c.intParam("skip", 0);
        int limit = c.intParam("limit", 100);
        return Json.obj("sys", Json.obj("type", "Array"), "total", items.size(), "skip", skip, "limit", limit, "items", Json.page(items, skip, limit));
    }

    private JsonArray locales() {
        JsonArray out = new JsonArray();
        for (JsonElement l : state.list(dataFile, "locales")) {
            // The version and optional values are fixed here instead of coming from the space's
            // locale settings.
            out.add(Json.obj("sys", Json.obj("id", Json.str(l, "code"), "type", "Locale", "version", 1), "code", Json.str(l, "code"),
                    "name", Json.str(l, "name"), "default", Json.get(l, "default") != null && l.getAsJsonObject().get("default").getAsBoolean(),
                    "fallbackCode", Json.get(l, "fallbackCode"), "optional", false));
        }
        return out;
    }

    private String defaultLocale() {
        for (JsonElement l : state.list(dataFile, "locales")) {
            if (Json.get(l, "default") != null && l.getAsJsonObject().get("default").getAsBoolean()) {
                return Json.str(l, "code");
            }
        }
        return "en-US";
    }

    private JsonArray contentTypes() {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement e : state.list(dataFile, "entries")) {
            String type = Json.str(e, "type");
            // The displayField, description and revision are fixed, and each field is optional
            // without validations, unlike Contentful, where the content model sets these.
            JsonObject ct = types.computeIfAbsent(type, t -> Json.obj("sys", Json.obj("id", t, "type", "ContentType", "revision", 1),
                    "name", t, "displayField", "title", "description", "", "fields", new JsonArray()));
            JsonArray fields = ct.getAsJsonArray("fields");
            for (Map.Entry<String, JsonElement> f : Json.objAt(e, "fields").entrySet()) {
                if (Json.find(fields, "id", f.getKey()) == null) {
                    boolean localized = isLocaleMap(f.getValue());
                    JsonElement sample = expand(localized ? f.getValue().getAsJsonObject().entrySet().iterator().next().getValue() : f.getValue());
                    fields.add(Json.merge(Json.obj("id", f.getKey(), "name", f.getKey(), "localized", localized, "required", false,
                            "disabled", false, "omitted", false, "validations", new JsonArray()), fieldType(sample)));
                }
            }
        }
        return Json.arr(types.values().toArray());
    }

    private static JsonObject fieldType(JsonElement v) {
        if (v.isJsonArray()) {
            JsonElement first = v.getAsJsonArray().isEmpty() ? null : v.getAsJsonArray().get(0);
            JsonObject items = first != null && first.isJsonObject() ? fieldType(first) : Json.obj("type", "Symbol");
            return Json.obj("type", "Array", "items", items);
        } else if (v.isJsonObject()) {
            JsonObject sys = Json.objAt(v, "sys");
            if (sys != null && "Link".equals(Json.str(sys, "type"))) {
                return Json.obj("type", "Link", "linkType", Json.str(sys, "linkType"));
            }
            return Json.obj("type", "document".equals(Json.str(v, "nodeType")) ? "RichText" : Json.get(v, "lat") != null ? "Location" : "Object");
        } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
            return Json.obj("type", v.getAsDouble() == Math.rint(v.getAsDouble()) ? "Integer" : "Number");
        } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
            return Json.obj("type", "Boolean");
        }
        return Json.obj("type", v.isJsonPrimitive() && v.getAsString().length() > 255 ? "Text" : "Symbol");
    }

    /** Initial sync pages with token "p<offset>"; a finished sync hands out "s<rev>" for the delta after rev. */
    private Object sync(Call c) {
        String token = c.param("sync_token");
        int offset = 0;
        int after = 0;
        if (token != null && token.matches("p\\d+")) {
            offset = Integer.parseInt(token.substring(1));
        } else if (token != null && token.matches("s\\d+")) {
            after = Integer.parseInt(token.substring(1));
        } else if (!"true".equals(c.param("initial"))) {
            throw error(400, "Invalid sync token: " + token);
        }
        List<JsonObject> items = new ArrayList<>();
        int rev = 0;
        for (String kind : new String[] {"assets", "entries"}) {
            for (JsonElement e : state.list(dataFile, kind)) {
                int r = (int) Json.num(e, "$rev", 1);
                rev = Math.max(rev, r);
                if (r > after) {
                    items.add(resource(e.getAsJsonObject(), kind.equals("assets"), r, c.parts[3]));
                }
            }
        }
        int size = (int) Json.num(state.file(dataFile), "syncPageSize", 100);
        JsonArray page = Json.page(Json.arr(items.toArray()), offset, size);
        String url = "{{base}}/contentful/spaces/" + c.parts[1] + "/environments/" + c.parts[3] + "/sync?sync_token=";
        JsonObject out = Json.obj("sys", Json.obj("type", "Array"), "items", page);
        if (offset + size < items.size()) {
            out.addProperty("nextPageUrl", url + "p" + (offset + size));
        } else {
            out.addProperty("nextSyncUrl", url + "s" + rev);
        }
        return out;
    }

    private JsonObject resource(JsonObject e, boolean asset, int rev, String environment) {
        String space = Json.str(state.file(dataFile), "spaceId");
        // The createdAt and updatedAt times are the same fixed time for every record, whereas
        // Contentful reports each record's own times.
        JsonObject sys = Json.obj("id", Json.str(e, "id"), "type", asset ? "Asset" : "Entry", "revision", rev,
                "createdAt", "2024-11-01T08:00:00.000Z", "updatedAt", "2024-11-01T08:00:00.000Z",
                "space", link("Space", space), "environment", link("Environment", environment));
        if (!asset) {
            sys.add("contentType", link("ContentType", Json.str(e, "type")));
        }
        JsonObject fields = new JsonObject();
        JsonObject source = asset ? Json.obj("title", Json.get(e, "title"), "file", Json.get(e, "file")) : Json.objAt(e, "fields");
        for (Map.Entry<String, JsonElement> f : source.entrySet()) {
            JsonObject localized = new JsonObject();
            if (isLocaleMap(f.getValue())) {
                f.getValue().getAsJsonObject().entrySet().forEach(l -> localized.add(l.getKey(), expand(l.getValue())));
            } else {
                localized.add(defaultLocale(), expand(f.getValue()));
            }
            fields.add(f.getKey(), localized);
        }
        return Json.obj("sys", sys, "fields", fields);
    }

    private static JsonObject link(String type, String id) {
        return Json.obj("sys", Json.obj("type", "Link", "linkType", type, "id", id));
    }

    private boolean isLocaleMap(JsonElement v) {
        if (!v.isJsonObject() || v.getAsJsonObject().size() == 0) {
            return false;
        }
        for (String k : v.getAsJsonObject().keySet()) {
            if (Json.find(state.list(dataFile, "locales"), "code", k) == null) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject text(String value) {
        return Json.obj("nodeType", "text", "value", value, "marks", new JsonArray(), "data", new JsonObject());
    }

    private JsonElement expand(JsonElement v) {
        if (v.isJsonArray()) {
            JsonArray out = new JsonArray();
            v.getAsJsonArray().forEach(item -> out.add(expand(item)));
            return out;
        } else if (v.isJsonObject()) {
            // a JSON object field's members (business times' exception dates) are expanded as well
            JsonObject out = new JsonObject();
            v.getAsJsonObject().entrySet().forEach(m -> out.add(m.getKey(), expand(m.getValue())));
            return out;
        } else if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) {
            return v;
        }
        String s = v.getAsString();
        if (s.startsWith("@entry:") || s.startsWith("@asset:")) {
            return link(s.startsWith("@entry:") ? "Entry" : "Asset", s.substring(7));
        } else if (s.startsWith("#rich:")) {
            // "[words](uri)" in the text is a hyperlink; an empty line starts another paragraph
            JsonArray paragraphs = new JsonArray();
            Pattern link = Pattern.compile("\\[([^\\]]*)\\]\\(([^)]*)\\)");
            for (String p : s.substring(6).split("\n\n")) {
                JsonArray content = new JsonArray();
                Matcher m = link.matcher(p);
                int at = 0;
                while (m.find()) {
                    content.add(text(p.substring(at, m.start())));
                    content.add(Json.obj("nodeType", "hyperlink", "data", Json.obj("uri", m.group(2)), "content", Json.arr(text(m.group(1)))));
                    at = m.end();
                }
                content.add(text(p.substring(at)));
                paragraphs.add(Json.obj("nodeType", "paragraph", "data", new JsonObject(), "content", content));
            }
            return Json.obj("nodeType", "document", "data", new JsonObject(), "content", paragraphs);
        } else if (s.equals("{{configuration}}")) {
            return Json.of(state.configuration());
        }
        Matcher day = Pattern.compile("\\{\\{day\\+(\\d+)}}").matcher(s);
        return day.find() ? new JsonPrimitive(day.replaceAll(d -> LocalDate.now().plusDays(Long.parseLong(d.group(1))).toString())) : v;
    }
}
