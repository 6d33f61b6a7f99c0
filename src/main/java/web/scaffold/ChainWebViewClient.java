/*
 * Delegating WebViewClient that also holds a link to a next client, so clients can form a singly
 * linked chain. The no-argument constructor starts with a null delegate that setDelegate can
 * supply later.
 */
package web.scaffold;

import com.tencent.smtt.sdk.WebViewClient;

public abstract class ChainWebViewClient extends WebViewClientDelegate {

    public ChainWebViewClient next;


    public ChainWebViewClient() {
        super(null);
    }

    public ChainWebViewClient(WebViewClient client) {
        super(client);
    }

    public final ChainWebViewClient getNext() {
        return next;
    }


    @Override
    public WebViewClient getDelegate() {
        return super.getDelegate();
    }

    @Override
    public void setDelegate(WebViewClient webViewClient) {
        super.setDelegate(webViewClient);
    }

}
