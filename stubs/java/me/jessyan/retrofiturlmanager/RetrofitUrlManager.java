/* Stands in for RetrofitUrlManager 1.4.x (me.jessyan.retrofiturlmanager), which no registry serves. */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests to other hosts at run time. A request with the header "Domain-Name: name" goes to
 * the URL put under that name; any other request (or an unknown name) goes to the global domain,
 * when one is set. The header itself is never sent.
 * The scheme, host and port come from that URL, and its path goes before the request's path.
 */
public class RetrofitUrlManager {

    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private volatile HttpUrl mGlobalDomain;

    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that does the switching to this client. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, checkUrl(domainUrl));
    }

    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = checkUrl(globalDomain);
    }

    private static HttpUrl checkUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid url: " + url);
        }
        return parsed;
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain = domainName != null ? mDomains.get(domainName) : null;
        if (domain == null) domain = mGlobalDomain;
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) url.addEncodedPathSegment(segment);
        }
        for (String segment : request.url().encodedPathSegments()) {
            url.addEncodedPathSegment(segment);
        }
        return builder.url(url.build()).build();
    }
}
