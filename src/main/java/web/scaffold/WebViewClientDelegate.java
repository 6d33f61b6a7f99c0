package web.scaffold;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * An X5 WebViewClient that stands for another one, its delegate, which may be null and may be replaced.
 */
public class WebViewClientDelegate extends WebViewClient {

    private WebViewClient delegate;

    public WebViewClientDelegate(WebViewClient client) {
        this.delegate = client;
    }

    public WebViewClient getDelegate() {
        return delegate;
    }

    public void setDelegate(WebViewClient webViewClient) {
        this.delegate = webViewClient;
    }
}
