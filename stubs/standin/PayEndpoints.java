/*
 * Part of the stand-in for the app's own servers (see StandInServer): the pay server (the PAY_KEY and "login"
 * domains, https://user.api.service.example/api/user/) and the invoice server
 * (http://api2.invoice-host.example:8000/api/invoice/), for the membership, payment and invoice screens and
 * the map home's refresh of the user's roles.
 *
 * Its store: the offerings, pay types, merchant data and companies of pay.json (beside this class), and in
 * memory the orders placed through it and the invoices asked for. A request is signed in by its Authorization
 * header (the user's token); its orders are the ones placed with that token.
 *
 * Billing answers "unpaid": nothing here ever pays an order. An order's status is computed from the store, and
 * the store's paid time of an order (Order.paidAt) is never set by this server, so the trade status carries no
 * roles and no token, the user's permission no roles, and a member stays what they were. (Only a test's own helper, among the tests, may write
 * a paid time into the store.)
 */
package standin;

import com.dordezo.pay.data.ApiResultProto;
import com.dordezo.pay.data.OfferingRespProto;
import com.dordezo.pay.data.QueryOrderInfoProto;
import com.dordezo.pay.data.TradeStatusRespProto;
import com.dordezo.pay.data.WeChatPayRespProto;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.google.protobuf.StringValue;
import com.welmero.tmap.entity.MemberInfoProto;
import com.welmero.tmap.entity.PairProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class PayEndpoints {
    static final String PAY_HOST = "user.api.service.example";
    static final String PAY_PATH = "/api/user";
    static final String INVOICE_HOST = "api2.invoice-host.example";
    static final String INVOICE_PATH = "/api/invoice/invoice";

    /** The role a paid membership gives (the app's isMember checks for it). */
    static final String MEMBER_ROLE = "会员";
    static final int PAGE_SIZE = 10;

    /** One order placed through order/v2. */
    static final class Order {
        final String orderNo;
        final String token;
        final JsonObject offering;
        final String payType;
        final long createdAt;
        /** When it was paid, 0 while unpaid. Never set by this server. */
        long paidAt;
        /** The last result the app uploaded for it (SUCCESS, CANCEL, ERROR), or null. */
        String clientResult;
        /** The invoice asked for it (the InvoiceSubmitEntity JSON plus createTime), or null. */
        JsonObject invoice;

        Order(String orderNo, String token, JsonObject offering, String payType, long createdAt) {
            this.orderNo = orderNo;
            this.token = token;
            this.offering = offering;
            this.payType = payType;
            this.createdAt = createdAt;
        }

        boolean paid() {
            return paidAt > 0;
        }
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final JsonObject DATA = load();
    /** The orders by number, in the order they were placed. */
    static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    private static int orderCount;

    private PayEndpoints() {
    }

    static void register() {
        StandInServer.route(PAY_HOST, PAY_PATH + "/offering/v2", PayEndpoints::offerings);
        StandInServer.route(PAY_HOST, PAY_PATH + "/order/v1/payOrder", PayEndpoints::payTypes);
        StandInServer.route(PAY_HOST, PAY_PATH + "/order/v2/list", PayEndpoints::orderList);
        StandInServer.route(PAY_HOST, PAY_PATH + "/order/v2", PayEndpoints::placeOrder);
        StandInServer.route(PAY_HOST, PAY_PATH + "/order/v3/queryTradeStatus", PayEndpoints::tradeStatus);
        StandInServer.route(PAY_HOST, PAY_PATH + "/user/v2/permission", PayEndpoints::permission);
        StandInServer.route(PAY_HOST, PAY_PATH + "/user-role/v1/unionPermission", PayEndpoints::unionPermission);
        StandInServer.route(PAY_HOST, PAY_PATH + "/client-pay-info/post/v1", PayEndpoints::clientPayInfo);
        StandInServer.route(INVOICE_HOST, INVOICE_PATH + "/pendlist/v1", PayEndpoints::invoicePending);
        StandInServer.route(INVOICE_HOST, INVOICE_PATH + "/list/v1", PayEndpoints::invoiceList);
        StandInServer.route(INVOICE_HOST, INVOICE_PATH + "/detail/v1", PayEndpoints::invoiceDetail);
        StandInServer.route(INVOICE_HOST, INVOICE_PATH + "/companyList/v1", PayEndpoints::companies);
        StandInServer.route(INVOICE_HOST, INVOICE_PATH + "/save/v1", PayEndpoints::saveInvoice);
    }

    // ---- pay server (protobuf ApiResult, but payOrder: JSON) ----

    /** GET offering/v2?pkg=: the package's offerings, one Any(OfferingResp) each. */
    private static StandInServer.Response offerings(StandInServer.Request request) {
        if (!request.path.equals(PAY_PATH + "/offering/v2")) return null;
        if (token(request) == null) return proto(40100, "用户不存在，请重新登录");
        List<Message> data = new ArrayList<>();
        JsonElement list = DATA.getAsJsonObject("offerings").get(String.valueOf(request.param("pkg")));
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) data.add(offering(e.getAsJsonObject()));
        }
        return proto(200, "success", data);
    }

    /** GET /order/v1/payOrder: the pay types the server takes (JSON). */
    private static StandInServer.Response payTypes(StandInServer.Request request) {
        if (token(request) == null) return json(40100, "用户不存在，请重新登录", null);
        return json(200, "success", DATA.getAsJsonArray("payTypes"));
    }

    /** GET order/v2?offeringId=&payType=: places an order and answers what the pay app needs to pay it. */
    private static StandInServer.Response placeOrder(StandInServer.Request request) throws Exception {
        if (!request.path.equals(PAY_PATH + "/order/v2")) return null;
        String token = token(request);
        if (token == null) return proto(40100, "用户不存在，请重新登录");
        JsonObject offering = findOffering(request.param("offeringId"));
        if (offering == null) return proto(40201, "产品获取异常");
        String payType = String.valueOf(request.param("payType"));
        if (!contains(DATA.getAsJsonArray("payTypes"), payType)) return proto(40400, "支付方式获取异常");

        Order order;
        synchronized (ORDERS) {
            long now = System.currentTimeMillis();
            String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now))
                    + String.format(Locale.ROOT, "%04d", ++orderCount);
            order = new Order(orderNo, token, offering, payType, now);
            ORDERS.put(orderNo, order);
        }
        JsonObject merchant = DATA.getAsJsonObject("merchant");
        String key = merchant.get("signKey").getAsString();
        if (payType.startsWith("WECHAT_PAY")) {
            Map<String, String> fields = new TreeMap<>();
            fields.put("appid", merchant.get("wxAppId").getAsString());
            fields.put("partnerid", merchant.get("wxPartnerId").getAsString());
            fields.put("prepayid", "wx" + order.orderNo + randomHex(8));
            fields.put("noncestr", randomHex(16));
            fields.put("package", "Sign=WXPay");
            fields.put("timestamp", String.valueOf(order.createdAt / 1000));
            WeChatPayRespProto.WeChatPayResp resp = WeChatPayRespProto.WeChatPayResp.newBuilder()
                    .setAppId(fields.get("appid"))
                    .setPartnerId(fields.get("partnerid"))
                    .setPrepayId(fields.get("prepayid"))
                    .setNonceStr(fields.get("noncestr"))
                    .setSign(sign(fields, key))
                    .setOrderNo(order.orderNo)
                    .build();
            return proto(200, "success", List.of(resp));
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderNo);
        biz.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", offering.get("price").getAsDouble()));
        biz.addProperty("subject", offering.get("name").getAsString());
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", merchant.get("aliAppId").getAsString());
        fields.put("biz_content", GSON.toJson(biz));
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("sign_type", "RSA2");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(order.createdAt)));
        fields.put("version", "1.0");
        String signature = sign(fields, key);
        StringBuilder orderString = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            orderString.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        orderString.append("sign=").append(URLEncoder.encode(signature, StandardCharsets.UTF_8));
        return proto(200, "success", List.of(StringValue.of(orderString.toString())));
    }

    /**
     * GET /order/v3/queryTradeStatus?outTradeNo=&payType=: an unpaid order answers 200 with no data; a paid one
     * the user's roles (the membership it gives, to its expiry) and token, with the order.
     */
    private static StandInServer.Response tradeStatus(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return proto(40100, "用户不存在，请重新登录");
        Order order;
        synchronized (ORDERS) {
            order = ORDERS.get(String.valueOf(request.param("outTradeNo")));
        }
        if (order == null || !order.token.equals(token) || !order.payType.equals(request.param("payType"))) {
            return proto(40101, "订单不存在");
        }
        if (!order.paid()) return proto(200, "未支付", List.of());
        long expiry = memberExpiry(UserEndpoints.tokensOf(token));
        TradeStatusRespProto.TradeStatusResp resp = TradeStatusRespProto.TradeStatusResp.newBuilder()
                .addRole(PairProto.Pair.newBuilder().setFirst(MEMBER_ROLE).setSecond(expiry))
                .setToken(token)
                .setOrderNo(order.orderNo)
                .setOrderTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(order.paidAt)))
                .setPayType(order.payType)
                .setPeriod(order.offering.get("period").getAsString())
                .setPrice(order.offering.get("price").getAsDouble())
                .build();
        return proto(200, "success", List.of(resp));
    }

    /** GET /user/v2/permission: the user's MemberInfo, the membership their paid orders give (no roles: none) and token. */
    private static StandInServer.Response permission(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return proto(40100, "用户不存在，请重新登录");
        return proto(200, "success", List.of(MemberInfoProto.MemberInfo.newBuilder().setToken(token)
                .addAllRole(memberRoles(UserEndpoints.tokensOf(token))).build()));
    }

    /** GET user-role/v1/unionPermission: the user's roles as pairs, the same membership (none: no data). */
    private static StandInServer.Response unionPermission(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return proto(40100, "用户不存在，请重新登录");
        return proto(200, "success", memberRoles(UserEndpoints.tokensOf(token)));
    }

    /** The roles the orders paid with these tokens give: the membership and its expiry; none without one. */
    static List<PairProto.Pair> memberRoles(Collection<String> tokens) {
        long expiry = memberExpiry(tokens);
        return expiry == 0 ? List.of() : List.of(PairProto.Pair.newBuilder().setFirst(MEMBER_ROLE).setSecond(expiry).build());
    }

    /** GET order/v2/list?page=: the user's orders, newest first, PAGE_SIZE a page. */
    private static StandInServer.Response orderList(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return proto(40100, "用户不存在，请重新登录");
        int page = Math.max(1, parseInt(request.param("page"), 1));
        List<Order> mine = ordersOf(token);
        List<Message> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            Order order = mine.get(i);
            data.add(QueryOrderInfoProto.QueryOrderInfo.newBuilder()
                    .setName(order.offering.get("name").getAsString())
                    .setOrderNo(order.orderNo)
                    .setOrderPay(order.payType.startsWith("WECHAT_PAY") ? "微信支付" : "支付宝支付")
                    .setOrderState(state(order))
                    .setPeriod(order.offering.get("period").getAsString())
                    .setPrice(order.offering.get("price").getAsDouble())
                    .setTime(order.createdAt)
                    .build());
        }
        return proto(200, "success", data);
    }

    /** POST /client-pay-info/post/v1 (ErrorInfo JSON): what the pay app told the app about an order. */
    private static StandInServer.Response clientPayInfo(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return proto(40100, "用户不存在，请重新登录");
        JsonObject info = JsonParser.parseString(request.text()).getAsJsonObject();
        Order order;
        synchronized (ORDERS) {
            order = ORDERS.get(string(info, "orderNo"));
            if (order == null || !order.token.equals(token)) return proto(40101, "订单不存在");
            order.clientResult = string(info, "errorType");
        }
        return proto(200, "success");
    }

    // ---- invoice server (JSON ApiResult) ----

    /** GET pendlist/v1: the user's paid orders that have no invoice yet. */
    private static StandInServer.Response invoicePending(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return json(40100, "用户不存在，请重新登录", null);
        JsonArray list = new JsonArray();
        for (Order order : ordersOf(token)) {
            if (!order.paid() || order.invoice != null) continue;
            JsonObject item = new JsonObject();
            double price = order.offering.get("price").getAsDouble();
            item.addProperty("orderNumber", order.orderNo);
            item.addProperty("orderPay", String.format(Locale.ROOT, "%.2f", price));
            item.addProperty("orderState", state(order));
            item.addProperty("payTime", order.paidAt);
            item.addProperty("period", order.offering.get("period").getAsString());
            item.addProperty("price", price);
            list.add(item);
        }
        return json(200, "success", list);
    }

    /** GET list/v1: the invoices the user asked for. */
    private static StandInServer.Response invoiceList(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return json(40100, "用户不存在，请重新登录", null);
        JsonArray list = new JsonArray();
        for (Order order : ordersOf(token)) {
            if (order.invoice == null) continue;
            JsonObject item = new JsonObject();
            item.add("createTime", order.invoice.get("createTime"));
            item.add("invoiceMoney", order.invoice.get("invoiceMoney"));
            item.add("orderContent", order.invoice.get("orderContent"));
            item.addProperty("orderNumber", order.orderNo);
            item.addProperty("payTime", order.paidAt);
            list.add(item);
        }
        return json(200, "success", list);
    }

    /** GET detail/v1?orderNumber=: one invoice the user asked for. */
    private static StandInServer.Response invoiceDetail(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return json(40100, "用户不存在，请重新登录", null);
        Order order;
        synchronized (ORDERS) {
            order = ORDERS.get(String.valueOf(request.param("orderNumber")));
        }
        if (order == null || !order.token.equals(token) || order.invoice == null) {
            return json(40101, "发票不存在", null);
        }
        return json(200, "success", order.invoice);
    }

    /** GET companyList/v1?keyword=: the companies whose name holds the keyword. */
    private static StandInServer.Response companies(StandInServer.Request request) {
        String keyword = request.param("keyword");
        JsonArray list = new JsonArray();
        if (keyword != null && !keyword.isBlank()) {
            for (JsonElement e : DATA.getAsJsonArray("companies")) {
                if (e.getAsJsonObject().get("name").getAsString().contains(keyword.trim())) list.add(e);
            }
        }
        return json(200, "success", list);
    }

    /** POST save/v1 (InvoiceSubmitEntity JSON): asks for the invoice of one of the user's paid orders. */
    private static StandInServer.Response saveInvoice(StandInServer.Request request) {
        String token = token(request);
        if (token == null) return json(40100, "用户不存在，请重新登录", null);
        JsonObject submit = JsonParser.parseString(request.text()).getAsJsonObject();
        synchronized (ORDERS) {
            Order order = ORDERS.get(string(submit, "orderNumber"));
            if (order == null || !order.token.equals(token) || !order.paid()) {
                return json(40101, "订单不存在或未支付", new com.google.gson.JsonPrimitive(false));
            }
            if (order.invoice != null) return json(40102, "该订单已申请开票", new com.google.gson.JsonPrimitive(false));
            if (string(submit, "invoiceTitle").isBlank() || string(submit, "recipientEmail").isBlank()) {
                return json(40103, "发票抬头和电子邮箱不能为空", new com.google.gson.JsonPrimitive(false));
            }
            JsonObject invoice = submit.deepCopy();
            invoice.addProperty("createTime", System.currentTimeMillis());
            invoice.addProperty("payTime", order.paidAt);
            order.invoice = invoice;
        }
        return json(200, "success", new com.google.gson.JsonPrimitive(true));
    }

    // ---- store ----

    private static JsonObject load() {
        try (InputStream in = PayEndpoints.class.getResourceAsStream("pay.json")) {
            if (in == null) throw new IOException("missing");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("pay stand-in data set pay.json is unreadable", e);
        }
    }

    private static JsonObject findOffering(String id) {
        for (Map.Entry<String, JsonElement> pkg : DATA.getAsJsonObject("offerings").entrySet()) {
            for (JsonElement e : pkg.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<Order> ordersOf(String token) {
        List<Order> mine = new ArrayList<>();
        synchronized (ORDERS) {
            for (Order order : ORDERS.values()) {
                if (order.token.equals(token)) mine.add(0, order);
            }
        }
        return mine;
    }

    private static String state(Order order) {
        if (order.paid()) return "支付成功";
        if ("CANCEL".equals(order.clientResult)) return "已取消";
        if ("ERROR".equals(order.clientResult)) return "支付失败";
        return "待支付";
    }

    /** The membership expiry in ms from the orders paid with these tokens, in the order paid; 0: none; -1: permanent. */
    static long memberExpiry(Collection<String> tokens) {
        List<Order> paid = new ArrayList<>();
        synchronized (ORDERS) {
            for (Order order : ORDERS.values()) {
                if (order.paid() && tokens.contains(order.token)) paid.add(order);
            }
        }
        paid.sort((a, b) -> Long.compare(a.paidAt, b.paidAt));
        long expiry = 0;
        for (Order order : paid) {
            int months = months(order.offering.get("period").getAsString());
            if (months < 0) return -1;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Math.max(expiry, order.paidAt));
            calendar.add(Calendar.MONTH, months);
            expiry = calendar.getTimeInMillis();
        }
        return expiry;
    }

    /** The months a period buys (OfferingAdapter's period names); -1: permanent. */
    private static int months(String period) {
        switch (period) {
            case "1个月":
                return 1;
            case "3个月":
                return 3;
            case "半年":
                return 6;
            case "包年":
                return 12;
            case "永久":
                return -1;
            default:
                throw new IllegalArgumentException("unknown period " + period);
        }
    }

    private static OfferingRespProto.OfferingResp offering(JsonObject o) {
        return OfferingRespProto.OfferingResp.newBuilder()
                .setId(o.get("id").getAsLong())
                .setAppId(o.get("appId").getAsLong())
                .setName(o.get("name").getAsString())
                .setPrice(o.get("price").getAsDouble())
                .setOldPrice(o.get("oldPrice").getAsDouble())
                .setPeriod(o.get("period").getAsString())
                .setType(o.get("type").getAsString())
                .build();
    }

    // ---- answers ----

    /** The signed-in user's token (the Authorization header), or null. */
    private static String token(StandInServer.Request request) {
        String token = request.header("Authorization");
        return token == null || token.isBlank() ? null : token;
    }

    private static StandInServer.Response proto(int code, String msg) {
        return proto(code, msg, List.of());
    }

    private static StandInServer.Response proto(int code, String msg, List<? extends Message> data) {
        ApiResultProto.ApiResult.Builder result = ApiResultProto.ApiResult.newBuilder().setCode(code).setMsg(msg);
        for (Message m : data) result.addData(Any.pack(m));
        return StandInServer.Response.bytes("application/x-protobuf", result.build().toByteArray());
    }

    private static StandInServer.Response json(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("status", code);
        result.addProperty("msg", msg);
        if (data != null) result.add("data", data);
        return StandInServer.Response.json(GSON.toJson(result));
    }

    /** MD5 over the fields in key order and the merchant key, upper case hex (the pay apps' sign form). */
    private static String sign(Map<String, String> fields, String key) throws NoSuchAlgorithmException {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        text.append("key=").append(key);
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format(Locale.ROOT, "%02X", b));
        return hex.toString();
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format(Locale.ROOT, "%02x", x));
        return hex.toString();
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
