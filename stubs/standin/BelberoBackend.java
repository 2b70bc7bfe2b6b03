/*
 * Answers Belbero RPC calls sent as POST by giving login, child authentication, user creation and
 * password reset their own handlers, which are registered ahead of the catch-all
 * "{service}/{method}" route so they match first. Every other call goes through call, which first
 * resolves the caller from the body's authToken. It handles named user, competition and ticket
 * methods itself, answers find… methods with paged lists filtered by type and get… methods with a
 * lookup by id, and logs any other method under $calls. Ski days, items, ticket graphs and
 * rankings are rebuilt from belbero.json on each request rather than stored.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in Belbero REST RPC ({belbero.baseUrl}{belbero.apiEndpoint}/{service}/{method}, POST JSON carrying
 * apiKey/authToken/locale); part of the stand-in server. user/* works on users.json (login with the password,
 * authenticate children, getUser, updateUser, createUser, logout, contracts; a user carries its address, and one with
 * confirmTermsNecessary is asked at login to confirm the terms until confirmTerms); every other method is generic over
 * belbero.json: find<Things> answers {"<things>": [...], "paging"} (of the request's types, when it names some) and
 * get<Thing> answers {"<thing>": {...}} by <thing>Id or id, records with a userId only for their owner; ski days are
 * computed from their runs (items of type SkiingDay too) and carry the events of their date (ski movies, media, photobook items).
 * Errors: HTTP 500 {"type": "<X>Exception", "cause": {"message", "faultInfo": {"errorCode", "message"}}};
 * an unknown authToken gives AuthTokenInvalidException with errorCode 112.
 */
final class BelberoBackend extends Backend {
    BelberoBackend(StandInState state) {
        super(state, "belbero", "/belbero");
        route("POST", "user/login", this::login);
        route("POST", "user/authenticate", this::authenticate);
        route("POST", "user/createUser", this::createUser);
        route("POST", "user/forgotPassword", c -> new JsonObject());
        route("POST", "{service}/{method}", this::call);
    }

    @Override
    protected Reply error(int status, String message) {
        return fault("TechnicalException", 100, message);
    }

    static Reply fault(String type, int code, String message) {
        return Reply.json(500, Json.obj("type", type, "cause", Json.obj("message", message, "faultInfo", Json.obj("errorCode", code, "message", message))));
    }

    /** The user of the request's authToken; an unknown or missing token ends the request with errorCode 112. */
    private JsonObject caller(Call c) {
        JsonObject u = state.holder("belbero", Json.str(c.obj(), "authToken"));
        if (u == null) {
            throw fault("AuthTokenInvalidException", 112, "The auth token is invalid");
        }
        return u;
    }

    private Object login(Call c) {
        JsonObject u = state.login(c.param("username"), c.param("password"));
        if (u == null) {
            throw fault("AuthenticationFailedException", 101, "Wrong username or password");
        }
        return session(u);
    }

    private JsonObject session(JsonObject u) {
        JsonArray children = new JsonArray();
        for (JsonElement id : Json.arrAt(u, "children")) {
            JsonObject child = state.user(id.getAsString());
            children.add(Json.obj("id", id, "displayName", Json.str(child, "firstName") + " " + Json.str(child, "lastName")));
        }
        return Json.obj("authToken", state.issue("belbero", Json.str(u, "id")), "user", user(u), "children", children,
                "isConfirmTermsNecessary", Json.get(u, "confirmTermsNecessary") != null && Json.get(u, "confirmTermsNecessary").getAsBoolean());
    }

    /** type Child: accessToken is the id of one of the caller's children. Facebook/Google sign-in is off. */
    private Object authenticate(Call c) {
        if (!"child".equalsIgnoreCase(c.param("type"))) {
            throw fault("AuthenticationFailedException", 101, c.param("type") + " sign-in is not served by the stand-in");
        }
        JsonObject parent = caller(c);
        String child = c.param("accessToken");
        if (!Json.arrAt(parent, "children").toString().contains("\"" + child + "\"")) {
            throw fault("UserNotFoundException", 104, "No child " + child);
        }
        JsonObject u = state.user(child);
        return Json.obj("user", user(u), "authToken", state.issue("belbero", child));
    }

    private Object createUser(Call c) {
        JsonObject in = Json.objAt(c.obj(), "user");
        String email = Json.str(in, "email");
        if (state.userByLogin(email) != null || state.userByLogin(Json.str(in, "username")) != null) {
            throw fault("DuplicateEmailException", 105, "A user with this email or username exists");
        }
        JsonObject u = Json.merge(Json.obj("id", String.valueOf(state.nextId()), "password", c.param("password")), in);
        numberAddress(u);
        state.users().add(u);
        return Json.obj("user", user(u));
    }

    /** A user's new address gets its id from the server, as a new user does. */
    private void numberAddress(JsonObject u) {
        JsonObject address = Json.objAt(u, "address");
        if (address != null && Json.str(address, "id") == null) {
            address.addProperty("id", String.valueOf(state.nextId()));
        }
    }

    /** The Belbero user shape of a users.json record: the shared fields, the totals of its ski days, plus its "belbero" extras. */
    private JsonObject user(JsonObject u) {
        JsonObject out = Json.obj("id", Json.str(u, "id"), "username", Json.get(u, "username"), "email", Json.get(u, "email"),
                "firstName", Json.get(u, "firstName"), "lastName", Json.get(u, "lastName"), "birthDate", Json.get(u, "birthDate"),
                "gender", Json.get(u, "gender"), "address", Json.get(u, "address"), "privacySettings", Json.get(u, "privacySettings"),
                "statistic", statistic(Json.str(u, "id")));
        JsonObject extras = Json.objAt(u, "belbero");
        return extras == null ? out : Json.merge(out, extras);
    }

    private Object call(Call c) {
        JsonObject me = caller(c);
        String service = c.var("service");
        String method = c.var("method");
        JsonObject in = c.obj();
        switch (service + "/" + method) {
            case "user/getLoggedInUser":
                return Json.obj("user", user(me));
            case "user/getUser": {
                JsonObject u = Json.str(in, "userId") == null ? me : state.user(Json.str(in, "userId"));
                if (u == null) {
                    throw fault("UserNotFoundException", 104, "No user " + Json.str(in, "userId"));
                }
                return Json.obj("user", user(u));
            }
            case "user/updateUser": {
                JsonObject changes = Json.objAt(in, "user");
                if (changes != null) {
                    changes.remove("id");
                    changes.remove("password");
                    for (String k : new String[] {"firstName", "lastName"}) {
                        if (Json.str(changes, k) != null && Json.str(changes, k).isBlank()) {
                            throw fault("ValidationFailedException", 102, "First and last name are required");
                        }
                    }
                    // UNKNOWN is the app's "no gender known" (a traveller without one): it keeps the user's gender.
                    if ("UNKNOWN".equals(Json.str(changes, "gender"))) {
                        changes.remove("gender");
                    }
                    Json.merge(me, changes);
                    numberAddress(me);
                }
                return Json.obj("user", user(me));
            }
            case "user/confirmTerms": {
                JsonObject u = state.user(Json.str(in, "userId"));
                if (u == null) {
                    throw fault("UserNotFoundException", 104, "No user " + Json.str(in, "userId"));
                }
                u.remove("confirmTermsNecessary");
                return Json.obj("ok", true);
            }
            case "user/logout":
                state.revoke(Json.str(in, "authToken"));
                return new JsonObject();
            case "user/findUsers": {
                JsonArray found = new JsonArray();
                String email = Json.str(in, "email");
                String username = Json.str(in, "username");
                state.users().forEach(u -> {
                    if (email != null && email.equalsIgnoreCase(Json.str(u, "email")) || username != null && username.equalsIgnoreCase(Json.str(u, "username"))) {
                        found.add(user(u.getAsJsonObject()));
                    }
                });
                return Json.obj("users", found);
            }
            case "user/createChildUser": {
                // A child of the caller, named by firstName/lastName or by one name (its first word the first name).
                String name = String.valueOf(Json.str(in, "name")).trim();
                if (!Json.str(me, "id").equals(Json.str(in, "parentUserId")) || Json.str(in, "firstName") == null && Json.str(in, "name") == null) {
                    throw fault("ValidationFailedException", 102, "A child needs its parent and a name");
                }
                String first = Json.str(in, "firstName") != null ? Json.str(in, "firstName") : name.split("\\s+", 2)[0];
                String last = Json.str(in, "lastName") != null ? Json.str(in, "lastName")
                        : name.contains(" ") ? name.substring(name.indexOf(' ') + 1).trim() : Json.str(me, "lastName");
                JsonObject child = Json.obj("id", String.valueOf(state.nextId()), "parentId", Json.str(me, "id"), "firstName", first, "lastName", last,
                        "birthDate", Json.get(in, "birthDate"), "gender", Json.get(in, "gender"));
                state.users().add(child);
                Json.arrAt(me, "children").add(Json.str(child, "id"));
                return Json.obj("userId", Json.str(child, "id"));
            }
            case "user/deleteUser": {
                // The caller deletes itself or one of its children. The caller's record is also its James account, which
                // the app deletes next (GraphQL me.delete): here only its Belbero data goes; a child's record (deleted with its own
                // token) goes whole.
                JsonObject u = state.user(Json.str(in, "userId"));
                if (u == null || !u.equals(me) && !Json.arrAt(me, "children").contains(u.get("id"))) {
                    throw fault("UserNotFoundException", 104, "No user " + Json.str(in, "userId"));
                }
                if (u.equals(me) && Json.str(u, "parentId") == null) {
                    u.remove("belbero");
                    return Json.obj("ok", true);
                }
                state.users().remove(u);
                JsonObject parent = state.user(Json.str(u, "parentId"));
                if (parent != null) {
                    Json.arrAt(parent, "children").remove(u.get("id"));
                }
                return Json.obj("ok", true);
            }
            case "user/signContracts":
            case "user/revokeContracts": {
                JsonArray signed = Json.arrAt(me, "$signedContracts");
                for (JsonElement id : Json.arrAt(in, "contracts")) {
                    signed.remove(id);
                    if (method.startsWith("sign")) {
                        signed.add(id);
                    }
                }
                return new JsonObject();
            }
            case "user/getContracts": {
                JsonArray contracts = new JsonArray();
                for (JsonElement k : state.list(dataFile, "contracts")) {
                    contracts.add(Json.merge(k.deepCopy().getAsJsonObject(), Json.obj("signed", Json.arrAt(me, "$signedContracts").contains(Json.get(k, "id")))));
                }
                return Json.obj("contracts", contracts);
            }
            case "user/uploadPhoto":
            case "user/deletePhoto": {
                // The caller's or a child's photo: kept under /media by its content, its link in the user's "belbero" extras.
                JsonObject u = state.user(Json.str(in, "userId"));
                if (u == null || !u.equals(me) && !Json.arrAt(me, "children").contains(u.get("id"))) {
                    throw fault("UserNotFoundException", 104, "No user " + Json.str(in, "userId"));
                }
                if (Json.objAt(u, "belbero") == null) {
                    u.add("belbero", new JsonObject());
                }
                if (method.startsWith("delete")) {
                    Json.objAt(u, "belbero").add("photoUrl", null);
                    return Json.obj("ok", true);
                }
                byte[] bytes = Json.GSON.fromJson(Json.get(in, "bytes"), byte[].class);
                if (bytes == null || bytes.length == 0) {
                    throw fault("InvalidImageFormatException", 108, "No image");
                }
                String name = "user-" + Json.str(u, "id") + "-" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + ".png";
                StandInServer.UPLOADS.put(name, bytes);
                Json.objAt(u, "belbero").addProperty("photoUrl", "{{base}}/media/" + name);
                return Json.obj("photoUrl", "{{base}}/media/" + name);
            }
            case "competition/getTermsVersion": {
                JsonObject terms = Json.objAt(competition(Json.str(in, "competitionId")), "terms");
                if (terms == null) {
                    throw fault("CompetitionTermsNotFoundException", 404, "No terms for competition " + Json.str(in, "competitionId"));
                }
                return Json.obj("termsVersion", Json.obj("terms", Json.get(terms, "text"), "version", Json.get(terms, "version")));
            }
            case "competition/registerUser":
            case "competition/unregisterUser": {
                JsonObject k = competition(Json.str(in, "competitionId"));
                JsonArray participants = Json.arrAt(k, "$participants");
                JsonElement user = Json.get(in, "userId");
                boolean mine = Json.str(me, "id").equals(Json.str(in, "userId")) || Json.arrAt(me, "children").contains(user);
                if (!mine) {
                    throw fault("PermissionException", 403, "No permission for user " + user);
                } else if (method.startsWith("un")) {
                    if (!participants.remove(user)) {
                        throw fault("UserNotMemberOfCompetitionException", 407, "The user is not a member of the competition");
                    }
                } else if (!"REGISTRATION".equals(Json.str(k, "participationType"))
                        || !String.valueOf(Json.str(Json.objAt(k, "terms"), "version")).equals(Json.str(in, "termsVersion"))
                        || Json.str(k, "$registrationKey") != null && !Json.str(k, "$registrationKey").equals(Json.str(in, "registrationKey"))) {
                    throw fault("CompetitionRegistrationFailedException", 406, "The registration was refused");
                } else if (!participants.contains(user)) {
                    participants.add(user);
                }
                return Json.obj("ok", true);
            }
            case "competition/getRanking": {
                JsonArray items = ranking(state, Json.str(in, "competitionInstanceId"), null);
                return Json.obj("ranking", rankingOf(me, Json.str(in, "competitionInstanceId"), items, (int) Json.num(in, "maxRankingItems", items.size())));
            }
            case "competition/getTop100Ranking": {
                JsonObject filter = Json.objAt(in, "rankingFilter");
                JsonArray items = ranking(state, Json.str(in, "competitionInstanceId"), filter == null ? new JsonObject() : filter);
                return Json.obj("ranking", rankingOf(me, Json.str(in, "competitionInstanceId"), items, 100), "rankingFilter", filter);
            }
            case "ticket/deleteTicket": {
                JsonObject t = Json.find(state.list(dataFile, "tickets"), "id", Json.str(in, "ticketId"));
                if (t == null || !Json.str(me, "id").equals(Json.str(t, "userId"))) {
                    throw fault("TicketNotFoundException", 301, "No ticket " + Json.str(in, "ticketId"));
                }
                state.list(dataFile, "tickets").remove(t);
                return Json.obj("ok", true);
            }
            default:
                break;
        }
        if (method.startsWith("find")) {
            String key = Character.toLowerCase(method.charAt(4)) + method.substring(5);
            JsonArray all = "skiingDays".equals(key) ? skiingDays(state, null) : "ticketGraphs".equals(key) ? ticketGraphs(state, null)
                    : "items".equals(key) ? items(state) : state.list(dataFile, key);
            JsonArray mine = owned(all, Json.str(in, "userId") != null ? Json.str(in, "userId") : Json.str(me, "id"));
            JsonArray types = Json.arrAt(in, "types");
            if (!types.isEmpty()) {
                JsonArray typed = new JsonArray();
                mine.forEach(r -> {
                    if (types.contains(Json.get(r, "type"))) {
                        typed.add(r);
                    }
                });
                mine = typed;
            }
            JsonObject paging = Json.objAt(in, "paging");
            int offset = (int) Json.num(paging, "offset", 0);
            int limit = (int) Math.min(Json.num(paging, "limit", 100), Integer.MAX_VALUE);
            return Json.obj(key, Json.page(mine, offset, limit), "paging", Json.obj("offset", offset, "limit", limit, "total", mine.size()));
        } else if (method.startsWith("get") && method.length() > 3) {
            String thing = Character.toLowerCase(method.charAt(3)) + method.substring(4);
            String id = Json.str(in, thing + "Id") != null ? Json.str(in, thing + "Id") : Json.str(in, "id");
            JsonArray all = "skiingDay".equals(thing) ? skiingDays(state, null) : "ticketGraph".equals(thing) ? ticketGraphs(state, null)
                    : state.list(dataFile, "media".equals(thing) ? thing : thing + "s");
            JsonObject rec = Json.find(owned(all, Json.str(me, "id")), "id", id);
            if (rec == null) {
                throw fault(method.substring(3) + "NotFoundException", 404, "No " + thing + " " + id);
            }
            return Json.obj(thing, rec);
        }
        // log*, refresh* and other commands: accepted and kept.
        state.list(dataFile, "$calls").add(Json.obj("method", service + "/" + method, "userId", Json.str(me, "id")));
        String ticketId = Json.str(in, "ticketId");
        JsonObject ticket = ticketId == null ? null : Json.find(state.list(dataFile, "tickets"), "id", ticketId);
        return ticket == null ? new JsonObject() : Json.obj("ticket", ticket);
    }

    private JsonObject competition(String id) {
        JsonObject k = Json.find(state.list(dataFile, "competitions"), "id", id);
        if (k == null) {
            throw fault("CompetitionNotFoundException", 404, "No competition " + id);
        }
        return k;
    }

    /** A Ranking: the first max items, and the caller's own item. */
    private static JsonObject rankingOf(JsonObject me, String instanceId, JsonArray items, int max) {
        return Json.obj("competitionInstanceId", instanceId, "calculationDate", null,
                "myRankingItem", Json.find(items, "userId", Json.str(me, "id")), "items", Json.page(items, 0, max));
    }

    /**
     * The ranking of a competition instance: its users (a registration competition's participants, else everyone)
     * by the vertical meters of their ski days (a "top100" competition's: of their best day) in the competition's dates
     * at its resorts, best first. An instance
     * "competitionId-resortId" covers that resort, a competition's id all of its resorts, any other id every ski day.
     * A top-100 filter (gender, ageCategory "C_13_14", countryCode) keeps the users it matches.
     */
    static JsonArray ranking(StandInState state, String instanceId, JsonObject filter) {
        JsonObject k = null;
        String resort = null;
        for (JsonElement c : state.list("belbero", "competitions")) {
            if (String.valueOf(instanceId).equals(Json.str(c, "id"))) {
                k = c.getAsJsonObject();
            } else if (String.valueOf(instanceId).startsWith(Json.str(c, "id") + "-")) {
                k = c.getAsJsonObject();
                resort = instanceId.substring(Json.str(c, "id").length() + 1);
            }
        }
        String from = k == null ? "" : Json.str(k, "startDate").substring(0, 10);
        String to = k == null ? "9" : Json.str(k, "endDate").substring(0, 10);
        boolean registered = k != null && filter == null && "REGISTRATION".equals(Json.str(k, "participationType"));
        java.util.Map<String, int[]> vm = new java.util.LinkedHashMap<>();
        for (JsonElement d : skiingDays(state, null)) {
            String date = Json.str(d, "date").substring(0, 10);
            boolean atResort = resort != null ? resort.equals(Json.str(d, "resortId")) : k == null || Json.arrAt(k, "resortIds").contains(Json.get(d, "resortId"));
            if (atResort && date.compareTo(from) >= 0 && date.compareTo(to) <= 0
                    && (!registered || Json.arrAt(k, "$participants").contains(Json.get(d, "userId")))) {
                int[] sum = vm.computeIfAbsent(Json.str(d, "userId"), u -> new int[1]);
                sum[0] = "top100".equals(Json.str(k, "type")) ? Math.max(sum[0], (int) Json.num(d, "verticalMeters", 0)) : sum[0] + (int) Json.num(d, "verticalMeters", 0);
            }
        }
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        vm.forEach((id, sum) -> {
            JsonObject u = state.user(id);
            String[] age = String.valueOf(Json.str(filter, "ageCategory")).replace("C_", "").split("_");
            long years = Json.str(u, "birthDate") == null ? -1
                    : java.time.Period.between(java.time.LocalDate.parse(Json.str(u, "birthDate")), java.time.LocalDate.now()).getYears();
            if (filter == null || (matchesIgnoreCase(Json.str(filter, "gender"), Json.str(u, "gender"))
                    && matchesIgnoreCase(Json.str(filter, "countryCode"), Json.str(Json.objAt(Json.objAt(u, "address"), "country"), "code"))
                    && (age.length < 2 || years >= Integer.parseInt(age[0]) && years <= Integer.parseInt(age[1])))) {
                items.add(Json.obj("userId", id, "username", Json.get(u, "username"), "displayName", Json.str(u, "firstName") + " " + Json.str(u, "lastName"),
                        "userPhotoUrl", photoUrl(u), "gender", Json.get(u, "gender"), "value", sum[0],
                        "formattedValue", String.format("%,d m", sum[0]), "competitionInstanceId", instanceId));
            }
        });
        items.sort((a, b) -> Double.compare(Json.num(b, "value", 0), Json.num(a, "value", 0)));
        for (int i = 0; i < items.size(); i++) {
            items.get(i).addProperty("rank", i + 1);
            items.get(i).addProperty("difference", i == 0 ? 0 : Json.num(items.get(i - 1), "value", 0) - Json.num(items.get(i), "value", 0));
        }
        return Json.arr(items.toArray());
    }

    /** The user's stored photo link ("" without one, as the app writes a user without a photo). */
    static String photoUrl(JsonObject u) {
        String url = Json.str(Json.objAt(u, "belbero"), "photoUrl");
        return url == null ? "" : url;
    }

    private static boolean matchesIgnoreCase(String wanted, String value) {
        return wanted == null || wanted.equalsIgnoreCase(value);
    }

    /** User.statistic: totals over the user's ski days (no badges in the stand-in). */
    private JsonObject statistic(String userId) {
        JsonArray days = skiingDays(state, userId);
        int vm = 0;
        java.util.Set<String> resorts = new java.util.HashSet<>();
        for (JsonElement d : days) {
            vm += (int) Json.num(d, "verticalMeters", 0);
            resorts.add(Json.str(d, "resortId"));
        }
        return Json.obj("totalSkiingDays", days.size(), "totalVerticalMeters", vm, "totalNumberOfSkiResorts", resorts.size(),
                "totalNumberOfBadges", 0);
    }

    /** Records without userId, and those of the given user. */
    static JsonArray owned(JsonArray all, String userId) {
        JsonArray out = new JsonArray();
        all.forEach(r -> {
            String owner = Json.str(r, "userId");
            if (owner == null || owner.equals(userId)) {
                out.add(r);
            }
        });
        return out;
    }

    /** The items of belbero.json and a SkiingDay item for each ski day, whose data holds the day's totals. */
    static JsonArray items(StandInState state) {
        JsonArray out = state.list("belbero", "items").deepCopy();
        for (JsonElement d : skiingDays(state, null)) {
            JsonObject data = Json.obj("liftCount", Json.get(d, "liftRides"), "verticalMeters", Json.get(d, "verticalMeters"), "slopeDistance", Json.get(d, "slopeDistance"));
            out.add(Json.obj("id", Json.str(d, "id"), "userId", Json.str(d, "userId"), "date", Json.str(d, "date").substring(0, 19), "value", null,
                    "type", "SkiingDay", "data", data.toString(), "origin", Json.str(d, "resortId"), "url", null, "previewUrl", null, "disqualified", false));
        }
        return out;
    }

    /** The ski days of belbero.json (of one user, or all for null), with totals computed from their runs. */
    static JsonArray skiingDays(StandInState state, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement d : state.list("belbero", "skiingDays")) {
            JsonObject t = Json.find(state.list("belbero", "tickets"), "id", Json.str(d, "ticketId"));
            JsonObject resort = Json.find(state.list("belbero", "resorts"), "id", Json.str(t, "resortId"));
            if (t == null || userId != null && !userId.equals(Json.str(t, "userId"))) {
                continue;
            }
            int vm = 0;
            int lift = 0;
            JsonArray runs = Json.arrAt(d, "runs");
            for (JsonElement run : runs) {
                JsonObject l = Json.find(Json.arrAt(resort, "lifts"), "id", run.getAsJsonArray().get(0).getAsString());
                vm += (int) (Json.num(l, "top", 0) - Json.num(l, "bottom", 0));
                lift += (int) Json.num(l, "length", 0);
            }
            out.add(Json.obj("id", d.getAsJsonObject().get("id"), "belberoCode", Json.get(d, "belberoCode"), "userId", Json.str(t, "userId"),
                    "ticketId", t.get("id"), "ticketDisplayNumber", Json.get(t, "displayNumber"), "date", Json.str(d, "date") + "T00:00:00.000+0100",
                    "resortId", t.get("resortId"), "resortName", Json.get(resort, "name"), "inputResortId", null, "verticalMeters", vm,
                    "slopeDistance", (int) (lift * 1.4), "liftDistance", lift, "liftRides", runs.size(), "skiingEvents", skiingEvents(state, t, Json.str(d, "date")),
                    "disqualified", false, "conflicts", new JsonArray(), "performance", null));
        }
        return out;
    }

    /**
     * The events of a ski day: the ski movies of its ticket (with a phone video or a preview), the photos (media) and
     * the photobooks (items) of its user, each of the day's date.
     */
    static JsonArray skiingEvents(StandInState state, JsonObject ticket, String date) {
        JsonArray out = new JsonArray();
        for (JsonElement m : state.list("belbero", "skimovies")) {
            if (Json.str(ticket, "id").equals(Json.str(m, "ticketId")) && String.valueOf(Json.str(m, "startDate")).startsWith(date)) {
                JsonObject preview = Json.find(Json.arrAt(m, "mediaFiles"), "type", "PREVIEW");
                out.add(Json.obj("id", Json.str(m, "id"), "type", "Skimovie", "date", Json.get(m, "startDate"), "previewUrl", Json.get(preview, "url"),
                        "label", Json.get(m, "displayName"), "value", Json.num(m, "duration", 0) * 1000,
                        "hasVideo", Json.find(Json.arrAt(m, "mediaFiles"), "type", "MOBILE_IPHONE") != null));
            }
        }
        for (JsonElement m : state.list("belbero", "media")) {
            if (Json.str(ticket, "userId").equals(Json.str(m, "userId")) && String.valueOf(Json.str(m, "date")).startsWith(date)) {
                out.add(Json.obj("id", Json.str(m, "id"), "type", "Photo", "date", Json.get(m, "date"), "previewUrl", Json.get(m, "previewUrl"),
                        "label", Json.get(m, "name"), "value", null, "hasVideo", false));
            }
        }
        for (JsonElement i : state.list("belbero", "items")) {
            if ("Photobook".equals(Json.str(i, "type")) && Json.str(ticket, "userId").equals(Json.str(i, "userId"))
                    && String.valueOf(Json.str(i, "date")).startsWith(date)) {
                out.add(Json.obj("id", Json.str(i, "id"), "type", "Photobook", "date", Json.str(i, "date") + ".000+0100",
                        "previewUrl", Json.get(i, "previewUrl"), "label", null, "value", null, "hasVideo", false));
            }
        }
        return out;
    }

    /**
     * One ticket graph per ski day: altitude over the day, a point at the bottom and the top of every lift ride. As the
     * app reads a graph: x is the minute of the day, time its "HH:mm", y the altitude on a 0 (maxY) .. 1000 (minY) scale.
     */
    static JsonArray ticketGraphs(StandInState state, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement day : skiingDays(state, userId)) {
            JsonObject source = Json.find(state.list("belbero", "skiingDays"), "id", Json.str(day, "id"));
            JsonObject resort = Json.find(state.list("belbero", "resorts"), "id", Json.str(day, "resortId"));
            JsonArray points = new JsonArray();
            double minY = Double.MAX_VALUE;
            double maxY = 0;
            for (JsonElement run : Json.arrAt(source, "runs")) {
                JsonObject lift = Json.find(Json.arrAt(resort, "lifts"), "id", run.getAsJsonArray().get(0).getAsString());
                String[] hm = run.getAsJsonArray().get(1).getAsString().split(":");
                int start = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
                int end = start + (int) Json.num(lift, "minutes", 8);
                for (int[] p : new int[][] {{start, (int) Json.num(lift, "bottom", 0)}, {end, (int) Json.num(lift, "top", 0)}}) {
                    points.add(Json.obj("time", String.format("%02d:%02d", p[0] / 60, p[0] % 60),
                            "x", p[0], "y", p[1], "lift", Json.get(lift, "name"), "sectionId", Json.get(lift, "id")));
                    minY = Math.min(minY, p[1]);
                    maxY = Math.max(maxY, p[1]);
                }
            }
            for (JsonElement point : points) {
                double meters = point.getAsJsonObject().get("y").getAsDouble();
                point.getAsJsonObject().addProperty("y", maxY > minY ? (int) Math.round((maxY - meters) * 1000 / (maxY - minY)) : 0);
            }
            int first = points.isEmpty() ? 0 : points.get(0).getAsJsonObject().get("x").getAsInt();
            int last = points.isEmpty() ? 0 : points.get(points.size() - 1).getAsJsonObject().get("x").getAsInt();
            out.add(Json.obj("id", day.getAsJsonObject().get("id"), "userId", Json.get(day, "userId"), "skiingDay", day, "graphData", points,
                    "minX", first, "maxX", last, "minY", points.isEmpty() ? 0 : minY, "maxY", maxY, "stepX", 60, "stepY", 100));
        }
        return out;
    }
}
