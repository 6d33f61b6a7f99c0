/*
 * Part of the stand-in for the app's own servers (see StandInServer): the feedback upload of the feedback form
 * (com.quadato.feedback.ui.activity.ModelFeedbackActivity), on the app's general server g.service.example.
 *   POST /feedback/v1/submit  body ModelFeedbackMessage JSON; a message with a description ("msg") and a package
 *                             ("pkg") is stored and answered status 200 with data = its number; else status 400
 * Answers are ApiResult JSON ({"status", "msg", "data"}). Tests read what arrived through received().
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackEndpoints {
    public static final String HOST = "g.service.example";
    private static final String PATH = "/feedback/v1/submit";

    private static final List<JsonObject> RECEIVED = new ArrayList<>();

    private FeedbackEndpoints() {
    }

    static void register() {
        StandInServer.route(HOST, PATH, FeedbackEndpoints::handle);
    }

    /** The messages stored so far, oldest first. */
    public static synchronized List<JsonObject> received() {
        return new ArrayList<>(RECEIVED);
    }

    private static synchronized StandInServer.Response handle(StandInServer.Request request) {
        if (!"POST".equals(request.method)) {
            return StandInServer.Response.status(405);
        }
        JsonObject message;
        try {
            message = JsonParser.parseString(request.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            return result(400, "body is not a JSON object", "null");
        }
        if (text(message, "msg").isEmpty() || text(message, "pkg").isEmpty()) {
            return result(400, "msg and pkg are required", "null");
        }
        RECEIVED.add(message);
        return result(200, "ok", String.valueOf(RECEIVED.size()));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString().trim() : "";
    }

    private static StandInServer.Response result(int status, String msg, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", JsonParser.parseString(data));
        return StandInServer.Response.json(o.toString());
    }
}
