package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in Belbero REST RPC ({belbero.baseUrl}{belbero.apiEndpoint}/{service}/{method}, POST JSON carrying
 * apiKey/authToken/locale); part of the stand-in server. user/* works on users.json (login with the password,
 * authenticate children, getUser, updateUser, createUser, logout, contracts; a user carries its address, and one with
 * confirmTermsNecessary is asked at login to confirm the terms until confirmTerms); every other method is generic over
 * belbero.json: find<Things> answers {"<things>": [...], "paging"} and get<Thing> answers {"<thing>": {...}} by
 * <thing>Id or id, records with a userId only for their owner; ski days are computed from their runs (skiingDay).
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
                "gender", Json.get(u, "gender"), "address", Json.get(u, "address"), "statistic", statistic(Json.str(u, "id")));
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
                JsonObject child = Json.merge(Json.obj("id", String.valueOf(state.nextId()), "parentId", Json.str(me, "id")), Json.objAt(in, "user"));
                state.users().add(child);
                Json.arrAt(me, "children").add(Json.str(child, "id"));
                return Json.obj("user", user(child));
            }
            case "user/signContracts":
            case "user/revokeContracts": {
                JsonArray signed = Json.arrAt(me, "$signedContracts");
                for (JsonElement id : Json.arrAt(in, "contractIds")) {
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
            case "ticket/deleteTicket": {
                JsonObject t = Json.find(state.list(dataFile, "tickets"), "id", Json.str(in, "ticketId"));
                if (t == null || !Json.str(me, "id").equals(Json.str(t, "userId"))) {
                    throw fault("TicketNotFoundException", 301, "No ticket " + Json.str(in, "ticketId"));
                }
                state.list(dataFile, "tickets").remove(t);
                return new JsonObject();
            }
            default:
                break;
        }
        if (method.startsWith("find")) {
            String key = Character.toLowerCase(method.charAt(4)) + method.substring(5);
            JsonArray all = "skiingDays".equals(key) ? skiingDays(state, null) : "ticketGraphs".equals(key) ? ticketGraphs(state, null) : state.list(dataFile, key);
            JsonArray mine = owned(all, Json.str(in, "userId") != null ? Json.str(in, "userId") : Json.str(me, "id"));
            JsonObject paging = Json.objAt(in, "paging");
            int offset = (int) Json.num(paging, "offset", 0);
            int limit = (int) Math.min(Json.num(paging, "limit", 100), Integer.MAX_VALUE);
            return Json.obj(key, Json.page(mine, offset, limit), "paging", Json.obj("offset", offset, "limit", limit, "total", mine.size()));
        } else if (method.startsWith("get") && method.length() > 3) {
            String thing = Character.toLowerCase(method.charAt(3)) + method.substring(4);
            String id = Json.str(in, thing + "Id") != null ? Json.str(in, thing + "Id") : Json.str(in, "id");
            JsonArray all = "skiingDay".equals(thing) ? skiingDays(state, null) : "ticketGraph".equals(thing) ? ticketGraphs(state, null) : state.list(dataFile, thing + "s");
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
                    "slopeDistance", (int) (lift * 1.4), "liftDistance", lift, "liftRides", runs.size(), "skiingEvents", new JsonArray(),
                    "disqualified", false, "conflicts", new JsonArray(), "performance", null));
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
