package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * Stand-in LunchGate table reservation (/api3 at the root of {lunchgate.baseUrl}); part of the stand-in server.
 * GET api3/availabilities/{restaurant_hash}?filter[start_sec]=&filter[seats]= answers the slots of that day (from
 * start_sec on, epoch seconds) where the restaurant of lunchgate.json still has the seats; reservations
 * (POST api3/reservations, GET api3/reservations/{hash}) take seats from their slot.
 */
final class LunchGateBackend extends Backend {
    LunchGateBackend(StandInState state) {
        super(state, "lunchgate", "/api3");
        route("GET", "availabilities/{hash}", c -> {
            JsonObject r = restaurant(c.var("hash"));
            long start = Long.parseLong(c.param("filter[start_sec]"));
            int seats = c.intParam("filter[seats]", 1);
            JsonArray free = new JsonArray();
            JsonObject rooms = new JsonObject();
            for (long slot : slots(r, start)) {
                if (slot >= start && left(r, slot) >= seats) {
                    free.add(slot);
                }
            }
            for (JsonElement room : Json.arrAt(r, "rooms")) {
                rooms.add(Json.str(room, "id"), Json.obj("availability", free, "room_name", Json.get(room, "name"), "room_id", Json.get(room, "id")));
            }
            return Json.obj("start_sec", String.valueOf(start), "seats", String.valueOf(seats), "availability",
                    Json.obj("restaurant_hash", r.get("hash"), "restaurant_name", r.get("name"), "availability", free, "rooms", rooms));
        });
        route("POST", "reservations", c -> {
            JsonObject in = c.obj();
            JsonObject r = restaurant(Json.str(in, "restaurant_hash"));
            long slot = (long) Json.num(in, "start_sec", 0);
            if (left(r, slot) < Json.num(in, "places", 1) || !java.util.Arrays.stream(slots(r, slot)).anyMatch(s -> s == slot)) {
                throw error(409, "No table left at " + Instant.ofEpochSecond(slot));
            }
            JsonObject reservation = Json.merge(Json.obj("reservation_hash", "res-" + state.nextId(), "status", "confirmed", "restaurant_name", r.get("name")), in);
            state.list(dataFile, "$reservations").add(reservation);
            return Json.obj("success", true, "data", reservation);
        });
        route("GET", "reservations/{hash}", c -> {
            JsonObject reservation = Json.find(state.list(dataFile, "$reservations"), "reservation_hash", c.var("hash"));
            if (reservation == null) {
                throw error(404, "No reservation " + c.var("hash"));
            }
            return reservation;
        });
    }

    @Override
    protected Reply error(int status, String message) {
        return Reply.json(status, Json.obj("success", false, "error", message));
    }

    private JsonObject restaurant(String hash) {
        JsonObject r = Json.find(state.list(dataFile, "restaurants"), "hash", hash);
        if (r == null) {
            throw error(404, "No restaurant " + hash);
        }
        return r;
    }

    /** The restaurant's slots (epoch seconds) on the day of the given time. */
    private static long[] slots(JsonObject r, long epochSecond) {
        ZoneId zone = ZoneId.of(String.valueOf(Json.str(r, "zone")));
        LocalDate day = Instant.ofEpochSecond(epochSecond).atZone(zone).toLocalDate();
        return Json.arrAt(r, "slots").asList().stream().mapToLong(s -> day.atTime(LocalTime.parse(s.getAsString())).atZone(zone).toEpochSecond()).toArray();
    }

    private int left(JsonObject r, long slot) {
        int taken = 0;
        for (JsonElement res : state.list(dataFile, "$reservations")) {
            if (r.get("hash").getAsString().equals(Json.str(res, "restaurant_hash")) && (long) Json.num(res, "start_sec", 0) == slot) {
                taken += (int) Json.num(res, "places", 1);
            }
        }
        return (int) Json.num(r, "seats", 0) - taken;
    }
}
