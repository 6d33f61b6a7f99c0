/*
 * Binds web_view_layout, a ConstraintLayout root holding a BtnTextView, a Toolbar and a
 * ScaffoldWebView. inflate builds the tree from that layout and passes it to bind. bind looks up
 * the three children in order and then either builds the binding or throws with the name of the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.uikit.BtnTextView;
import com.quadato.ad.R;

import top.lormeren.web.ScaffoldWebView;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.left_button, not to an id named after the field.
   */
  @NonNull
  public final BtnTextView btnText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to R.id.webview. The binding only holds this view and loads nothing into it.
   */
  @NonNull
  public final ScaffoldWebView webView;

  public WebViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BtnTextView btnText,
      @NonNull Toolbar toolbar, @NonNull ScaffoldWebView webView) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView below attaches the root only when asked, and
    // it needs a non-null parent then.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.left_button;
      // A view under R.id.left_button that is not a BtnTextView throws ClassCastException at this
      // assignment.
      BtnTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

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

      return new WebViewLayoutBinding((ConstraintLayout) rootView, btnText, toolbar, webView);
    }
    // id is the first of left_button, toolbar and webview that was not found, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
