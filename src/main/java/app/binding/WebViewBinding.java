/*
 * Builds the web page screen's views and keeps typed references to them. inflate creates the tree
 * from the web_view layout and passes its root to bind. bind pulls out six required children, from
 * the container and toolbar through two text views to a ScaffoldWebView, and stores them with the
 * root. The children are checked one at a time in a fixed order, and the first one not found ends
 * bind with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

import top.lormeren.web.ScaffoldWebView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Looked up by notice_text, the same id name SettingsBinding uses; each binding searches only
   * under its own root.
   */
  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ScaffoldWebView webView;

  public WebViewBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleView,
      @NonNull TextView noticeText, @NonNull TextView countText,
      @NonNull ScaffoldWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.noticeText = noticeText;
    this.countText = countText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call has nothing to add the root
      // to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById returns a generic type, so no cast appears here; a different view type
      // under webView would fail at this assignment with ClassCastException.
      ScaffoldWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; the cast runs only after all six children are found.
      return new WebViewBinding((CoordinatorLayout) rootView, container, toolbar, titleView,
          noticeText, countText, webView);
    }
    // id holds the lookup that failed; for example, if count_text is absent, the four lookups
    // before it succeed and the message names count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
