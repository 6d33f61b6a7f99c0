/*
 * Gives callers typed references to the activity_web layout: a Toolbar and a ScaffoldWebView under
 * a LinearLayout root. inflate builds the tree and passes its root to bind. bind requires toolbar
 * and webview in that order and throws, naming the first missing id, before anything is
 * constructed.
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

public final class WebActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Toolbar toolbar;

  public final ScaffoldWebView webView;

  public WebActivityBinding(LinearLayout rootView, Toolbar toolbar,
      ScaffoldWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the result is the layout root and addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebActivityBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup id is R.id.webview, in lower case, while the field is webView.
      id = R.id.webview;
      ScaffoldWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing toolbar or web view is
      // reported before a wrong root type.
      return new WebActivityBinding((LinearLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
