/*
 * Gives callers typed references to the web_h5 layout, with the same Toolbar, ScaffoldWebView and
 * LinearLayout root as WebActivityBinding. inflate builds the tree and passes its root to bind.
 * bind looks up the same two ids, toolbar then webview, and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

import top.lormeren.web.ScaffoldWebView;

public final class WebToolbarBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final Toolbar toolbar;

  public final ScaffoldWebView webView;

  public WebToolbarBinding2(LinearLayout rootView, Toolbar toolbar,
      ScaffoldWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebToolbarBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebToolbarBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from WebActivityBinding, so web_h5 must contain both ids
    // and a LinearLayout root for bind to succeed.
    View root = inflater.inflate(R.layout.web_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebToolbarBinding2 bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before the web view, so when both are absent the message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      ScaffoldWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout then throws
      // ClassCastException.
      return new WebToolbarBinding2((LinearLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
