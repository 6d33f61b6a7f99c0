/*
 * Builds the view tree that hosts a WebView and attaches it to the activity or a given container.
 * create does this once: a white WebParentLayout receives the WebView, a full-size ViewStub for an
 * error page and, depending on the constructor used, a progress indicator. The first constructor
 * builds a WebIndicator with optional colour and height, the third uses a supplied
 * BaseIndicatorView, the second adds none. webKind ends as 2 for an AgentWebView, otherwise 3 for
 * a caller-supplied WebView or 1 for a new one.
 */
package web.scaffold;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import c6.AdShownChecker;

import com.tencent.smtt.sdk.WebView;

import util.AppLogger;
import app.util.DensityUtils;
import app.util.ProcessUtils;
import top.lormeren.web.R;
import top.lormeren.web.nokernel.BaseIndicatorView;
import top.lormeren.web.nokernel.WebConfig;
import top.lormeren.web.nokernel.WebIndicator;
import top.lormeren.web.publics.WebParentLayout;
import top.lormeren.web.x5.AgentWebView;

public final class DefaultWebCreator implements WebCreator {
    public final Activity activity;
    /**
     * -1 keeps the indicator's own colour.
     */
    public int indicatorColor = -1;
    public WebView webView;
    public final int containerIndex;
    public final ViewGroup.LayoutParams containerParams;
    /**
     * In dp, converted to pixels when the layout is built; zero or less uses the indicator's own
     * layout params.
     */
    public int indicatorHeight;

    public boolean created = false;
    public final boolean showIndicator;
    /**
     * Null until create has run.
     */
    public FrameLayout layout = null;
    public int webKind = 1;
    /**
     * Indicator in use, returned by offer; stays null when no indicator is built or supplied.
     */
    public AdShownChecker indicator;
    public final ViewGroup container;
    public BaseIndicatorView indicatorView;

    public DefaultWebCreator(Activity activity,
                             ViewGroup container,
                             ViewGroup.LayoutParams containerParams,
                             int containerIndex,
                             int indicatorColor, int indicatorHeight,
                             WebView webView,
                             WebLayout webLayout) {
        this.activity = activity;
        this.container = container;
        // Only this constructor turns on the built-in WebIndicator.
        showIndicator = true;

        this.containerIndex = containerIndex;
        this.indicatorColor = indicatorColor;
        this.containerParams = containerParams;
        this.indicatorHeight = indicatorHeight;
        this.webView = webView;
    }

    public DefaultWebCreator(Activity activity,
                             ViewGroup group,
                             ViewGroup.LayoutParams params, int index,
                             WebView webView,
                             WebLayout webLayout) {
        this.activity = activity;
        this.container = group;
        showIndicator = false;

        this.containerIndex = index;
        this.containerParams = params;
        this.webView = webView;
    }


    public DefaultWebCreator(Activity activity,
                             ViewGroup group,
                             ViewGroup.LayoutParams params, int index,
                             BaseIndicatorView view,
                             WebView webView,
                             WebLayout webLayout) {
        this.activity = activity;
        this.container = group;
        // The built-in indicator stays off; the supplied view is used instead if not null.
        showIndicator = false;

        this.containerIndex = index;
        this.containerParams = params;
        this.indicatorView = view;
        this.webView = webView;
    }

    @Override
    public int getWebKind() {
        return webKind;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }


    @Override
    public FrameLayout getLayout() {
        return layout;
    }


    @Override
    public DefaultWebCreator create() {

        // Later calls return at once, so the layout is attached to its parent only once.
        if (created)
            return this;

        // From Android 9, a process whose name differs from the package name gets a WebView data
        // directory suffixed with that process name; this runs before createParentLayout creates
        // the WebView, and any error is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context context = activity;
            String processName = ProcessUtils.getProcessName(context);
            if (!context.getApplicationContext().getPackageName().equals(processName)) {//判断不等于默认进程名称
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
        created = true;
        ViewGroup group = null;

        group = container;

        layout = (FrameLayout) createParentLayout();
        // With no container the layout replaces the activity's whole content view.
        if (group == null)
            activity.setContentView(layout);
        else {
            // -1 appends the layout after the container's existing children; any other value
            // inserts it at that position, both with containerParams.
            if (containerIndex == -1)
                group.addView(layout, containerParams);
            else
                group.addView(layout, containerIndex, containerParams);
        }

        return this;
    }


    public final ViewGroup createParentLayout() {

        Activity activity = this.activity;

        WebParentLayout webParentLayout = new WebParentLayout(activity);
        webParentLayout.setId(R.id.scaffold_web_parent_layout_id);
        webParentLayout.setBackgroundColor(Color.WHITE);


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );

        // The assignment stores the created or supplied WebView in the field, so getWebView
        // returns the instance actually placed in the layout.
        webParentLayout.addView(webView = createWebView(), params);
        webParentLayout.bindWebView(webView);

        AppLogger.log("  instanceof  AgentWebView:" + (webView instanceof AgentWebView ?
                true : false));
        // Checked after createWebView, so a caller-supplied AgentWebView reports 2 rather than 3.
        if (webView instanceof AgentWebView) {
            webKind = 2;
        }

        // Added after the WebView, so whatever later replaces this stub is stacked above the page
        // in the FrameLayout.
        View v = new ViewStub(activity);

        v.setId(R.id.scaffold_mainframe_error_viewsub_id);
        webParentLayout.addView(v, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (showIndicator) {

            WebIndicator ind = new WebIndicator(activity);

            FrameLayout.LayoutParams lp = null;
            // Example: indicatorHeight 3 gives a bar 3 dp high in pixels and WRAP_CONTENT wide.
            if (indicatorHeight > 0) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dp2px(activity, indicatorHeight));
            } else {

                lp = ind.offerLayoutParams();

            }

            if (indicatorColor != -1) {
                ind.setColor(indicatorColor);
            }

            // Pins the indicator to the top edge over the page.
            lp.gravity = Gravity.TOP;

            indicator = ind;
            webParentLayout.addView(ind, lp);
            // Added hidden; it is not shown during creation.
            ind.setVisibility(View.GONE);
        } else if (indicatorView != null) {
            indicator = indicatorView;
            // A supplied indicator keeps its own layout params and is also added hidden.
            webParentLayout.addView(indicatorView, indicatorView.offerLayoutParams());
            indicatorView.setVisibility(View.GONE);
        }
        return webParentLayout;
    }

    /**
     * Precedence: a caller-supplied WebView, then an AgentWebView on KitKat or below, then a plain
     * WebView.
     */
    public final WebView createWebView() {

        WebView webView = null;
        if (this.webView != null) {
            webKind = 3;
            webView = this.webView;
        } else if (WebConfig.IS_KITKAT_OR_BELOW_KITKAT) {

            webView = new AgentWebView(activity);
            webKind = 2;
        } else {
            webView = new WebView(activity);
            webKind = 1;
        }

        return webView;
    }

    /**
     * Null before create has run, and null when no indicator was built or supplied.
     */
    @Override
    public AdShownChecker offer() {

        return indicator;
    }
}
