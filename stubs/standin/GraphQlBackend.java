package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.LocalDate;

/**
 * Stand-in GraphQL API (POST {jamesGraphQLEndpoint} with {operationName, variables, query}); part of the stand-in
 * server. Root fields are resolved from the state and projected onto the app's own query (MiniGraphQl): the logins
 * (registerOrLoginWithExternalAuth with a Belbero token, login with a password), me (UserWithTrackingAndInterests,
 * UserSegments, UserWithLikedInterestCards...), versionCompatibility, updateUser and addresses, recordEvents (likes),
 * the map's content (filterContentMap, mapContent), content grids (filterContentGrid) and a dynamic grid's
 * recommendations (me.content) from the Contentful entries.
 * The current user is the holder of the Bearer access token from the OAuth stand-in. Data: graphql.json.
 */
final class GraphQlBackend extends Backend {
    GraphQlBackend(StandInState state) {
        super(state, "graphql", "/graphql");
        route("POST", "", this::execute);
        route("GET", "", this::execute);
    }

    @Override
    protected Reply error(int status, String message) {
        return Reply.json(status, Json.obj("errors", Json.arr(Json.obj("message", message))));
    }

    private Object execute(Call c) {
        String token = c.bearer();
        JsonObject me = state.holder("access", token);
        if (token != null && me == null) {
            throw error(401, "Unauthorized: unknown or expired access token");
        }
        JsonObject body = c.method.equals("GET")
                ? Json.obj("query", c.param("query"), "operationName", c.param("operationName"), "variables", Json.parse(c.param("variables")))
                : c.obj();
        try {
            return MiniGraphQl.execute(Json.str(body, "query"), Json.str(body, "operationName"), Json.objAt(body, "variables"),
                    (kind, field, args) -> resolve(kind, field, args, me, token, Json.objAt(body, "variables"), c.header("Accept-Language")));
        } catch (MiniGraphQl.Failure | IndexOutOfBoundsException e) {
            throw error(400, "Cannot parse the GraphQL document: " + e.getMessage());
        }
    }

    private JsonElement resolve(String kind, MiniGraphQl.Field field, JsonObject args, JsonObject me, String token, JsonObject vars, String language) {
        JsonObject data = state.file(dataFile);
        switch (kind + "." + field.name) {
            case "query.versionCompatibility": {
                double version = Json.num(args, "version", 0);
                JsonObject rule = Json.objAt(data, "versionCompatibility");
                return new JsonPrimitive(version < Json.num(rule, "eolBelow", 0) ? "EOL"
                        : version < Json.num(rule, "deprecatedBelow", 0) ? "DEPRECATED" : "LIVE");
            }
            case "query.me":
                return me == null ? JsonNull.INSTANCE : Json.merge(user(me, null), Json.obj("content", recommendations(field, vars, me)));
            case "query.verifyLogin":
                return me == null ? notAuthenticated("Not logged in") : user(me, null);
            case "query.search":
                return search(Json.str(args, "text"), (int) Json.num(args, "offset", 0), (int) Json.num(args, "limit", 20));
            case "mutation.registerOrLoginWithExternalAuth": {
                String source = Json.str(args, "tokenSource");
                if (!"BELBERO".equals(source)) {
                    return notAuthenticated(source + " sign-in is not served by the stand-in");
                }
                JsonObject u = state.holder("belbero", Json.str(args, "token"));
                return u == null ? notAuthenticated("Invalid Belbero token") : user(u, state.issue("sso", Json.str(u, "id")));
            }
            case "mutation.login": {
                JsonObject u = state.login(Json.str(args, "username"), Json.str(args, "password"));
                return u == null ? Json.obj("__typename", "LoginError", "message", "Wrong username or password", "reason", "INVALID_CREDENTIALS")
                        : user(u, state.issue("sso", Json.str(u, "id")));
            }
            case "mutation.createUser":
                return createUser(Json.objAt(args, "user"));
            case "query.filterContentMap":
            case "query.mapContent":
                return mapContent(field.name, args, language);
            case "query.filterContentGrid":
                return filterContentGrid(args);
            case "mutation.forgotPassword":
                return Json.obj("message", "If " + Json.str(args, "email") + " is registered, a mail is on its way");
            default:
                break;
        }
        if (me == null) {
            throw new MiniGraphQl.Failure("Not authenticated");
        }
        String id = Json.str(me, "id");
        switch (kind + "." + field.name) {
            case "mutation.logout":
                state.revoke(token);
                return Json.obj("__typename", "LogoutResponse", "message", "Logged out");
            case "mutation.updateUser": {
                JsonObject in = Json.objAt(args, "user");
                JsonObject updated = me.deepCopy();
                for (String[] k : new String[][] {{"firstname", "firstName"}, {"lastname", "lastName"}, {"email", "email"},
                        {"birthdate", "birthDate"}, {"gender", "gender"}, {"language", "language"}, {"phone", "phone"}, {"country", "country"}}) {
                    if (Json.get(in, k[0]) != null) {
                        updated.add(k[1], in.get(k[0]));
                    }
                }
                if (blank(Json.str(updated, "firstName")) || blank(Json.str(updated, "lastName"))) {
                    return Json.obj("__typename", "UpdateUserError", "message", "First and last name are required", "state", "FIRSTNAME_REQUIRED");
                }
                updated.entrySet().forEach(e -> me.add(e.getKey(), e.getValue()));
                return Json.obj("__typename", "UpdateUserResponse", "message", "Updated", "user", user(me, null));
            }
            case "mutation.createAddress":
            case "mutation.updateAddress": {
                JsonObject address = Json.objAt(args, "address");
                String key = "SHIPPING".equals(Json.str(address, "type")) ? "shippingAddress" : "billingAddress";
                boolean create = field.name.startsWith("create");
                String type = create ? "CreateAddress" : "UpdateAddress";
                if (create && Json.get(me, key) != null) {
                    return Json.obj("__typename", type + "Error", "message", "The address exists", "state", "ALREADY_EXISTS");
                }
                address.remove("type");
                // AddressInput names the names firstname/lastname, the Address the app reads firstName/lastName.
                for (String[] k : new String[][] {{"firstname", "firstName"}, {"lastname", "lastName"}}) {
                    JsonElement v = address.remove(k[0]);
                    if (v != null) {
                        address.add(k[1], v);
                    }
                }
                me.add(key, address);
                return Json.obj("__typename", type + "Response", "message", "Saved", "user", user(me, null));
            }
            case "mutation.createIntegration":
            case "mutation.updateIntegration":
            case "mutation.deleteIntegration": {
                JsonObject in = Json.objAt(args, "integration");
                JsonArray list = Json.arrAt(me, "integrations");
                list.remove(Json.find(list, "type", Json.str(in, "type")));
                if (!field.name.startsWith("delete")) {
                    list.add(in);
                }
                String type = field.name.substring(0, 1).toUpperCase() + field.name.substring(1);
                return Json.obj("__typename", type + "Response", "message", "Done");
            }
            case "mutation.recordEvents":
                Json.arrAt(args, "tracks").forEach(e -> record(me, e.getAsJsonObject()));
                return Json.obj("state", "OK", "error", null);
            case "mutation.locationSettingInfo":
                me.add("$locationSetting", args);
                return Json.obj("__typename", "LocationSettingResponse", "message", "Saved");
            case "mutation.sendSosSms":
                state.list(dataFile, "$sosMessages").add(Json.merge(Json.obj("userId", id), args));
                return Json.obj("__typename", "SendSmsResponse", "message", "Sent");
            case "mutation.markJourneyCardsAsRead":
                return new JsonPrimitive(true);
            case "mutation.me": {
                JsonObject result = new JsonObject();
                if (field.selects("delete")) {
                    state.users().remove(me);
                    state.revoke(token);
                    result.add("delete", Json.obj("__typename", "DeletedUserResponse", "message", "Deleted"));
                }
                if (field.selects("export")) {
                    result.add("export", Json.obj("__typename", "ExportUserResponse", "message", "The export is on its way to " + Json.str(me, "email")));
                }
                return result;
            }
            default: {
                // Read-only fields (content grids, maps, recommendations...) answer what graphql.json holds under their name.
                JsonElement canned = data.get(field.name);
                if (canned == null) {
                    throw new MiniGraphQl.Failure("The stand-in does not serve " + kind + " " + field.name);
                }
                return canned;
            }
        }
    }

    /** The User object (fragment UserDetails and the fields around it) of a users.json record. */
    private JsonObject user(JsonObject u, String accessToken) {
        JsonArray likes = Json.arrAt(u, "likes");
        return Json.obj("__typename", "User", "userId", Json.str(u, "id"), "email", Json.get(u, "email"),
                "lastname", Json.str(u, "lastName"), "firstname", Json.str(u, "firstName"), "birthdate", Json.get(u, "birthDate"),
                "gender", Json.get(u, "gender"), "brazeId", null, "brazeUserId", null, "anonym", false, "accessToken", accessToken,
                "tracking", Json.obj("likes", Json.obj("tracks", likes)), "interests", Json.obj("segments", Json.arrAt(u, "segments")),
                "billingAddress", Json.get(u, "billingAddress"), "shippingAddress", Json.get(u, "shippingAddress"),
                "integrations", Json.arrAt(u, "integrations"), "customerSegmentIds", Json.arrAt(u, "customerSegmentIds"),
                "likedInterestCards", Json.arrAt(u, "likedInterestCards"), "journeys", Json.get(u, "journeys"));
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static JsonObject notAuthenticated(String message) {
        return Json.obj("__typename", "NotAuthenticated", "message", message);
    }

    private JsonObject createUser(JsonObject in) {
        String email = Json.str(in, "email");
        if (email == null || Json.str(in, "password") == null) {
            return Json.obj("__typename", "CreateUserError", "message", "Email and password are required", "state", email == null ? "EMAIL_REQUIRED" : "PASSWORD_REQUIRED");
        }
        if (state.userByLogin(email) != null) {
            return Json.obj("__typename", "CreateUserError", "message", "A user with this email exists", "state", "USER_EXISTS");
        }
        JsonObject u = Json.obj("id", String.valueOf(state.nextId()), "username", Json.str(in, "username") == null ? email : Json.str(in, "username"),
                "email", email, "password", Json.str(in, "password"), "firstName", Json.str(in, "firstname"), "lastName", Json.str(in, "lastname"),
                "birthDate", Json.get(in, "birthdate"), "gender", Json.get(in, "gender"));
        state.users().add(u);
        return Json.obj("__typename", "CreateUserResponse", "message", "Created", "user", Json.obj("userId", Json.str(u, "id"), "email", email));
    }

    /** Keeps an event; likes and interest likes change the user's likes. */
    private void record(JsonObject me, JsonObject event) {
        state.list(dataFile, "$events").add(Json.merge(Json.obj("userId", Json.str(me, "id")), event));
        String type = Json.str(event, "eventType");
        String content = Json.str(event, "contentId");
        JsonArray likes = Json.arrAt(me, "likes");
        JsonArray cards = Json.arrAt(me, "likedInterestCards");
        for (int i = likes.size() - 1; i >= 0; i--) {
            if (type != null && type.startsWith("CONTENT_") && content != null && content.equals(Json.str(Json.objAt(likes.get(i), "content"), "id"))) {
                likes.remove(i);
            }
        }
        if ("CONTENT_LIKE".equals(type)) {
            String time = Json.str(event, "timestamp");
            likes.add(Json.obj("time", time == null ? Instant.now().toString() : time, "content", Json.obj("id", content)));
        } else if ("INTEREST_LIKE".equals(type) && !cards.contains(new JsonPrimitive(content))) {
            cards.add(content);
        } else if ("INTEREST_DISLIKE".equals(type)) {
            cards.remove(new JsonPrimitive(content));
        }
    }

    /**
     * filterContentMap (and the older mapContent): the Contentful entries of the map's menu items (their references,
     * else the entries of their typeOfContent) that have a location in the asked area (areaRect, else the map's radius
     * around the position or the map's center), that carry a tag of each TAG filter, that open on a day of the OPENING_HOURS
     * date range (their business hours) and whose title contains the search text, with the item's icon; sortEngine A_Z
     * and Z_A order them by their title in the request's language (Accept-Language).
     */
    private JsonElement mapContent(String name, JsonObject args, String language) {
        JsonArray entries = state.list("contentful", "entries");
        JsonObject map = Json.find(entries, "id", Json.str(args, "mapId") != null ? Json.str(args, "mapId") : Json.str(args, "id"));
        if (map == null || !"map".equals(Json.str(map, "type"))) {
            throw new MiniGraphQl.Failure("No map " + Json.str(args, "mapId"));
        }
        JsonObject fields = Json.objAt(map, "fields");
        JsonObject menu = Json.find(entries, "id", linked(Json.str(fields, "mapMenu")));
        JsonElement center = Json.get(args, "position") != null ? Json.get(args, "position") : Json.get(args, "mapCenter") != null ? Json.get(args, "mapCenter") : Json.get(fields, "mapCenter");
        JsonObject rect = Json.objAt(args, "areaRect");
        String text = Json.str(args, "searchText");
        JsonObject openDays = null;
        for (JsonElement filter : list(args, "dateRangeFilters")) {
            openDays = "OPENING_HOURS".equals(Json.str(filter, "type")) ? Json.objAt(filter, "value") : openDays;
        }
        JsonArray hits = new JsonArray();
        for (JsonElement itemLink : list(Json.objAt(menu, "fields"), "mapMenuItems")) {
            JsonObject item = Json.find(entries, "id", linked(itemLink.getAsString()));
            JsonObject itemFields = Json.objAt(item, "fields");
            String wanted = Json.str(args, "mapMenuItemId");
            if (item == null || wanted != null && !wanted.equals(Json.str(item, "id"))) {
                continue;
            }
            JsonArray references = list(itemFields, "references");
            JsonObject icon = Json.find(state.list("contentful", "assets"), "id", linked(Json.str(itemFields, "icon")));
            for (JsonElement e : entries) {
                JsonObject f = Json.objAt(e, "fields");
                JsonElement at = Json.get(f, "location") != null ? Json.get(f, "location") : Json.get(f, "startLocation");
                boolean of = references.size() > 0 ? references.contains(new JsonPrimitive("@entry:" + Json.str(e, "id")))
                        : list(itemFields, "typeOfContent").contains(new JsonPrimitive(Json.str(e, "type")));
                boolean inArea = at != null && (rect != null
                        ? between(Json.num(at, "lat", 0), Json.num(Json.get(rect, "southEast"), "lat", 0), Json.num(Json.get(rect, "northWest"), "lat", 0))
                                && between(Json.num(at, "lon", 0), Json.num(Json.get(rect, "northWest"), "lon", 0), Json.num(Json.get(rect, "southEast"), "lon", 0))
                        : center == null || kilometers(at, center) <= Json.num(fields, "radiusKilometer", 10));
                if (of && inArea && tagged(args, f) && (openDays == null || opens(entries, f, openDays)) && (text == null || String.valueOf(Json.get(f, "title")).toLowerCase().contains(text.toLowerCase()))) {
                    String iconUrl = icon == null ? null : Json.str(Json.objAt(icon, "file"), "url");
                    hits.add(Json.obj("id", Json.str(e, "id"), "contentType", Json.str(e, "type"), "iconUrl", iconUrl, "iconColor", 0,
                            "enrichment", Json.obj("map", Json.obj("iconColor", 0, "iconUrl", iconUrl))));
                }
            }
        }
        String sort = Json.str(args, "sortEngine");
        if ("A_Z".equals(sort) || "Z_A".equals(sort)) {
            String lang = language == null ? "" : language.split("[-_,;]")[0];
            java.util.Comparator<JsonElement> byTitle = java.util.Comparator.comparing(h -> title(Json.find(entries, "id", Json.str(h, "id")), lang));
            hits.asList().sort("A_Z".equals(sort) ? byTitle : byTitle.reversed());
        }
        int offset = (int) Json.num(args, "offset", 0);
        JsonArray page = Json.page(hits, offset, (int) Json.num(args, "limit", 15));
        if (name.equals("mapContent")) {
            page.forEach(h -> h.getAsJsonObject().addProperty("total", hits.size()));
            return page;
        }
        return Json.obj("seed", 1, "total", hits.size(), "length", page.size(), "limit", (int) Json.num(args, "limit", 15), "offset", offset, "entries", page);
    }

    /** The entry's title in the language, else in the first locale it has, lower-cased. */
    private static String title(JsonObject entry, String language) {
        JsonElement title = Json.get(Json.objAt(entry, "fields"), "title");
        String shown = title == null ? "" : !title.isJsonObject() ? title.getAsString()
                : Json.str(title, language) != null ? Json.str(title, language) : title.getAsJsonObject().entrySet().iterator().next().getValue().getAsString();
        return shown.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Whether one of the entry's business hours opens on a day from range's from to its to (or on the from day): valid
     * then, with times on that weekday and no closed exception for it.
     */
    private static boolean opens(JsonArray entries, JsonObject fields, JsonObject range) {
        LocalDate from = LocalDate.parse(Json.str(range, "from"));
        LocalDate to = Json.str(range, "to") == null ? from : LocalDate.parse(Json.str(range, "to"));
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            for (JsonElement link : list(fields, "businessHours")) {
                JsonObject hours = Json.objAt(Json.find(entries, "id", linked(link.getAsString())), "fields");
                boolean closed = false;
                for (JsonElement exception : list(hours, "exceptions")) {
                    for (JsonElement date : list(exception.getAsJsonObject(), "dates")) {
                        closed |= "true".equals(Json.str(exception, "closed")) && day(date.getAsString()).equals(d);
                    }
                }
                if (hours != null && !closed && !day(Json.str(hours, "validFromDate")).isAfter(d) && !day(Json.str(hours, "validToDate")).isBefore(d)
                        && !list(Json.objAt(Json.objAt(hours, "businessTimes"), d.getDayOfWeek().name().toLowerCase(java.util.Locale.ROOT)), "times").isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The day of a seed date ("2024-11-30T00:00:00+01:00", or "{{day+N}}..." N days after today, as the Contentful stand-in gives it). */
    private static LocalDate day(String date) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{\\{day\\+(\\d+)}}").matcher(date);
        return m.find() ? LocalDate.now().plusDays(Long.parseLong(m.group(1))) : LocalDate.parse(date.substring(0, 10));
    }

    /** Whether the entry carries one of the tags of each TAG filter that names some (alphanumericFilters). */
    private static boolean tagged(JsonObject args, JsonObject fields) {
        for (JsonElement filter : list(args, "alphanumericFilters")) {
            JsonArray wanted = list(filter.getAsJsonObject(), "values");
            boolean any = !"TAG".equals(Json.str(filter, "type")) || wanted.size() == 0;
            for (JsonElement tag : wanted) {
                any |= list(fields, "filterTags").contains(new JsonPrimitive("@entry:" + tag.getAsString()));
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** Content entries the grids show (the ones the app builds tiles of). */
    private static final java.util.Set<String> CONTENT = java.util.Set.of("story", "staticContentPage", "product", "serviceProvider", "tour",
            "myMomentsAdventure", "gamificationAdventure");

    /**
     * filterContentGrid: the content entries on the asked channels that the grid's lists name, or that link to one of the
     * entries those lists name (regions, categories, tags, dynamic content), and that link to one of each asked filter's values.
     */
    private JsonObject filterContentGrid(JsonObject args) {
        JsonArray entries = state.list("contentful", "entries");
        JsonObject grid = Json.find(entries, "id", Json.str(args, "gridId"));
        if (grid == null) {
            throw new MiniGraphQl.Failure("No grid " + Json.str(args, "gridId"));
        }
        JsonArray by = new JsonArray();
        Json.objAt(grid, "fields").entrySet().stream().filter(f -> !f.getKey().equals("cSegments") && f.getValue().isJsonArray())
                .forEach(f -> f.getValue().getAsJsonArray().forEach(l -> by.add(l.isJsonPrimitive() ? linked(l.getAsString()) : "")));
        JsonArray hits = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject f = Json.objAt(e, "fields");
            boolean asked = onChannels(f, Json.get(args, "channels"));
            for (JsonElement filter : list(args, "alphanumericFilters")) {
                asked &= linksTo(f, list(filter.getAsJsonObject(), "values"));
            }
            if (CONTENT.contains(Json.str(e, "type")) && asked && (by.contains(Json.get(e, "id")) || linksTo(f, by))) {
                hits.add(Json.obj("id", Json.str(e, "id"), "contentType", Json.str(e, "type")));
            }
        }
        int offset = (int) Json.num(args, "offset", 0);
        int limit = (int) Json.num(args, "limit", 20);
        return Json.obj("limit", limit, "offset", offset, "total", hits.size(), "entries", Json.page(hits, offset, limit));
    }

    /**
     * me { content(...) }: the recommendations of a dynamic content grid: the entries of the grid's content types (else
     * of the asked type) on the asked channels that link to one of the asked categories and regions; the user's liked
     * ones for the Favourites engine.
     */
    private JsonElement recommendations(MiniGraphQl.Field me, JsonObject vars, JsonObject user) {
        MiniGraphQl.Field content = me.selections == null ? null : (MiniGraphQl.Field) me.selections.stream()
                .filter(s -> s instanceof MiniGraphQl.Field f && f.name.equals("content")).findFirst().orElse(null);
        if (content == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject args = new JsonObject();
        content.args.forEach((k, v) -> args.add(k, MiniGraphQl.value(v, vars == null ? new JsonObject() : vars)));
        JsonArray entries = state.list("contentful", "entries");
        JsonArray types = list(Json.objAt(Json.find(entries, "id", Json.str(args, "contentGridId")), "fields"), "contentTypeList");
        if (types.isEmpty() && Json.str(args, "contentType") != null) {
            types.add(Json.str(args, "contentType"));
        }
        String liked = Json.arrAt(user, "likes").toString();
        JsonArray hits = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject f = Json.objAt(e, "fields");
            String id = Json.str(e, "id");
            if ((types.isEmpty() || types.contains(new JsonPrimitive(Json.str(e, "type")))) && onChannels(f, Json.get(args, "channels"))
                    && (list(args, "categories").isEmpty() || linksTo(f, list(args, "categories")))
                    && (list(args, "regions").isEmpty() || linksTo(f, list(args, "regions")))
                    && (!"Favourites".equals(Json.str(args, "filterEngine")) || liked.contains("\"" + id + "\""))) {
                hits.add(Json.obj("id", id, "contentType", Json.str(e, "type")));
            }
        }
        return Json.page(hits, 0, (int) Json.num(args, "limit", 20));
    }

    /** Whether a field of the entry links to one of the ids. */
    private static boolean linksTo(JsonObject fields, JsonArray ids) {
        String text = String.valueOf(fields);
        return ids.asList().stream().anyMatch(id -> text.contains("\"@entry:" + id.getAsString() + "\""));
    }

    /** Whether the entry is on one of the channels (an entry or a request without channels: yes). */
    private static boolean onChannels(JsonObject fields, JsonElement channels) {
        JsonArray on = list(fields, "channels");
        return on.isEmpty() || channels == null || !channels.isJsonArray() || channels.getAsJsonArray().asList().stream().anyMatch(on::contains);
    }

    /** The array member, or an empty one (the seed's record is left as it is). */
    private static JsonArray list(JsonObject o, String key) {
        JsonElement e = Json.get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String linked(String link) {
        return link == null ? null : link.substring(link.indexOf(':') + 1);
    }

    private static boolean between(double v, double low, double high) {
        return v >= low && v <= high;
    }

    private static double kilometers(JsonElement a, JsonElement b) {
        double lat1 = Math.toRadians(Json.num(a, "lat", 0));
        double lat2 = Math.toRadians(Json.num(b, "lat", 0));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(Json.num(b, "lon", 0) - Json.num(a, "lon", 0)) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** search: Contentful entries whose title (any locale) contains the text. */
    private JsonObject search(String text, int offset, int limit) {
        JsonArray hits = new JsonArray();
        for (JsonElement e : state.list("contentful", "entries")) {
            JsonElement title = Json.get(Json.objAt(e, "fields"), "title");
            String shown = title == null ? null : title.isJsonObject() ? Json.str(title, "de") : title.getAsString();
            if (text != null && title != null && title.toString().toLowerCase().contains(text.toLowerCase())) {
                hits.add(Json.obj("id", Json.str(e, "id"), "contentType", Json.str(e, "type"), "title", shown, "subTitle", null, "imageUrl", null));
            }
        }
        JsonArray page = Json.page(hits, offset, limit);
        return Json.obj("offset", offset, "limit", limit, "total", hits.size(), "length", page.size(), "entries", page);
    }
}
