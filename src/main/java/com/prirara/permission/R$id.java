package com.prirara.permission;

public final class R$id {
    public static final int agree;
    public static final int appbar = 2131296372;
    public static final int btnGuideGo;
    public static final int btnSetting;
    public static final int btvCancel;
    public static final int btvLook;
    public static final int container;
    public static final int content;
    public static final int ivBack;
    public static final int ivCheck = 2131296768;
    public static final int ivImg;
    public static final int llContent = 2131296912;
    public static final int llNum;
    public static final int llTop;
    public static final int llUserCheck = 2131296939;
    public static final int no_agree;
    public static final int refreshLayout = 2131297246;
    public static final int tips_content;
    public static final int title = 2131297488;
    public static final int toolbar;
    public static final int tvBigTitle;
    public static final int tvBtnStart = 2131297533;
    public static final int tvDescription;
    public static final int tvDialogTitle = 2131297551;
    public static final int tvNum;
    public static final int tvPermissionTitle;
    public static final int tvPrivacy = 2131297590;
    public static final int tvReadAgree = 2131297592;
    public static final int tvTextSetting;
    public static final int tvTitle;
    public static final int tvUserAgreement = 2131297619;
    public static final int webView;

    static {
        // Runs once when the class is initialized. Each of the twenty-one blank finals above must
        // be assigned here exactly once, or the class does not compile.
        agree = 2131296355;
        btnGuideGo = 2131296401;
        btnSetting = 2131296406;
        btvCancel = 2131296419;
        btvLook = 2131296420;
        container = 2131296505;
        content = 2131296506;
        ivBack = 2131296765;
        ivImg = 2131296776;
        llNum = 2131296925;
        llTop = 2131296937;
        no_agree = 2131297126;
        tips_content = 2131297487;
        toolbar = 2131297500;
        tvBigTitle = 2131297528;
        tvDescription = 2131297547;
        tvNum = 2131297577;
        tvPermissionTitle = 2131297585;
        tvTextSetting = 2131297609;
        tvTitle = 2131297612;
        webView = 2131297978;
    }

    /**
     * The private constructor keeps the class a pure holder of static identifiers.
     */
    private R$id() {}
}
