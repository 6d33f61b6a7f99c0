/*
 * Part of the stand-in for the app's own servers (see StandInServer): the upgrade server, update.example, that
 * UpgradeManager and UpgradeApi (com.dordezo.upgrade, app.upgrade) talk to.
 *   POST /appmanage/app/version/v1/latest  body LocalAppInfo JSON; data = the latest release when its versionCode
 *                                          is above the request's "version", else null
 *   POST /appmanage/server/notify          data = the current notice, else null
 *   GET  /appmanage/apk/<versionName>.apk  the release's APK (a small zip made here), Content-Type
 *                                          application/vnd.android.package-archive
 *   POST /appmanage/app/config             data = the configuration map (no caller in the app names this
 *                                          address: UpgradeManager.requestConfiguration takes it as an argument)
 * Answers are ApiResult JSON ({"status", "msg", "data"}). The store (latest release, notice, configuration) is
 * seeded from upgrade.json beside this file; tests switch it with the static methods below.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class UpgradeEndpoints {
    public static final String HOST = "update.example";
    private static final String APK_PATH = "/appmanage/apk/";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /** The release on offer: its record and the APK file served for it. */
    private static final class Release {
        final JsonObject record;
        final byte[] apk;
        String announcedMd5;

        Release(JsonObject record, byte[] apk) {
            this.record = record;
            this.apk = apk;
            this.announcedMd5 = md5(apk);
        }
    }

    private static Release release;
    private static JsonObject notice;
    private static JsonObject config;

    private UpgradeEndpoints() {
    }

    static void register() {
        reset();
        StandInServer.route(HOST, "/appmanage/app/version/v1/latest", UpgradeEndpoints::latest);
        StandInServer.route(HOST, "/appmanage/server/notify", UpgradeEndpoints::notify);
        StandInServer.route(HOST, APK_PATH, UpgradeEndpoints::apk);
        StandInServer.route(HOST, "/appmanage/app/config", UpgradeEndpoints::configuration);
    }

    /** Puts the store back to the seed in upgrade.json. */
    public static synchronized void reset() {
        JsonObject seed;
        try (InputStream in = UpgradeEndpoints.class.getResourceAsStream("upgrade.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject r = seed.getAsJsonObject("release");
        publish(r.get("versionCode").getAsInt(), r.get("versionName").getAsString(), r.get("title").getAsString(),
                r.get("desc").getAsString(), r.get("ui").getAsInt(), r.get("type").getAsString(),
                r.get("forced").getAsBoolean());
        notice = seed.getAsJsonObject("notice");
        config = seed.getAsJsonObject("config");
    }

    /** Offers a new release; its APK is made here and its MD5 announced with it. */
    public static synchronized void publish(int versionCode, String versionName, String title, String desc, int ui,
                                            String type, boolean forced) {
        JsonObject record = new JsonObject();
        record.addProperty("versionCode", versionCode);
        record.addProperty("versionName", versionName);
        record.addProperty("title", title);
        record.addProperty("desc", desc);
        record.addProperty("ui", ui);
        record.addProperty("type", type);
        record.addProperty("forced", forced);
        record.addProperty("isDelta", false);
        release = new Release(record, makeApk(versionCode, versionName));
    }

    /** No release on offer. */
    public static synchronized void withdrawRelease() {
        release = null;
    }

    /** Announces md5 for the current release in place of its APK's real MD5. */
    public static synchronized void announceMd5(String md5) {
        release.announcedMd5 = md5;
    }

    /** The MD5 of the APK served for the current release. */
    public static synchronized String apkMd5() {
        return md5(release.apk);
    }

    public static synchronized void setNotice(int id, String title, String content, String btnTxt, boolean forced) {
        notice = new JsonObject();
        notice.addProperty("id", id);
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("btnTxt", btnTxt);
        notice.addProperty("ui", 0);
        notice.addProperty("forced", forced);
    }

    public static synchronized void withdrawNotice() {
        notice = null;
    }

    public static synchronized void setConfig(String key, String... values) {
        JsonArray list = new JsonArray();
        for (String value : values) list.add(value);
        config.add(key, list);
    }

    private static synchronized StandInServer.Response latest(StandInServer.Request request) {
        if (!"POST".equals(request.method)) return StandInServer.Response.status(405);
        int version;
        try {
            version = Integer.parseInt(JsonParser.parseString(request.text()).getAsJsonObject().get("version").getAsString());
        } catch (RuntimeException e) {
            return result(400, "bad app info", JsonNull.INSTANCE);
        }
        if (release == null || release.record.get("versionCode").getAsInt() <= version) {
            return result(200, "no update", JsonNull.INSTANCE);
        }
        JsonObject data = release.record.deepCopy();
        String versionName = data.get("versionName").getAsString();
        data.addProperty("url", "https://" + HOST + APK_PATH + versionName + ".apk");
        data.addProperty("size", String.format(Locale.ROOT, "%.1fKB", release.apk.length / 1024.0));
        data.addProperty("md5", release.announcedMd5);
        return result(200, "ok", data);
    }

    private static synchronized StandInServer.Response notify(StandInServer.Request request) {
        if (!"POST".equals(request.method)) return StandInServer.Response.status(405);
        return result(200, "ok", notice == null ? JsonNull.INSTANCE : notice);
    }

    private static synchronized StandInServer.Response apk(StandInServer.Request request) {
        if (!"GET".equals(request.method)) return StandInServer.Response.status(405);
        if (release == null) return StandInServer.Response.status(404);
        String name = release.record.get("versionName").getAsString() + ".apk";
        if (!request.path.equals(APK_PATH + name)) return StandInServer.Response.status(404);
        return StandInServer.Response.bytes(APK_TYPE, release.apk);
    }

    private static synchronized StandInServer.Response configuration(StandInServer.Request request) {
        if (!"POST".equals(request.method)) return StandInServer.Response.status(405);
        return result(200, "ok", config.deepCopy());
    }

    private static StandInServer.Response result(int status, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        body.add("data", data);
        return StandInServer.Response.json(new Gson().toJson(body));
    }

    /** A small APK-shaped zip: a manifest entry naming the version and some incompressible filler. */
    private static byte[] makeApk(int versionCode, String versionName) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                ZipEntry manifest = new ZipEntry("AndroidManifest.xml");
                manifest.setTime(0);
                zip.putNextEntry(manifest);
                zip.write(("<manifest package=\"com.welmero.tmap\" android:versionCode=\"" + versionCode
                        + "\" android:versionName=\"" + versionName + "\" />").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                byte[] filler = new byte[48 * 1024];
                new Random(versionCode).nextBytes(filler);
                ZipEntry payload = new ZipEntry("assets/payload.bin");
                payload.setTime(0);
                zip.putNextEntry(payload);
                zip.write(filler);
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b & 0xFF));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
