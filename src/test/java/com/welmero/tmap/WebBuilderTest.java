package com.welmero.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.WebToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import org.robolectric.annotation.Config;

import top.lormeren.web.LoadStrategy;
import top.lormeren.web.AgentWeb;
import top.lormeren.web.system.LollipopFixedWebView;

/**
 * The web builder as BdWebActivity uses it (no web screen compiles yet without other developers' parts):
 * its layout through WebToolbarBinding, the page built into the ScaffoldWebView, then the URL loaded
 * through the ScaffoldWebView.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class WebBuilderTest {

    @Test
    public void screenLoadsUrlIntoItsWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        WebToolbarBinding binding = WebToolbarBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());

        AgentWeb web = AgentWeb.with(activity).setAgentWebParent(binding.webView, -1, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator().interceptUnknownUrl().setWebViewClient(new WebViewClient())
                .setWebChromeClient(new WebChromeClient()).setWebView(new LollipopFixedWebView(activity))
                .setOpenOtherPageWays(LoadStrategy.DISALLOW).createAgentWeb().get();
        binding.webView.setWeb(web);
        String url = "https://map.example/poi?id=42";
        binding.webView.loadUrl(url);

        WebView webView = web.getSystemWebCreator().getWebView();
        assertSame(binding.webView, webView.getParent().getParent());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
