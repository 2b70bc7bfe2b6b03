package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Stand-in Screver survey API ({survey.screver.apiUrl} = /screver: POST api/v1/survey-results/by-meta); part of the
 * stand-in server. Answers the results of survey.json whose meta holds every requested meta pair (and the
 * requested surveyId, if any), paged by skip/limit.
 */
final class SurveyBackend extends Backend {
    SurveyBackend(StandInState state) {
        super(state, "survey", "/screver");
        route("POST", "api/v1/survey-results/by-meta", c -> {
            JsonObject meta = Json.objAt(c.obj(), "meta");
            String survey = c.param("surveyId");
            JsonArray hits = new JsonArray();
            state.list(dataFile, "results").forEach(r -> {
                boolean match = survey == null || survey.equals(Json.str(Json.objAt(r, "survey"), "_id"));
                for (Map.Entry<String, JsonElement> m : meta == null ? new JsonObject().entrySet() : meta.entrySet()) {
                    match &= m.getValue().getAsString().equals(Json.str(Json.objAt(r, "meta"), m.getKey()));
                }
                if (match) {
                    hits.add(r);
                }
            });
            return Json.obj("resources", Json.page(hits, c.intParam("skip", 0), c.intParam("limit", 50)), "total", hits.size());
        });
    }

    @Override
    protected Reply error(int status, String message) {
        return Reply.json(status, Json.obj("statusCode", status, "message", message));
    }
}
