package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;

/**
 * Stand-in Belbero magic PHP API (/magic = {belbero.baseUrl}{belbero.magicEndpoint}), feed API (/feed) and
 * photobook rendering (/php/tools/remotion); part of the stand-in server. Works on belbero.json like the REST
 * stand-in: ski day ids and ticket graphs computed from the runs, competitions, badge definitions, ticket creation,
 * contracts and manual lifts of the resort; the feed is made of the ski days of the user and of those they follow,
 * and keeps follows and likes. The caller is the holder of the authToken (body or query).
 */
final class MagicBackend extends Backend {
    MagicBackend(StandInState state) {
        super(state, "belbero", "/magic", "/feed", "/php/tools/remotion");
        route("POST", "Ticket/findSkiingdayIds.php", c -> {
            JsonArray ids = new JsonArray();
            BelberoBackend.skiingDays(state, userId(c)).forEach(d -> ids.add(Json.obj("id", Json.get(d, "id"), "ticketId", Json.get(d, "ticketId"), "date", Json.get(d, "date"))));
            return Json.obj("skiingdayIds", ids);
        });
        route("POST", "Ticket/findTicketGraphs.php", c -> {
            JsonArray graphs = new JsonArray();
            // the graphs of the user asked for (a friend's day in the feed), else the caller's
            String caller = userId(c);
            for (JsonElement g : BelberoBackend.ticketGraphs(state, c.param("userId") != null ? c.param("userId") : caller)) {
                JsonObject day = Json.objAt(g, "skiingDay");
                if (matches(c.param("skiingDayId"), day, "id") && matches(c.param("ticketId"), day, "ticketId")) {
                    graphs.add(g);
                }
            }
            return Json.obj("ticketGraphs", graphs);
        });
        route("POST", "Competition/findCompetitions.php", c -> {
            String me = userId(c);
            JsonArray out = new JsonArray();
            JsonArray ids = Json.arrAt(c.obj(), "ids");
            // a competition the seed gives no season (Alpenblick's top 100s) is the current season's: not answered for another
            java.time.LocalDate today = java.time.LocalDate.now();
            String current = String.valueOf(today.getMonthValue() >= 10 ? today.getYear() + 1 : today.getYear());
            state.list(dataFile, "competitions").forEach(k -> {
                if ((ids.isEmpty() || ids.contains(k.getAsJsonObject().get("id"))) && matches(c.param("type"), k.getAsJsonObject(), "type")
                        && (Json.str(k, "season") != null || c.param("season") == null || current.equals(c.param("season")))) {
                    out.add(magicCompetition(k.getAsJsonObject(), me));
                }
            });
            return Json.obj("competitions", out);
        });
        route("POST", "User/findBadgeDefinitions.php", c -> {
            String me = userId(c);
            JsonArray out = new JsonArray();
            state.list(dataFile, "badgeDefinitions").forEach(b -> {
                if (matches(c.param("competitionId"), b.getAsJsonObject(), "competitionId")) {
                    out.add(earned(b.getAsJsonObject(), me));
                }
            });
            return Json.obj("badgeDefinitions", out);
        });
        route("GET", "Competition/getCompetitionInstanceSpotMap.php", c -> state.list(dataFile, "competitionInstanceSpotMap"));
        route("POST", "User/createTicketAutoMagic.php", this::createTicket);
        route("GET", "Ticket/checkResortContracts.php", c -> {
            userId(c);
            JsonArray out = new JsonArray();
            String ids = "," + c.param("resortIds") + ",";
            state.list(dataFile, "contracts").forEach(k -> {
                if (ids.contains("," + Json.str(k, "resortId") + ",")) {
                    out.add(k);
                }
            });
            return Json.obj("contracts", out);
        });
        route("GET", "Ticket/findManualLifts.php", c -> Json.obj("items", manualLifts(c.param("resortId"))));
        route("GET", "Ticket/getManualLiftRides.php", c -> Json.obj("items", rides(c.param("skiingdayId"))));
        route("GET", "Ticket/addManualLiftRide.php", c -> {
            userId(c);
            JsonObject lift = null;
            for (JsonElement r : state.list(dataFile, "resorts")) {
                lift = lift != null ? lift : Json.find(manualLifts(Json.str(r, "id")), "id", c.param("liftId"));
            }
            if (lift == null) {
                throw error(404, "No lift " + c.param("liftId"));
            }
            rides(c.param("skiingdayId")).add(Json.merge(lift.deepCopy(), Json.obj("id", state.nextId(), "liftId", lift.get("id"))));
            return Json.obj("items", rides(c.param("skiingdayId")));
        });
        route("GET", "Ticket/deleteManualLiftRide.php", c -> {
            userId(c);
            JsonObject ride = Json.find(rides(c.param("skiingdayId")), "id", c.param("id"));
            return Json.obj("error", ride == null || !rides(c.param("skiingdayId")).remove(ride), "message", ride == null ? "No ride " + c.param("id") : null);
        });
        route("GET", "Ticket/getSkiingDayForSlc.php", c -> {
            JsonObject day = Json.find(BelberoBackend.skiingDays(state, null), "belberoCode", c.param("slc"));
            if (day == null) {
                throw error(404, "No ski day with code " + c.param("slc"));
            }
            return Json.obj("item", day);
        });
        // Feed
        route("GET", "my/feed", c -> feed(userId(c)));
        route("GET", "my/followed", c -> {
            JsonArray out = new JsonArray();
            Json.arrAt(state.user(userId(c)), "$followed").forEach(id -> out.add(feedUser(state.user(id.getAsString()))));
            return out;
        });
        route("POST", "user/{username}/followUsername", c -> follow(c, state.userByLogin(c.var("username"))));
        route("POST", "user/{email}/followEmail", c -> follow(c, state.userByLogin(c.var("email"))));
        route("POST", "user/{userId}/follow", c -> follow(c, state.user(c.var("userId"))));
        route("DELETE", "user/{userId}/follow", c -> {
            Json.arrAt(state.user(userId(c)), "$followed").remove(new com.google.gson.JsonPrimitive(c.var("userId")));
            return Json.obj("ok", true);
        });
        route("GET", "user/{userId}/profile", c -> {
            userId(c);
            JsonObject u = state.user(c.var("userId"));
            if (u == null) {
                throw error(404, "No user " + c.var("userId"));
            }
            JsonObject p = feedUser(u);
            JsonArray followers = new JsonArray();
            JsonArray followed = new JsonArray();
            state.users().forEach(o -> {
                if (Json.arrAt(o, "$followed").contains(u.get("id"))) {
                    followers.add(feedUser(o.getAsJsonObject()));
                }
            });
            Json.arrAt(u, "$followed").forEach(id -> followed.add(feedUser(state.user(id.getAsString()))));
            return Json.obj("id", p.get("id"), "username", p.get("username"), "name", p.get("name"), "photoUrl", p.get("photoUrl"),
                    "followers", followers, "followed", followed);
        });
        route("POST", "item/{type}/{itemId}/like", c -> like(c, true));
        route("DELETE", "item/{type}/{itemId}/like", c -> like(c, false));
        // Photobook rendering: a render is done after two progress calls.
        route("POST", "", c -> {
            if (c.param("renderId") == null) {
                JsonObject render = Json.obj("renderId", "render-" + state.nextId(), "bucketName", "stand-in", "smc", c.param("smc"), "progress", 0.0);
                state.list(dataFile, "$renders").add(render);
                return Json.obj("type", "success", "data", Json.obj("renderId", render.get("renderId"), "bucketName", "stand-in", "videoUrl", null));
            }
            JsonObject render = Json.find(state.list(dataFile, "$renders"), "renderId", c.param("renderId"));
            if (render == null) {
                throw error(404, "No render " + c.param("renderId"));
            }
            double progress = Math.min(1.0, Json.num(render, "progress", 0) + 0.5);
            render.addProperty("progress", progress);
            String url = progress < 1 ? null : "{{base}}/media/" + Json.str(render, "renderId") + ".mp4";
            return Json.obj("type", progress < 1 ? "progress" : "done", "data", Json.obj("videoUrl", url, "size", progress < 1 ? null : 1048576, "progress", progress));
        });
    }

    @Override
    protected Reply error(int status, String message) {
        return Reply.json(status, Json.obj("isError", true, "code", status, "error", message, "message", message,
                "cause", Json.obj("message", message, "faultInfo", Json.obj("errorCode", status == 401 ? 112 : status, "message", message))));
    }

    private String userId(Call c) {
        JsonObject u = state.holder("belbero", c.param("authToken"));
        if (u == null) {
            throw error(401, "The auth token is invalid");
        }
        return Json.str(u, "id");
    }

    private static boolean matches(String wanted, JsonObject rec, String key) {
        return wanted == null || wanted.equals(Json.str(rec, key));
    }

    /**
     * Magic's createTicketAutoMagic: the resort, then the ticket types of the resort that the number's form fits;
     * what is still missing (resort, ticket type, the date a chip or WTP number needs, the SwissPass terms, the postcode
     * and card code of a pass in "passes", then its contracts) is asked for with code 300, a number no type fits, or a wrong
     * postcode or code, is not found (code 404), one already entered is refused unless the caller forces the creation
     * of a ticket it holds itself (the app adding a purchased skipass again): then that ticket is the answer, whatever
     * else the request lacks. The type "Automatic" is the one the number fits.
     */
    private Object createTicket(Call c) {
        String user = userId(c);
        JsonObject in = c.obj();
        JsonObject resort = Json.find(state.list(dataFile, "resorts"), "id", Json.str(in, "resortId"));
        String number = Json.str(in, "ticketNumber");
        JsonObject entered = Json.find(state.list(dataFile, "tickets"), "displayNumber", number);
        if (entered != null && "true".equals(Json.str(in, "forceTicketCreation")) && user.equals(Json.str(entered, "userId"))) {
            return Json.obj("isError", false, "ticket", entered, "ticketGraphs", new JsonArray(), "type", "success");
        }
        if (number == null || number.isBlank() || resort == null) {
            JsonArray candidates = new JsonArray();
            state.list(dataFile, "resorts").forEach(r -> candidates.add(r.getAsJsonObject().get("id")));
            return multipleChoices(Json.arr("resortId"), candidates, null, new JsonArray());
        }
        JsonArray types = new JsonArray();
        for (JsonElement t : Json.arrAt(resort, "ticketTypes")) {
            if (fits(t.getAsString(), number)) {
                types.add(t);
            }
        }
        // "Automatic": the type is the one the number fits
        String type = "Automatic".equals(Json.str(in, "ticketType")) ? null : Json.str(in, "ticketType");
        if (types.isEmpty() || type != null && !types.contains(Json.of(type))) {
            return Json.obj("isError", true, "code", 404, "error", "TicketNotFound", "message", "We could not find your ticket");
        }
        JsonArray missing = new JsonArray();
        if (type == null && types.size() > 1) {
            missing.add("ticketType");
        }
        String known = type != null ? type : types.size() == 1 ? types.get(0).getAsString() : null;
        if (known != null && java.util.List.of("ChipNumber", "WTP", "ProjectPosSerial").contains(known) && Json.str(in, "date") == null) {
            missing.add("date");
        }
        if ("Swisspass".equals(known) && !"true".equals(Json.str(in, "terms"))) {
            missing.add("terms");
        }
        // a pass the resort sold asks for its buyer's postcode and the code on its card (a wrong one finds no ticket), then its contracts
        JsonObject sold = Json.find(state.list(dataFile, "passes"), "ticketNumber", number.replaceAll("[\\s-]", ""));
        sold = sold != null && Json.str(resort, "id").equals(Json.str(sold, "resortId")) ? sold : null;
        for (String answer : java.util.List.of("zip", "wifiCode")) {
            String expected = Json.str(sold, answer);
            if (expected != null && Json.str(in, answer) == null) {
                missing.add(answer);
            } else if (expected != null && !expected.equalsIgnoreCase(Json.str(in, answer).trim())) {
                return Json.obj("isError", true, "code", 404, "error", "TicketNotFound", "message", "We could not find your ticket");
            }
        }
        for (JsonElement k : Json.arrAt(sold, "contracts")) {
            // as the app reads a contract: one without a trigger, or an input one that is not optional, must be accepted
            JsonObject trigger = Json.objAt(k, "trigger");
            boolean required = trigger == null || "INPUT".equals(Json.str(trigger, "interaction")) && !"true".equals(Json.str(trigger, "optional"));
            if (required && missing.isEmpty() && !Json.arrAt(in, "contractIds").contains(Json.get(k, "id"))) {
                missing.add("contractIds");
            }
        }
        if (!missing.isEmpty()) {
            return multipleChoices(missing, Json.arr(resort.get("id")), types.get(0).getAsString(), Json.arrAt(sold, "contracts"));
        }
        if (entered != null) {
            return Json.obj("isError", true, "code", 409, "cause", Json.obj("faultInfo", Json.obj("errorCode", 409, "message", "This ticket is already entered")));
        }
        JsonObject ticket = Json.obj("id", state.nextId(), "userId", user, "resortId", resort.get("id"), "resortName", resort.get("name"),
                "resortLinkName", Json.get(resort, "linkName"), "displayNumber", number, "chipNumber", Json.obj("chipType", null, "date", belberoDate(Json.str(in, "date")), "serialNumber", number),
                "createdDate", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + ".000+0100", "validFrom", null, "validUntil", null, "refreshDate", null);
        state.list(dataFile, "tickets").add(ticket);
        return Json.obj("isError", false, "ticket", ticket, "ticketGraphs", new JsonArray(), "type", "success");
    }

    /** A date of the request, in Magic's form (offset "+01"), as the Belbero API answers dates (offset "+0100"). */
    private static String belberoDate(String date) {
        return date == null ? null : java.time.OffsetDateTime.parse(date, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX][X]"))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
    }

    private static JsonObject multipleChoices(JsonArray missing, JsonArray resortIds, String guessedType, JsonArray contracts) {
        return Json.obj("isError", true, "code", 300, "error", "MultipleChoices", "message", "More information is needed to add the ticket",
                "requiresAdditionalParameters", missing, "resortIdCandidates", resortIds, "guessedTicketType", guessedType, "contracts", contracts);
    }

    /** Whether a ticket number has the form of the ticket type (spaces and dashes aside). */
    private static boolean fits(String type, String number) {
        String n = number.replaceAll("[\\s-]", "").toUpperCase(java.util.Locale.ROOT);
        switch (type) {
            case "Skidata": return n.matches("011614\\d{10,17}");
            case "ChipNumber":
            case "PosSerial": return n.matches("\\d{8,16}") && !n.startsWith("011614");
            case "WTP": return n.matches("(?=.*[A-Z])(?=.*\\d)[0-9A-Z]{14}") && !n.startsWith("S");
            case "Swisspass": return n.matches("S\\d{8,12}");
            default: return false;
        }
    }

    /**
     * A competition of belbero.json as the app reads the magic answer: a multi-language name, its participation
     * type (AUTO unless it names one) and the caller's participation, its badge definitions (with the caller's
     * badges), and a structure with one instance per resort holding the caller's ranking item there (also listed as
     * the competition's).
     */
    private JsonObject magicCompetition(JsonObject k, String me) {
        JsonObject name = Json.obj("text", Json.get(k, "name"));
        JsonArray items = new JsonArray();
        JsonArray mine = new JsonArray();
        for (JsonElement resortId : Json.arrAt(k, "resortIds")) {
            String instanceId = Json.str(k, "id") + "-" + resortId.getAsString();
            JsonArray ranked = new JsonArray();
            for (JsonElement r : BelberoBackend.ranking(state, instanceId, null)) {
                if (me.equals(Json.str(r, "userId"))) {
                    ranked.add(r);
                    mine.add(r);
                }
            }
            items.add(Json.obj("id", instanceId, "name", name, "resorts", Json.arr(resortId),
                    "startDate", Json.get(k, "startDate"), "endDate", Json.get(k, "endDate"), "finished", false, "rankingItems", ranked));
        }
        JsonArray badges = new JsonArray();
        state.list(dataFile, "badgeDefinitions").forEach(b -> {
            if (matches(Json.str(k, "id"), b.getAsJsonObject(), "competitionId")) {
                badges.add(earned(b.getAsJsonObject(), me));
            }
        });
        boolean participates = Json.arrAt(k, "$participants").contains(new com.google.gson.JsonPrimitive(me));
        return Json.merge(k.deepCopy(), Json.obj("name", name,
                "participationType", Json.str(k, "participationType") == null ? "AUTO" : Json.str(k, "participationType"),
                "participationState", participates ? "Participates" : "None", "badges", badges, "rankingItems", mine,
                "structure", Json.obj("name", name, "groups", new JsonArray(), "items", items)));
    }

    /** A badge definition with the badges that the user earned (those of its "badges" whose "$userId" is theirs). */
    private static JsonObject earned(JsonObject definition, String me) {
        JsonArray badges = new JsonArray();
        Json.arrAt(definition, "badges").forEach(b -> {
            if (me.equals(Json.str(b, "$userId"))) {
                badges.add(b);
            }
        });
        return Json.merge(definition.deepCopy(), Json.obj("badges", badges));
    }

    private JsonArray manualLifts(String resortId) {
        JsonArray out = new JsonArray();
        JsonObject resort = Json.find(state.list(dataFile, "resorts"), "id", resortId);
        for (JsonElement l : Json.arrAt(resort, "lifts")) {
            out.add(Json.obj("id", Json.get(l, "id"), "resortId", resort.get("id"), "name", Json.get(l, "name"),
                    "vm", (int) (Json.num(l, "top", 0) - Json.num(l, "bottom", 0)), "altitude", Json.get(l, "top"),
                    "length", Json.get(l, "length"), "duration", (int) Json.num(l, "minutes", 8) * 60));
        }
        return out;
    }

    private JsonArray rides(String skiingDayId) {
        JsonObject day = Json.find(state.list(dataFile, "skiingDays"), "id", skiingDayId);
        if (day == null) {
            throw error(404, "No ski day " + skiingDayId);
        }
        return Json.arrAt(day, "manualRides");
    }

    private JsonObject feedUser(JsonObject u) {
        String first = String.valueOf(Json.str(u, "firstName"));
        String last = String.valueOf(Json.str(u, "lastName"));
        JsonArray followers = new JsonArray();
        state.users().forEach(o -> {
            if (Json.arrAt(o, "$followed").contains(u.get("id"))) {
                followers.add(o.getAsJsonObject().get("id"));
            }
        });
        return Json.obj("id", Json.str(u, "id"), "username", Json.str(u, "username"), "name", first + " " + last,
                "initials", first.substring(0, 1) + last.substring(0, 1), "photoUrl", BelberoBackend.photoUrl(u),
                "followers", followers, "followed", Json.arrAt(u, "$followed"));
    }

    private Object follow(Call c, JsonObject other) {
        String me = userId(c);
        if (other == null) {
            throw error(404, "No such user");
        }
        JsonArray followed = Json.arrAt(state.user(me), "$followed");
        if (!followed.contains(other.get("id"))) {
            followed.add(other.get("id"));
        }
        return feedUser(other);
    }

    private Object like(Call c, boolean like) {
        String me = userId(c);
        JsonObject likes = Json.objAt(state.file(dataFile), "$likes");
        if (likes == null) {
            likes = new JsonObject();
            state.file(dataFile).add("$likes", likes);
        }
        JsonArray who = Json.arrAt(likes, c.var("type") + "/" + c.var("itemId"));
        who.remove(new com.google.gson.JsonPrimitive(me));
        if (like) {
            who.add(me);
        }
        return Json.obj("ok", true);
    }

    /** One aggregate item per ski day of the user and of the users they follow, newest first. */
    private JsonObject feed(String me) {
        JsonArray people = Json.arrAt(state.user(me), "$followed").deepCopy();
        people.add(me);
        JsonObject likes = Json.objAt(state.file(dataFile), "$likes");
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement id : people) {
            JsonObject user = feedUser(state.user(id.getAsString()));
            for (JsonElement d : BelberoBackend.skiingDays(state, id.getAsString())) {
                String date = Json.str(d, "date").substring(0, 19) + ".000Z";
                JsonObject resort = Json.find(state.list(dataFile, "resorts"), "id", Json.str(d, "resortId"));
                JsonObject item = Json.obj("type", "SkiingDay", "id", Json.str(d, "id"), "date", date,
                        "likes", likes == null ? new JsonArray() : Json.arrAt(likes, "SkiingDay/" + Json.str(d, "id")),
                        "resort", Json.obj("id", Json.get(d, "resortId"), "name", Json.get(resort, "name"), "imageUrl", Json.get(resort, "imageUrl")),
                        "url", null, "previewUrl", null, "vm", d.getAsJsonObject().get("verticalMeters"), "lifts", d.getAsJsonObject().get("liftRides"),
                        "slopeDistance", d.getAsJsonObject().get("slopeDistance"));
                items.add(Json.obj("type", "SkiingDay", "date", date, "items", Json.arr(item), "user", user));
            }
        }
        items.sort((a, b) -> Json.str(b, "date").compareTo(Json.str(a, "date")));
        return Json.obj("items", Json.arr(items.toArray()));
    }
}
