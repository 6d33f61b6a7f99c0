/*
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), not on Maven Central. Only the
 * members the app calls. Base addresses are registered by name (putDomain); a request that carries
 * the header "Domain-Name: <name>" is sent to that address instead: scheme, host and port are taken
 * from it, its path is put in front of the request's path, and the header is dropped.
 * While the stand-in server's setting is on (standin.StandInServer), a request to a host under ".example" (the
 * app's own servers), or to a host one of its areas names (StandInServer.serves), goes to that server, with its
 * original host in the header X-Standin-Host.
 */
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    /** Registered addresses by name (the app's debug screen reads this field). */
    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
        }
    }

    public HttpUrl fetchDomain(String domainName) {
        synchronized (mDomainNameHub) {
            return mDomainNameHub.get(domainName);
        }
    }

    /** Adds the address switch to the client being built. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(toStandIn(processRequest(chain.request()))));
    }

    private static Request toStandIn(Request request) {
        String server = System.getProperty(StandInServer.SETTING);
        HttpUrl url = request.url();
        if (server == null || !(url.host().endsWith(".example") || StandInServer.serves(url.host()))) {
            return request;
        }
        HttpUrl local = HttpUrl.get(server);
        return request.newBuilder()
                .header(StandInServer.HOST_HEADER, url.host())
                .url(url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build())
                .build();
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = fetchDomain(domainName);
        if (domain != null) {
            HttpUrl url = request.url();
            String prefix = domain.encodedPath();
            if (prefix.endsWith("/")) {
                prefix = prefix.substring(0, prefix.length() - 1);
            }
            builder.url(url.newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .encodedPath(prefix + url.encodedPath())
                    .build());
        }
        return builder.build();
    }
}
