/*
 * Stand-in for the app's own servers (the hosts under *.example in the code: user, pay, upgrade, online
 * config, weather, collections, subway, feedback, donnie ...). They can't be had here, so one small HTTP server
 * on this machine's loopback serves the endpoints the app's jobs call, each area from its own class in this
 * package and its own small data store.
 *
 * The one setting: the system property "standin.server" (this server's base address, set by start()). While it
 * is set, requests the app makes to a host under ".example" go to this server instead (see
 * me.jessyan.retrofiturlmanager.RetrofitUrlManager, through which the app builds every HTTP client); the
 * original host travels in the header "X-Standin-Host", and routes are matched on host and path.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {
    public static final String SETTING = "standin.server";
    public static final String HOST_HEADER = "X-Standin-Host";

    /** Answers one request, or null when it does not serve it. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String host;
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String host, String method, String path, Map<String, String> query,
                Map<String, List<String>> headers, byte[] body) {
            this.host = host;
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** A query parameter, else a form field of the body. */
        public String param(String name) {
            String value = query.get(name);
            return value != null ? value : parseQuery(text()).get(name);
        }
    }

    public static final class Response {
        public final int code;
        public final String contentType;
        public final byte[] body;

        public Response(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response bytes(String contentType, byte[] body) {
            return new Response(200, contentType, body);
        }

        public static Response status(int code) {
            return new Response(code, "text/plain", new byte[0]);
        }
    }

    private static final class Route {
        final String host;
        final String pathPrefix;
        final Handler handler;

        Route(String host, String pathPrefix, Handler handler) {
            this.host = host;
            this.pathPrefix = pathPrefix;
            this.handler = handler;
        }
    }

    private static final List<Route> ROUTES = new ArrayList<>();
    private static StandInServer running;

    private final HttpServer server;

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Serves requests for host (null: any host) whose path starts with pathPrefix. */
    public static synchronized void route(String host, String pathPrefix, Handler handler) {
        ROUTES.add(new Route(host, pathPrefix, handler));
    }

    /** Whether a route names this host (a server outside ".example" that an area stands in for). */
    public static synchronized boolean serves(String host) {
        for (Route route : ROUTES) {
            if (host.equals(route.host)) {
                return true;
            }
        }
        return false;
    }

    /** Starts the server on loopback (once) and points the setting at it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            Areas.register();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", StandInServer::serve);
            server.start();
            running = new StandInServer(server);
        }
        System.setProperty(SETTING, running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            URI uri = exchange.getRequestURI();
            String host = exchange.getRequestHeaders().getFirst(HOST_HEADER);
            Request request = new Request(host == null ? "" : host.replaceAll(":\\d+$", ""), exchange.getRequestMethod(),
                    uri.getRawPath(), parseQuery(uri.getRawQuery()), exchange.getRequestHeaders(),
                    readAll(exchange.getRequestBody()));
            response = dispatch(request);
        } catch (Exception e) {
            response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.code, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private static Response dispatch(Request request) throws Exception {
        List<Route> routes;
        synchronized (StandInServer.class) {
            routes = new ArrayList<>(ROUTES);
        }
        for (Route route : routes) {
            if ((route.host == null || route.host.equals(request.host)) && request.path.startsWith(route.pathPrefix)) {
                Response response = route.handler.handle(request);
                if (response != null) return response;
            }
        }
        return Response.status(404);
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
