/*
 * Part of the stand-in for the servers the app calls (see StandInServer): the map vendor's subway city list that
 * app.api.SubwayCityApi reads from webapi.amap.com (SubwayActivity, SubwayCitySelectActivity).
 *   GET /subway/data/citylist.json  {"citylist": [{"adcode", "cityname", "spell"}, ...]}, the cities in the store,
 *                                   sorted by spell
 * The store is seeded from subway.json beside this file; tests change it with setCities.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SubwayEndpoints {
    public static final String HOST = "webapi.amap.com";
    private static final String PATH = "/subway/data/citylist.json";

    private static final List<JsonObject> CITIES = new ArrayList<>();

    private SubwayEndpoints() {
    }

    static void register() {
        setCities(seed());
        StandInServer.route(HOST, PATH, SubwayEndpoints::handle);
    }

    /** Replaces the store's cities (each {"adcode", "cityname", "spell"}). */
    public static synchronized void setCities(JsonArray cities) {
        CITIES.clear();
        for (JsonElement city : cities) {
            CITIES.add(city.getAsJsonObject().deepCopy());
        }
    }

    private static synchronized StandInServer.Response handle(StandInServer.Request request) {
        if (!"GET".equals(request.method)) {
            return StandInServer.Response.status(405);
        }
        List<JsonObject> sorted = new ArrayList<>(CITIES);
        sorted.sort(Comparator.comparing(c -> c.get("spell").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject city : sorted) {
            list.add(city);
        }
        JsonObject body = new JsonObject();
        body.add("citylist", list);
        return StandInServer.Response.json(body.toString());
    }

    private static JsonArray seed() {
        try (InputStream in = SubwayEndpoints.class.getResourceAsStream("subway.json")) {
            if (in == null) {
                return new JsonArray();
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("citylist");
        } catch (java.io.IOException e) {
            return new JsonArray();
        }
    }
}
