package top.lormeren.web;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;

import java.util.ArrayList;
import java.util.List;

import c6.AdShownChecker;

/**
 * The WebChromeClient the web builder sets: it passes every call on to the screen's own client (a plain
 * WebChromeClient when the screen gave none), and on the way reports the load progress to the indicator,
 * asks the permission interceptor about geolocation, and hands media requests to the X5 extension.
 */
final class ChromeClientHelper extends WebChromeClient {

    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final WebChromeClient delegate;
    private final AdShownChecker indicator;
    private final PermissionInterceptor interceptor;
    private final ProxyWebChromeClientExtension extension;

    ChromeClientHelper(WebChromeClient client, AdShownChecker indicator, PermissionInterceptor interceptor,
                       ProxyWebChromeClientExtension extension) {
        this.delegate = client != null ? client : new WebChromeClient();
        this.indicator = indicator;
        this.interceptor = interceptor;
        this.extension = extension;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) {
            indicator.setProgress(newProgress);
        }
        delegate.onProgressChanged(view, newProgress);
    }

    /** With an interceptor, it decides: intercepted means refused, else allowed (not remembered). */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (interceptor == null) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        boolean intercepted = interceptor.intercept(origin, LOCATION.clone(), "location");
        callback.invoke(origin, !intercepted, false);
    }

    /**
     * With an X5 extension, it answers: the requested resources go to it as bits (bit i for the i-th
     * resource), and the resources it allows are granted. Unhandled and unanswered requests go on to the
     * screen's client.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (extension == null) {
            delegate.onPermissionRequest(request);
            return;
        }
        String[] resources = request.getResources();
        long all = (1L << resources.length) - 1;
        boolean[] answered = {false};
        boolean handled = extension.onPermissionRequest(String.valueOf(request.getOrigin()), all,
                (origin, allowed, allow) -> {
                    answered[0] = true;
                    List<String> granted = new ArrayList<>();
                    for (int i = 0; allow && i < resources.length; i++) {
                        if ((allowed & (1L << i)) != 0) {
                            granted.add(resources[i]);
                        }
                    }
                    if (granted.isEmpty()) {
                        request.deny();
                    } else {
                        request.grant(granted.toArray(new String[0]));
                    }
                });
        if (!handled && !answered[0]) {
            delegate.onPermissionRequest(request);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        delegate.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        delegate.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        delegate.onShowCustomView(view, callback);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        delegate.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onHideCustomView() {
        delegate.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onRequestFocus(WebView view) {
        delegate.onRequestFocus(view);
    }

    @Override
    public void onCloseWindow(WebView window) {
        delegate.onCloseWindow(window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return delegate.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              JsPromptResult result) {
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return delegate.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                        long estimatedDatabaseSize, long totalQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        delegate.onPermissionRequestCanceled(request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean onJsTimeout() {
        return delegate.onJsTimeout();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        delegate.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return delegate.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        delegate.getVisitedHistory(callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
