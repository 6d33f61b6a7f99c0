/*
 * Builds a WebView host: create assembles it, then the getters return what it built.
 */
package web.scaffold;

import android.widget.FrameLayout;

import c6.InvoiceInfoBinding;

import com.tencent.smtt.sdk.WebView;

public interface WebCreator extends InvoiceInfoBinding {

    int getWebKind() ;

    WebView getWebView();

    FrameLayout getLayout();


    WebCreator create();

}
