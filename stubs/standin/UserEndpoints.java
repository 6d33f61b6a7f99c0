/*
 * Part of the stand-in for the app's own servers (see StandInServer): the user server
 * (https://user.api.service.example/api/user/, Retrofit domain "login"), as service.LoginRepositoryService
 * calls it. Request bodies are JSON, answers the protobuf ApiResult (com.dordezo.pay.data.ApiResultProto).
 *
 * It keeps, in memory, the SMS codes it issued, the users, their sessions, devices and bindings. A phone
 * sign-in needs the code it issued for that number (the code is not texted anywhere: lastCode() reads it,
 * and it is printed); any other code is refused (980003). A user's roles are the membership the pay server
 * (PayEndpoints) granted for the orders paid with their tokens; a user without one has none. QQ and WeChat sign-ins can't be checked here
 * (their SDK stand-ins never hand out a credential), so they are refused. A user signed in on
 * MAX_DEVICES devices gets 40304 and a token that may only list and remove devices.
 */
package standin;

import com.dordezo.pay.data.ApiResultProto;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.BoolValue;
import com.google.protobuf.Message;
import com.google.protobuf.StringValue;
import com.quadato.login.entity.BindAccountInfoProto;
import com.quadato.login.entity.PairProto;
import com.quadato.login.entity.RecommendAccountInfoProto;
import com.quadato.login.entity.UserInfoRespProto;
import com.quadato.login.entity.UserInfoSimpleRespProto;
import com.quadato.login.entity.UserLoginLogRespProto;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class UserEndpoints {
    static final String HOST = "user.api.service.example";
    static final String PREFIX = "/api/user/";
    static final int MAX_DEVICES = 3;
    static final long RESEND_MS = 60_000L;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();

    private static final class Code {
        final String phone;
        final String code;
        final String purpose; // "login" or "bind"
        final long sentAt;

        Code(String phone, String code, String purpose, long sentAt) {
            this.phone = phone;
            this.code = code;
            this.purpose = purpose;
            this.sentAt = sentAt;
        }
    }

    private static final class Device {
        final String model;
        final String loginTime;

        Device(String model, String loginTime) {
            this.model = model;
            this.loginTime = loginTime;
        }
    }

    private static final class User {
        final String userCode;
        final String regTime;
        String username;
        String phone = "";
        String avatar = "";
        final Map<String, String> bindings = new LinkedHashMap<>(); // type -> name
        final Map<String, Device> devices = new LinkedHashMap<>();   // deviceId -> device
        final List<String> tokens = new ArrayList<>();               // every token it signed in with

        User(String userCode, String username, String regTime) {
            this.userCode = userCode;
            this.username = username;
            this.regTime = regTime;
        }
    }

    private static final class Session {
        final String userCode;
        final String deviceId;
        final boolean devicesOnly;

        Session(String userCode, String deviceId, boolean devicesOnly) {
            this.userCode = userCode;
            this.deviceId = deviceId;
            this.devicesOnly = devicesOnly;
        }
    }

    private static final Map<String, Code> CODES = new HashMap<>();          // token -> code
    private static final Map<String, String> LAST_CODE = new HashMap<>();    // phone -> last code
    private static final Map<String, User> USERS = new LinkedHashMap<>();    // userCode -> user
    private static final Map<String, Session> SESSIONS = new HashMap<>();    // token -> session
    private static final Map<String, List<String>> SEEN = new HashMap<>();   // deviceId|pkg -> userCodes

    private UserEndpoints() {
    }

    static void register() {
        StandInServer.route(HOST, PREFIX, UserEndpoints::handle);
    }

    /** The last SMS code issued for a phone number (the stand-in's "inbox"), or null. */
    public static String lastCode(String phone) {
        synchronized (LOCK) {
            return LAST_CODE.get(phone);
        }
    }

    /** The user a token's session belongs to, or null (no such session, or one that may only list devices). */
    static String userCodeOf(String token) {
        synchronized (LOCK) {
            Session session = SESSIONS.get(token == null ? "" : token);
            if (session == null || session.devicesOnly || !USERS.containsKey(session.userCode)) return null;
            return session.userCode;
        }
    }

    /** The tokens the user of this token signed in with, or the token alone (a token not issued here). */
    static List<String> tokensOf(String token) {
        synchronized (LOCK) {
            for (User user : USERS.values()) {
                if (user.tokens.contains(token)) return new ArrayList<>(user.tokens);
            }
            return List.of(token);
        }
    }

    private static StandInServer.Response handle(StandInServer.Request request) {
        String path = request.path.substring(PREFIX.length());
        JsonObject body = request.body.length == 0 ? new JsonObject()
                : JsonParser.parseString(request.text()).getAsJsonObject();
        String token = request.header("Authorization");
        synchronized (LOCK) {
            switch (path) {
                case "sms/send":
                    return sendCode(str(body, "phone"), "login", null);
                case "login":
                    return login(body);
                case "third-party-key":
                    // no WeChat ids are registered for any package here
                    return answer(200, "ok");
                case "recommend":
                    return recommend(request.param("deviceId"), request.param("pkg"));
                case "device/list":
                    return deviceList(token);
                case "device/remove":
                    return deviceRemove(token, request.param("deviceId"));
                default:
                    break;
            }
            Session session = SESSIONS.get(token == null ? "" : token);
            if (session == null || session.devicesOnly || !USERS.containsKey(session.userCode)) {
                return answer(40300, "token expired");
            }
            User user = USERS.get(session.userCode);
            switch (path) {
                case "bind/list":
                    return bindList(user);
                case "bind/login":
                    if (user.bindings.containsKey(str(body, "loginType"))) return answer(50003, "already bound");
                    return answer(400, "sign-in cannot be checked");
                case "bind/unbind":
                    return unbind(user, str(body, "type"));
                case "bind/move":
                    return answer(50014, "no account to move the binding from");
                case "logout":
                    user.devices.remove(session.deviceId);
                    SESSIONS.remove(token);
                    return answer(200, "ok");
                case "account/cancel":
                    USERS.remove(user.userCode);
                    SESSIONS.values().removeIf(s -> s.userCode.equals(user.userCode));
                    SEEN.values().forEach(list -> list.remove(user.userCode));
                    return answer(200, "ok");
                case "profile":
                    return profile(user, str(body, "avatar"), str(body, "username"));
                case "avatar/token":
                    return answer(200, "ok", StringValue.of(newToken()));
                case "phone/bind":
                    return sendCode(str(body, "phone"), "bind", user);
                case "phone/verify":
                    return verifyPhone(user, str(body, "token"), str(body, "verCode"));
                default:
                    return StandInServer.Response.status(404);
            }
        }
    }

    private static StandInServer.Response sendCode(String phone, String purpose, User user) {
        if (phone == null || !phone.matches("1\\d{10}")) return answer(990002, "bad phone number");
        if ("bind".equals(purpose)) {
            for (User other : USERS.values()) {
                if (phone.equals(other.phone)) return answer(60400, "phone already bound");
            }
        }
        long now = System.currentTimeMillis();
        for (Code sent : CODES.values()) {
            if (sent.phone.equals(phone) && now - sent.sentAt < RESEND_MS) return answer(980001, "sent too often");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        String token = newToken();
        CODES.put(token, new Code(phone, code, purpose, now));
        LAST_CODE.put(phone, code);
        System.out.println("stand-in user server: SMS code for " + phone + ": " + code);
        return answer(200, "ok", StringValue.of(token));
    }

    private static StandInServer.Response login(JsonObject body) {
        String type = str(body, "loginType");
        String authCode = str(body, "authCode");
        String deviceId = str(body, "deviceId");
        String pkg = str(body, "pkg");
        User user;
        if ("Phone".equals(type)) {
            String[] parts = authCode == null ? new String[0] : authCode.split(",", 2);
            Code code = parts.length == 2 ? CODES.get(parts[0]) : null;
            if (code == null || !"login".equals(code.purpose) || !code.code.equals(parts[1])) {
                return answer(980003, "wrong code");
            }
            CODES.remove(parts[0]);
            user = findOrCreate("Phone", code.phone, code.phone);
            user.phone = code.phone;
        } else if ("DEVICE".equals(type)) {
            if (authCode == null || authCode.isEmpty()) return answer(400, "no device id");
            user = findOrCreate("DEVICE", authCode, null);
        } else {
            return answer(400, "sign-in cannot be checked");
        }
        if (!user.devices.containsKey(deviceId) && user.devices.size() >= MAX_DEVICES) {
            String limited = newToken();
            SESSIONS.put(limited, new Session(user.userCode, deviceId, true));
            return answer(40304, "too many devices", StringValue.of(limited));
        }
        user.devices.put(deviceId, new Device(str(body, "model"), now()));
        String token = newToken();
        SESSIONS.put(token, new Session(user.userCode, deviceId, false));
        user.tokens.add(token);
        List<String> seen = SEEN.computeIfAbsent(deviceId + "|" + pkg, k -> new ArrayList<>());
        seen.remove(user.userCode);
        seen.add(0, user.userCode);
        UserInfoRespProto.UserInfoResp.Builder info = UserInfoRespProto.UserInfoResp.newBuilder()
                .setUserCode(user.userCode).setUsername(user.username).setPhone(user.phone)
                .setAvatar(user.avatar).setToken(token);
        long expiry = PayEndpoints.memberExpiry(user.tokens);
        if (expiry != 0) info.addRoles(PairProto.Pair.newBuilder().setFirst(PayEndpoints.MEMBER_ROLE).setSecond(expiry));
        return answer(200, "ok", info.build());
    }

    private static User findOrCreate(String type, String key, String name) {
        for (User user : USERS.values()) {
            if (key.equals(user.bindings.get(type))) return user;
        }
        String userCode = String.valueOf(10_000_000 + USERS.size() + RANDOM.nextInt(1000) * 100_000);
        User user = new User(userCode, name != null ? name : "user" + userCode, now());
        user.bindings.put(type, key);
        USERS.put(userCode, user);
        return user;
    }

    private static StandInServer.Response recommend(String deviceId, String pkg) {
        List<Message> accounts = new ArrayList<>();
        for (String userCode : SEEN.getOrDefault(deviceId + "|" + pkg, new ArrayList<>())) {
            User user = USERS.get(userCode);
            if (user == null) continue;
            String type = user.bindings.keySet().iterator().next();
            Device device = user.devices.get(deviceId);
            accounts.add(RecommendAccountInfoProto.RecommendAccountInfo.newBuilder()
                    .setAvatar(user.avatar).setUsername("Phone".equals(type) ? user.phone : user.username)
                    .setType(type).setLastLoginTime(device != null ? device.loginTime : user.regTime).build());
        }
        return answer(200, "ok", accounts.toArray(new Message[0]));
    }

    private static StandInServer.Response deviceList(String token) {
        Session session = SESSIONS.get(token == null ? "" : token);
        User user = session == null ? null : USERS.get(session.userCode);
        if (user == null) return answer(40300, "token expired");
        List<Message> devices = new ArrayList<>();
        for (Map.Entry<String, Device> e : user.devices.entrySet()) {
            devices.add(UserLoginLogRespProto.UserLoginLogResp.newBuilder().setDeviceId(e.getKey())
                    .setModel(e.getValue().model).setLoginTime(e.getValue().loginTime).build());
        }
        return answer(200, "ok", devices.toArray(new Message[0]));
    }

    private static StandInServer.Response deviceRemove(String token, String deviceId) {
        Session session = SESSIONS.get(token == null ? "" : token);
        User user = session == null ? null : USERS.get(session.userCode);
        if (user == null) return answer(40300, "token expired");
        boolean removed = user.devices.remove(deviceId) != null;
        if (removed) {
            for (Iterator<Session> it = SESSIONS.values().iterator(); it.hasNext(); ) {
                Session s = it.next();
                if (s.userCode.equals(user.userCode) && s.deviceId.equals(deviceId) && !s.devicesOnly) it.remove();
            }
        }
        return answer(200, "ok", BoolValue.of(removed));
    }

    private static StandInServer.Response bindList(User user) {
        List<Message> bindings = new ArrayList<>();
        for (Map.Entry<String, String> e : user.bindings.entrySet()) {
            String name = "Phone".equals(e.getKey()) ? user.phone : user.username;
            bindings.add(BindAccountInfoProto.BindAccountInfo.newBuilder().setType(e.getKey()).setUserName(name).build());
        }
        return answer(200, "ok", bindings.toArray(new Message[0]));
    }

    private static StandInServer.Response unbind(User user, String type) {
        if (!user.bindings.containsKey(type) || user.bindings.size() < 2) return answer(50013, "cannot unbind");
        user.bindings.remove(type);
        return answer(200, "ok");
    }

    private static StandInServer.Response profile(User user, String avatar, String username) {
        if (avatar != null && !avatar.isEmpty()) user.avatar = avatar;
        if (username != null && !username.isEmpty()) user.username = username;
        return answer(200, "ok", UserInfoSimpleRespProto.UserInfoSimpleResp.newBuilder()
                .setUsername(user.username).setAvatar(user.avatar).build());
    }

    private static StandInServer.Response verifyPhone(User user, String token, String verCode) {
        Code code = token == null ? null : CODES.get(token);
        if (code == null || !"bind".equals(code.purpose) || !code.code.equals(verCode)) {
            return answer(980003, "wrong code");
        }
        CODES.remove(token);
        user.phone = code.phone;
        user.bindings.put("Phone", code.phone);
        return answer(200, "ok");
    }

    private static String str(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static StandInServer.Response answer(int code, String msg, Message... data) {
        ApiResultProto.ApiResult.Builder result = ApiResultProto.ApiResult.newBuilder().setCode(code).setMsg(msg);
        for (Message message : data) result.addData(Any.pack(message));
        return StandInServer.Response.bytes("application/x-protobuf", result.build().toByteArray());
    }
}
