/*
 * A sheet-style dialog that shows a download-confirmation page for the GDT SDK and reports the
 * user's choice. The constructor reads the current orientation, inflates the views and then
 * attaches an AgentWeb instance to the holder view. show() loads the URL and onStart() sizes the
 * window for the orientation. Close and confirm send onCancel or onConfirm to the SDK callback and
 * then dismiss; reload fetches the URL again; dismissing destroys the web view.
 */
package com.quadato.gdtsplash;

import app.util.DeviceInfoKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import top.lormeren.web.LoadStrategy;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import top.lormeren.web.ScaffoldWebView;
import top.lormeren.web.AgentWeb;

public class DownloadApkConfirmDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "ConfirmDialog";

    private final DownloadConfirmCallBack callBack;

    private final Context context;
    private final String url;
    private final int orientation;
    private Button reloadButton;
    private ImageView close;
    private Button confirm;
    private ScaffoldWebView webView;

    public DownloadApkConfirmDialog(Context context, String url, DownloadConfirmCallBack callBack) {
        super(context, R.style.DownloadConfirmDialogFullScreen);
        this.context = context;
        this.callBack = callBack;
        this.url = url;
        // Read once here; 1 is Configuration.ORIENTATION_PORTRAIT and 2 is ORIENTATION_LANDSCAPE,
        // and both initView and onStart branch on this stored value.
        this.orientation = context.getResources().getConfiguration().orientation;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        // initView must run first, because initAgentWeb attaches the web container to the webView
        // field that initView looks up.
        initView();
        initAgentWeb();
    }

    private void initAgentWeb() {
        // The cast requires the dialog to be built with an Activity context; the web container is
        // added as the last child of the holder and fills it.
        AgentWeb webContainer = AgentWeb.with((Activity) context)
                .setAgentWebParent(webView, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .interceptUnknownUrl()
                .setOpenOtherPageWays(LoadStrategy.ASK)
                .createAgentWeb()
                .get();

        // Both the creator and its WebView are null-checked; only when both exist is the layer
        // type reset and media allowed to play without a tap.
        if (webContainer.getSystemWebCreator() != null && webContainer.getSystemWebCreator().getWebView() != null) {
            webContainer.getSystemWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
            webContainer.getSystemWebCreator().getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.setWeb(webContainer);
    }

    private void initView() {
        setContentView(R.layout.download_confirm_dialog);
        View root = findViewById(R.id.download_confirm_root);
        // Any other orientation value keeps the layout's own background.
        if (orientation == 1) {
            root.setBackgroundResource(R.drawable.download_confirm_background_portrait);
        } else if (orientation == 2) {
            root.setBackgroundResource(R.drawable.download_confirm_background_landscape);
        }
        close = findViewById(R.id.download_confirm_close);
        close.setOnClickListener(this);
        reloadButton = findViewById(R.id.download_confirm_reload_button);
        reloadButton.setOnClickListener(this);
        confirm = findViewById(R.id.download_confirm_confirm);
        confirm.setOnClickListener(this);
        webView = findViewById(R.id.download_confirm_holder);
    }

    /**
     * Back presses and outside touches both end here; Dialog.cancel also dismisses, so the web
     * view is destroyed before onCancel reaches the SDK.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (this.callBack != null) {
            this.callBack.onCancel();
        }
    }

    @Override
    public void dismiss() {
        // The web view is destroyed after this, so a dismissed instance must not be shown again.
        super.dismiss();
        webView.destroy();
    }

    @Override
    public void onClick(View view) {
        // Close reports onCancel itself and calls dismiss rather than cancel, so the SDK gets
        // onCancel only once.
        if (view == close) {
            if (this.callBack != null) {
                this.callBack.onCancel();
            }
            this.dismiss();
        } else if (view == confirm) {
            if (this.callBack != null) {
                this.callBack.onConfirm();
            }
            this.dismiss();
        } else if (view == reloadButton) {
            webView.loadUrl(url);
        }

    }

    @Override
    public void onStart() {

        // Example: in portrait on a 2000 px tall screen the window is full width, 1200 px high and
        // at the bottom; in landscape on a 2400 px wide screen it is 1200 px wide, full height and
        // at the end edge.
        int screenHeight = DeviceInfoKt.getScreenHeight(context);
        int screenWidth = DeviceInfoKt.getScreenWidth(context);
        Window window = DownloadApkConfirmDialog.this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (orientation == 1) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = (int) (screenHeight * 0.6);
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.DownloadConfirmDialogAnimationUp;
        } else if (orientation == 2) {
            lp.width = (int) (screenWidth * 0.5);
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = GravityCompat.END;
            lp.windowAnimations = R.style.DownloadConfirmDialogAnimationRight;
        }
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        // The enter animation is already set through lp.windowAnimations; once the dialog is
        // shown, the window animations are set to 0 and any failure there is ignored.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    DownloadApkConfirmDialog.this.getWindow().setWindowAnimations(0);
                } catch (Throwable ignored) {

                }
            }
        });
    }

    @Override
    public void show() {
        // The page loads only after the window is shown; an exception from loadUrl is caught, so
        // the dialog stays open and reload can still be pressed.
        super.show();
        try {
            webView.loadUrl(url);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("load error url:").append(url);
        }
    }
}
