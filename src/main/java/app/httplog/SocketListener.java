package app.httplog;

import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * Request lifecycle callbacks; onBatch carries a list of endpoints where onMessage carries
 * headers, host and domains.
 */
public interface SocketListener {
    void onOpen(Request request);

    void onMessage(long duration, boolean isSuccess, int code, String msg, Headers headers, String host, List domains, String selectIp, String srcIp);

    void onBatch(long duration, boolean isSuccess, int code, String msg, List endpoints, String selectIp, String srcIp);

    void onFailure(Request request, String s);
}
