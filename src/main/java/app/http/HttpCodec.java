package app.http;

import okio.Sink;
import okio.Source;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

/**
 * Request and response stream operations for one HTTP exchange on a RealConnection.
 */
public interface HttpCodec {
    Sink createRequestBody(Request request, long l);

    void writeRequestHeaders(Request request);

    void flushRequest();

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    Source openResponseBody(Response response);

    void cancel();

    RealConnection getConnection();
}
