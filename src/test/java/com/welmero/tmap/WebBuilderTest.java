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
import top.lormeren.web.a_2;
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

        a_2 web = a_2.B(activity).f0(binding.webView, -1, new ViewGroup.LayoutParams(-1, -1)).b()
                .d().k(new WebViewClient()).i(new WebChromeClient())
                .j(new LollipopFixedWebView(activity)).f(LoadStrategy.DISALLOW).c().a();
        binding.webView.b(web);
        String url = "https://map.example/poi?id=42";
        binding.webView.c(url);

        WebView webView = web.r().b();
        assertSame(binding.webView, webView.getParent().getParent());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
