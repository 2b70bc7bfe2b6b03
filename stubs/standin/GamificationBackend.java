/*
 * Answers each route from JSON kept in the shared state file. v2 routes work on the caller's own
 * adventure tree, copied from the seed into "$progress" under the bearer holder's id on first use.
 * Handlers change those objects in place, so completions, achievements and redemptions persist
 * between calls, and counted() rewrites parent ids and totals before most answers.
 * content-cache/user-state swaps the listed adventures back to seed copies. v1 routes share one
 * "$v1" copy among all callers, and user-state drops it so the next call copies the seed again.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/**
 * Stand-in gamification API ({gamificationEndpoint} = /gamification; v2 under content/, v1 and MyMoments at the
 * root); part of the stand-in server. v2: every user gets their own copy of the adventures of gamification.json
 * (levels > steps > actions with a badge and an award); starting an adventure, a QR code scan (optionsId = the
 * code) or a geofence event (optionsId = the geofence id) completes the matching actions of started adventures,
 * a step whose actions are complete achieves its badge and award, and the counts are computed on every answer.
 * v1: items, activities and adventures of gamification.json "v1" (each also by its id; activities by the scanned
 * code, which the app sends URL-safe Base64 encoded), with redeem, start, collect-items and reset.
 * The caller is the holder of the Bearer access token.
 */
final class GamificationBackend extends Backend {
    GamificationBackend(StandInState state) {
        super(state, "gamification", "/gamification");
        route("GET", "content/adventures", c -> counted(adventures(c)));
        route("GET", "content/adventure", c -> counted(adventure(c, c.param("id"))));
        route("POST", "content/start-adventure", c -> {
            JsonObject a = adventure(c, c.param("id"));
            if ("NOT_STARTED".equals(Json.str(a, "status"))) {
                a.addProperty("status", "IN_PROGRESS");
                a.addProperty("activationDate", now());
            }
            return counted(a);
        });
        route("POST", "content/qr-code", c -> event(c, "QR_CODE_SCAN", c.param("code") != null ? c.param("code") : c.param("id")));
        route("POST", "content/geofence", c -> event(c, "GEOFENCE", c.param("id")));
        route("GET", "content/adventures-rewards", c -> {
            JsonObject rewards = rewards(c);
            return Json.merge(rewards, Json.obj("adventures", counted(adventures(c))));
        });
        route("GET", "content/rewards", c -> {
            JsonObject rewards = rewards(c);
            rewards.remove("completedBadgesCount");
            rewards.remove("completedAwardsCount");
            return rewards;
        });
        route("GET", "content/reward", c -> reward(c, "award".equalsIgnoreCase(c.param("type")) ? "award" : "badge"));
        route("PUT", "content/redeem", c -> {
            JsonObject award = reward(c, "award");
            if (!Json.get(award, "achieved").getAsBoolean()) {
                throw error(409, "The award is not achieved yet");
            }
            award.addProperty("redeemed", true);
            award.addProperty("redeemedDate", now());
            return award;
        });
        route("POST", "content-cache/user-state", c -> {
            JsonArray ids = Json.arrAt(c.obj(), "adventureIds");
            JsonArray mine = adventures(c);
            for (int i = 0; i < mine.size(); i++) {
                if (ids.contains(mine.get(i).getAsJsonObject().get("id"))) {
                    mine.set(i, Json.find(state.list(dataFile, "adventures"), "id", Json.str(mine.get(i), "id")).deepCopy());
                }
            }
            // the app's call reads a body (Result<Unit>, a success without one is an error)
            return new JsonObject();
        });
        // v1 and MyMoments
        route("GET", "items", c -> filtered(v1("items"), "type", c.param("type")));
        route("GET", "activities", c -> filtered(v1("activities"), "code", scanned(c.param("code"))));
        route("GET", "adventures", c -> v1Adventures());
        route("GET", "items/{id}", c -> v1Set("items", c.var("id"), null, null));
        route("GET", "activities/{id}", c -> v1Set("activities", c.var("id"), null, null));
        route("GET", "adventures/{id}", c -> v1Adventure(v1Set("adventures", c.var("id"), null, null)));
        route("POST", "items/{id}:redeem", c -> v1Set("items", c.var("id"), "redeemed", "redeemedDate"));
        route("POST", "adventures/{id}:start", c -> {
            JsonObject a = v1Set("adventures", c.var("id"), null, null);
            a.addProperty("status", "ACTIVE");
            return v1Adventure(a);
        });
        route("POST", "activities/{id}:collect-items", c -> {
            JsonObject activity = v1Set("activities", c.var("id"), "achieved", null);
            JsonArray achieved = new JsonArray();
            for (JsonElement item : Json.arrAt(activity, "items")) {
                JsonObject kept = v1Set("items", Json.str(item, "id"), "achieved", "achievedDate");
                achieved.add(kept.get("id"));
            }
            return Json.obj("currentlyAchieved", achieved, "adventures", v1Adventures());
        });
        route("POST", "user-state", c -> {
            uid(c);
            state.file(dataFile).remove("$v1");
            return new JsonObject();
        });
    }

    @Override
    protected Reply error(int status, String message) {
        return Reply.json(status, Json.obj("status", status, "error", message));
    }

    private String uid(Call c) {
        JsonObject u = state.holder("access", c.bearer());
        if (u == null) {
            throw error(401, "Not authenticated");
        }
        return Json.str(u, "id");
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString();
    }

    /** The caller's own adventures, copied from the seed on first use. */
    private JsonArray adventures(Call c) {
        String uid = uid(c);
        JsonObject progress = Json.objAt(state.file(dataFile), "$progress");
        if (progress == null) {
            progress = new JsonObject();
            state.file(dataFile).add("$progress", progress);
        }
        if (!progress.has(uid)) {
            progress.add(uid, state.list(dataFile, "adventures").deepCopy());
        }
        return progress.getAsJsonArray(uid);
    }

    private JsonObject adventure(Call c, String id) {
        JsonObject a = Json.find(adventures(c), "id", id);
        if (a == null) {
            throw error(404, "No adventure " + id);
        }
        return a;
    }

    /** Every step of the caller's adventures: {adventure, level, step}. */
    private java.util.List<JsonObject[]> steps(Call c) {
        java.util.List<JsonObject[]> out = new java.util.ArrayList<>();
        for (JsonElement a : adventures(c)) {
            for (JsonElement l : Json.arrAt(a, "levels")) {
                for (JsonElement s : Json.arrAt(l, "steps")) {
                    out.add(new JsonObject[] {a.getAsJsonObject(), l.getAsJsonObject(), s.getAsJsonObject()});
                }
            }
        }
        return out;
    }

    private Object event(Call c, String type, String optionsId) {
        JsonArray actions = new JsonArray();
        JsonArray badges = new JsonArray();
        JsonArray awards = new JsonArray();
        JsonArray touched = new JsonArray();
        for (JsonObject[] s : steps(c)) {
            if (!"IN_PROGRESS".equals(Json.str(s[0], "status"))) {
                continue;
            }
            for (JsonElement action : Json.arrAt(s[2], "actions")) {
                JsonObject a = action.getAsJsonObject();
                if (type.equals(Json.str(a, "type")) && optionsId != null && optionsId.equals(Json.str(a, "optionsId")) && Json.get(a, "completed") == null) {
                    a.addProperty("completed", true);
                    a.addProperty("completionDate", now());
                    actions.add(a);
                    if (!touched.contains(s[0])) {
                        touched.add(s[0]);
                    }
                }
            }
            boolean done = Json.arrAt(s[2], "actions").asList().stream().allMatch(a -> Json.get(a, "completed") != null);
            for (String[] r : new String[][] {{"badge", "achieved"}, {"award", "achieved"}}) {
                JsonObject reward = Json.objAt(s[2], r[0]);
                if (done && reward != null && Json.get(reward, "achieved") == null) {
                    reward.addProperty("achieved", true);
                    reward.addProperty("achievedDate", now());
                    (r[0].equals("badge") ? badges : awards).add(reward);
                }
            }
            if (steps(c).stream().filter(x -> x[0] == s[0]).allMatch(x -> Json.arrAt(x[2], "actions").asList().stream().allMatch(a -> Json.get(a, "completed") != null))) {
                s[0].addProperty("status", "COMPLETED");
                s[0].addProperty("completionDate", now());
            }
        }
        counted(adventures(c));
        return Json.obj("completedActions", actions, "achievedAwards", awards, "achievedBadges", badges, "adventures", touched);
    }

    /** Fills ids of the parents and the counts of levels and adventures. */
    private static JsonElement counted(JsonElement adventures) {
        for (JsonElement a : adventures.isJsonArray() ? adventures.getAsJsonArray() : Json.arr(adventures)) {
            int[] total = new int[8];
            JsonArray levels = Json.arrAt(a, "levels");
            for (JsonElement l : levels) {
                int[] n = new int[6];
                for (JsonElement s : Json.arrAt(l, "steps")) {
                    for (JsonElement x : Json.arrAt(s, "actions")) {
                        x.getAsJsonObject().add("stepId", s.getAsJsonObject().get("id"));
                        n[0]++;
                        n[1] += Json.get(x, "completed") != null ? 1 : 0;
                    }
                    int k = 2;
                    for (String r : new String[] {"badge", "award"}) {
                        JsonObject reward = Json.objAt(s, r);
                        if (reward != null) {
                            Json.merge(reward, Json.obj("stepId", Json.get(s, "id"), "levelId", Json.get(l, "id"), "adventureId", Json.get(a, "id")));
                            n[k]++;
                            n[k + 1] += Json.get(reward, "achieved") != null ? 1 : 0;
                        }
                        k += 2;
                    }
                    for (JsonElement x : Json.arrAt(s, "actions")) {
                        Json.merge(x.getAsJsonObject(), Json.obj("levelId", Json.get(l, "id"), "adventureId", Json.get(a, "id")));
                    }
                }
                Json.merge(l.getAsJsonObject(), Json.obj("numberOfActions", n[0], "numberOfCompletedActions", n[1], "numberOfBadges", n[2],
                        "numberOfCompletedBadges", n[3], "numberOfAwards", n[4], "numberOfCompletedAwards", n[5], "completed", n[0] == n[1], "unlocked", true));
                for (int i = 0; i < 6; i++) {
                    total[i] += n[i];
                }
                total[6] += Json.get(l, "maxPoints") != null ? Json.get(l, "maxPoints").getAsInt() : 0;
                total[7] += Json.get(l, "achievedPoints") != null ? Json.get(l, "achievedPoints").getAsInt() : 0;
            }
            Json.merge(a.getAsJsonObject(), Json.obj("numberOfActions", total[0], "numberOfCompletedActions", total[1], "numberOfBadges", total[2],
                    "numberOfCompletedBadges", total[3], "numberOfAwards", total[4], "numberOfCompletedAwards", total[5], "numberOfLevels", levels.size(),
                    "maxActions", total[0], "completedActions", total[1], "maxPoints", total[6], "achievedPoints", total[7]));
        }
        return adventures;
    }

    private JsonObject rewards(Call c) {
        JsonArray badges = new JsonArray();
        JsonArray awards = new JsonArray();
        int[] done = new int[2];
        for (JsonElement a : counted(adventures(c)).getAsJsonArray()) {
            JsonArray b = new JsonArray();
            JsonArray w = new JsonArray();
            for (JsonObject[] s : steps(c)) {
                if (s[0] == a) {
                    JsonObject badge = Json.objAt(s[2], "badge");
                    JsonObject award = Json.objAt(s[2], "award");
                    if (badge != null) {
                        b.add(badge);
                        done[0] += Json.get(badge, "achieved") != null ? 1 : 0;
                    }
                    if (award != null) {
                        w.add(award);
                        done[1] += Json.get(award, "achieved") != null ? 1 : 0;
                    }
                }
            }
            badges.add(Json.obj("adventureId", Json.get(a, "id"), "badges", b));
            awards.add(Json.obj("adventureId", Json.get(a, "id"), "awards", w));
        }
        return Json.obj("adventureBadges", badges, "adventureAwards", awards, "completedBadgesCount", done[0], "completedAwardsCount", done[1]);
    }

    private JsonObject reward(Call c, String kind) {
        counted(adventures(c));
        for (JsonObject[] s : steps(c)) {
            JsonObject reward = Json.objAt(s[2], kind);
            if (reward != null && String.valueOf(c.param("id")).equals(Json.str(reward, "id")) && String.valueOf(c.param("stepId")).equals(Json.str(s[2], "id"))) {
                if (Json.get(reward, "achieved") == null) {
                    reward.addProperty("achieved", false);
                }
                return reward;
            }
        }
        throw error(404, "No " + kind + " " + c.param("id"));
    }

    // v1: one shared copy of gamification.json "v1" per server, reset by user-state.

    private JsonArray v1(String key) {
        JsonObject v1 = Json.objAt(state.file(dataFile), "$v1");
        if (v1 == null) {
            JsonObject seed = Json.objAt(state.file(dataFile), "v1");
            v1 = seed == null ? new JsonObject() : seed.deepCopy();
            state.file(dataFile).add("$v1", v1);
        }
        return Json.arrAt(v1, key);
    }

    /** A v1 adventure as answered: its activities and items are the current records they name. */
    private JsonObject v1Adventure(JsonObject adventure) {
        JsonObject out = adventure.deepCopy();
        for (String key : new String[] {"activities", "items"}) {
            JsonArray refs = Json.arrAt(out, key);
            for (int i = 0; i < refs.size(); i++) {
                JsonObject rec = Json.find(v1(key), "id", Json.str(refs.get(i), "id"));
                if (rec != null) {
                    refs.set(i, rec);
                }
            }
        }
        return out;
    }

    private JsonArray v1Adventures() {
        JsonArray out = new JsonArray();
        v1("adventures").forEach(a -> out.add(v1Adventure(a.getAsJsonObject())));
        return out;
    }

    private static JsonArray filtered(JsonArray all, String key, String value) {
        JsonArray out = new JsonArray();
        all.forEach(r -> {
            if (value == null || value.equals(Json.str(r, key))) {
                out.add(r);
            }
        });
        return out;
    }

    /** The scanned text of a code the app sends URL-safe Base64 encoded (padded, wrapped with newlines). */
    private static String scanned(String code) {
        return code == null ? null : new String(java.util.Base64.getUrlDecoder().decode(code.replaceAll("\\s", "")), java.nio.charset.StandardCharsets.UTF_8);
    }

    private JsonObject v1Set(String key, String id, String flag, String dateField) {
        JsonObject rec = Json.find(v1(key), "id", id);
        if (rec == null) {
            throw error(404, "No " + key + " " + id);
        }
        if (flag != null) {
            rec.addProperty(flag, true);
        }
        if (dateField != null) {
            rec.addProperty(dateField, now());
        }
        return rec;
    }
}
