/*
 * Part of the stand-in for the app's own servers (see StandInServer): the favourites ("collections")
 * of the app's default server (http://g.service.example:9951/, the shared Retrofit), as app.api.CollectionApi
 * calls it. Answers are the JSON ApiResult (com.th.supplement.net.ApiResult) read through Gson.
 *
 * It keeps, in memory, each user's list of collected places. The caller is the user that the user
 * server's stand-in (UserEndpoints) signed in under the "Bearer <token>" it sends; any other token gets
 * 40300, which the app treats as an expired sign-in. getCollection/v2 answers the list a page of
 * PAGE_SIZE at a time (pageIndex from 1); updateCollection/v2 replaces the list with the one sent and
 * answers it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectionEndpoints {
    static final String HOST = "g.service.example";
    static final String PREFIX = "/beidou-api/";
    static final int PAGE_SIZE = 20;

    private static final Object LOCK = new Object();
    private static final Map<String, List<JsonObject>> COLLECTIONS = new HashMap<>(); // userCode -> places

    private CollectionEndpoints() {
    }

    static void register() {
        StandInServer.route(HOST, PREFIX, CollectionEndpoints::handle);
    }

    /** The places stored for a user (a copy), in the order they were sent. */
    public static List<JsonObject> collections(String userCode) {
        synchronized (LOCK) {
            List<JsonObject> places = COLLECTIONS.get(userCode);
            return places == null ? new ArrayList<>() : new ArrayList<>(places);
        }
    }

    private static StandInServer.Response handle(StandInServer.Request request) {
        String path = request.path.substring(PREFIX.length());
        String authorization = request.header("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()) : null;
        String userCode = UserEndpoints.userCodeOf(token);
        synchronized (LOCK) {
            switch (path) {
                case "getCollection/v2": {
                    if (userCode == null) return answer(40300, "token expired", null);
                    int page;
                    try {
                        page = Integer.parseInt(request.param("pageIndex"));
                    } catch (NumberFormatException e) {
                        return answer(400, "bad pageIndex", null);
                    }
                    if (page < 1) return answer(400, "bad pageIndex", null);
                    List<JsonObject> places = COLLECTIONS.getOrDefault(userCode, new ArrayList<>());
                    JsonArray data = new JsonArray();
                    for (int i = (page - 1) * PAGE_SIZE; i < Math.min(places.size(), page * PAGE_SIZE); i++) {
                        data.add(places.get(i));
                    }
                    return answer(200, "ok", data);
                }
                case "updateCollection/v2": {
                    if (!"POST".equals(request.method)) return StandInServer.Response.status(405);
                    if (userCode == null) return answer(40300, "token expired", null);
                    JsonElement body = request.body.length == 0 ? null : JsonParser.parseString(request.text());
                    if (body == null || !body.isJsonArray()) return answer(400, "a list is expected", null);
                    List<JsonObject> places = new ArrayList<>();
                    for (JsonElement place : body.getAsJsonArray()) {
                        if (!place.isJsonObject()) return answer(400, "a list of places is expected", null);
                        places.add(place.getAsJsonObject());
                    }
                    COLLECTIONS.put(userCode, places);
                    JsonArray data = new JsonArray();
                    places.forEach(data::add);
                    return answer(200, "ok", data);
                }
                default:
                    return StandInServer.Response.status(404);
            }
        }
    }

    private static StandInServer.Response answer(int status, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("msg", msg);
        if (data != null) result.add("data", data);
        return StandInServer.Response.json(result.toString());
    }
}
