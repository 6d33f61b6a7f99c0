package h1;

import java.util.Map;

/**
 * One request as g1.ResourceEntry records it: url, method, headers, body and timeout (seconds).
 */
public class HttpRequest {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;
    public final int timeout;

    public HttpRequest(String url, String method, Map<String, String> headers, byte[] body, int timeout) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.timeout = timeout;
    }
}
