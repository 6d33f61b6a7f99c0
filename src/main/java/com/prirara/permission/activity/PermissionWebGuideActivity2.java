/*
 * Shows a web page under a toolbar whose close icon finishes the activity. start packs a URL, a
 * title and an extra string into the Intent, and onCreate reads them back. onCreate then builds
 * the toolbar and only afterwards the web view, because the web view's title callback reads the
 * toolbar field and the load uses url. The toolbar first shows the passed title, and any non-empty
 * title the page reports replaces it.
 */
package com.prirara.permission.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.prirara.permission.R;

import util.TextPrefs;

import top.lormeren.base.view.activity.SimpleActivity;
import top.lormeren.web.ScaffoldWebView;
import top.lormeren.web.AgentWeb;

public class PermissionWebGuideActivity2 extends SimpleActivity {
    /**
     * Each stays an empty string when its extra is absent from the launching Intent.
     */
    public String url = "";
    public String title = "";
    public String extra = "";

    public static final void start(Context from, String url, String title, String extra) {
        Intent intent = new Intent(from, PermissionWebGuideActivity2.class);
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_TITLE", title);
        intent.putExtra("EXTRA_EXTRA", extra);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK. setFlags overwrites rather than adds, which is
        // harmless on this fresh Intent.
        if (!(from instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    public final void readIntentExtras(){
        if (getIntent().hasExtra("EXTRA_URL")) {
            url = getIntent().getStringExtra("EXTRA_URL");
        }
        if (getIntent().hasExtra("EXTRA_TITLE")) {
            title = getIntent().getStringExtra("EXTRA_TITLE");
        }
        if (getIntent().hasExtra("EXTRA_EXTRA")) {
            extra = getIntent().getStringExtra("EXTRA_EXTRA");
        }
    }

    public Toolbar toolbar;
    public static void setToolbarTitle(Toolbar toolbar, String titleStr){
        // Searches the tree under the toolbar's parent for a tvPermissionTitle view, so the
        // toolbar must have a View parent. When the layout has that view, it gets the text;
        // otherwise the Toolbar's built-in title does.
        TextView textView = (TextView) ((View)toolbar.getParent()).findViewById(R.id.tvPermissionTitle);
        if (textView != null){
            textView.setText(titleStr);
        } else {
            toolbar.setTitle(titleStr);
        }
    }
    public final void initToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clearing the built-in title first leaves only the custom title view with text when that
        // view exists.
        toolbar.setTitle("");
        setToolbarTitle(toolbar, title);
        toolbar.setNavigationIcon(R.drawable.toolbar_close);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_web_guide1);
        readIntentExtras();
        initToolbar();
        initWebView();

        findViewById(R.id.btnGuideGo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextPrefs.openGuide(getApplicationContext());
            }
        });
    }

    public ScaffoldWebView webView;
    public final void initWebView(){
        webView = (ScaffoldWebView)findViewById(R.id.webView);
        AgentWeb container = AgentWeb.with(this)
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .interceptUnknownUrl()
                .setWebChromeClient(new WebChromeClient(){
                    @Override
                    public void onReceivedTitle(WebView view, String titleStr) {
                        super.onReceivedTitle(view, titleStr);
                        // Skips empty page titles, so the title passed to start stays visible
                        // until the page reports a real one.
                        if (getToolbar(PermissionWebGuideActivity2.this) != null && !TextUtils.isEmpty(titleStr)){
                            setToolbarTitle(getToolbar(PermissionWebGuideActivity2.this), titleStr);
                        }
                    }
                })
                .createAgentWeb().get();
        webView.setWeb(container);
        // Loads url as read in readIntentExtras, which is an empty string when EXTRA_URL was not
        // supplied.
        webView.loadUrl(url);
    }

    public static Toolbar getToolbar(PermissionWebGuideActivity2 context){
        return context.toolbar;
    }
}
