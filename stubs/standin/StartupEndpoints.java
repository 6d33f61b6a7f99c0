/*
 * Part of the stand-in for the app's own servers (see StandInServer): the servers the app's start-up
 * calls, with their data in startup.json (on the class path):
 * - online configuration, GET https://api.example:8091/other/getFans2/?packageName=&versionCode=&channel=
 *   (com.th.supplement.utils.OnlineConfigLoader): the configuration list as JSON, XOR-ed with the key the
 *   app derives from the same package, channel and version, then Base64, in the ApiResult envelope;
 * - weather, GET http://weather.service.example:9972/v1/weather/now?adcode= (app.api.WeatherApi): the
 *   current weather of the area, else of its city, else of its province; unknown areas get 404;
 * - donnie flag, POST http://earthdq.service.example:8000/api/flag (donnie.DonnieApi): the reduced-mode
 *   flag for the body's channel, else the default.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

public final class StartupEndpoints {
    static final String CONFIG_HOST = "api.example";
    static final String WEATHER_HOST = "weather.service.example";
    static final String DONNIE_HOST = "earthdq.service.example";

    private static final Gson GSON = new Gson();
    private static JsonObject store;

    private StartupEndpoints() {
    }

    static void register() {
        StandInServer.route(CONFIG_HOST, "/other/getFans2", StartupEndpoints::onlineConfig);
        StandInServer.route(WEATHER_HOST, "/v1/weather/now", StartupEndpoints::weather);
        StandInServer.route(DONNIE_HOST, "/api/flag", StartupEndpoints::donnieFlag);
    }

    private static synchronized JsonObject store() throws Exception {
        if (store == null) {
            try (InputStream in = StartupEndpoints.class.getResourceAsStream("startup.json")) {
                store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return store;
    }

    private static StandInServer.Response result(int status, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        body.add("data", data);
        return StandInServer.Response.json(GSON.toJson(body));
    }

    private static StandInServer.Response onlineConfig(StandInServer.Request request) throws Exception {
        String packageName = request.param("packageName");
        String versionCode = request.param("versionCode");
        String channel = request.param("channel");
        if (packageName == null || versionCode == null) {
            return result(400, "packageName and versionCode required", null);
        }
        JsonArray list = store().getAsJsonArray("onlineConfig");
        byte[] bytes = GSON.toJson(list).getBytes(StandardCharsets.UTF_8);
        String key = packageName + "_" + (channel == null ? "" : channel) + "_" + versionCode + "_20230324";
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % key.length()));
        }
        return result(200, "ok", GSON.toJsonTree(Base64.getEncoder().encodeToString(bytes)));
    }

    private static StandInServer.Response weather(StandInServer.Request request) throws Exception {
        String adcode = request.param("adcode");
        if (adcode == null || adcode.length() != 6) {
            return result(400, "adcode required", null);
        }
        JsonObject weather = store().getAsJsonObject("weather");
        JsonObject now = null;
        for (String area : new String[]{adcode, adcode.substring(0, 4) + "00", adcode.substring(0, 2) + "0000"}) {
            if (weather.has(area)) {
                now = weather.getAsJsonObject(area).deepCopy();
                break;
            }
        }
        if (now == null) {
            return result(404, "no weather for " + adcode, null);
        }
        now.addProperty("adcode", adcode);
        now.addProperty("update_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        return result(200, "ok", now);
    }

    private static StandInServer.Response donnieFlag(StandInServer.Request request) throws Exception {
        if (!"POST".equals(request.method)) {
            return StandInServer.Response.status(405);
        }
        JsonObject body = JsonParser.parseString(request.text()).getAsJsonObject();
        if (!body.has("token") || !body.has("pkg")) {
            return result(400, "token and pkg required", null);
        }
        JsonObject donnie = store().getAsJsonObject("donnie");
        String channel = body.has("channel") ? body.get("channel").getAsString() : "";
        JsonObject channels = donnie.getAsJsonObject("channels");
        int def = channels.has(channel) ? channels.get(channel).getAsInt() : donnie.get("default").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("def", def);
        return result(200, "ok", data);
    }
}
