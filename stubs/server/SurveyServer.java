package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the survey server (n/survey/action/query and n/survey/action/report): a survey asked about on a photo
 * is shown until an answer to it has been reported, and a report is kept per survey and photo.
 */
public final class SurveyServer {

    public static final String PATH_QUERY = "/n/survey/action/query";
    public static final String PATH_REPORT = "/n/survey/action/report";

    private final Map<String, JsonObject> reports = new ConcurrentHashMap<>();

    public String post(String path, JsonObject form) {
        JsonObject answer = new JsonObject();
        String surveyId = field(form, "surveyId");
        if (surveyId == null || surveyId.isEmpty()) {
            answer.addProperty("result", 400);
            answer.addProperty("error_msg", "surveyId is required");
            return answer.toString();
        }
        String key = surveyId + "/" + field(form, "photoId");
        if (PATH_REPORT.equals(path)) {
            reports.put(key, form);
        } else {
            JsonObject report = reports.get(key);
            answer.addProperty("surveyId", surveyId);
            answer.addProperty("showSurvey", report == null);
            if (report != null) {
                answer.addProperty("option", field(report, "option"));
            }
        }
        answer.addProperty("result", 1);
        return answer.toString();
    }

    private static String field(JsonObject form, String name) {
        return form.has(name) && !form.get(name).isJsonNull() ? form.get(name).getAsString() : null;
    }
}
