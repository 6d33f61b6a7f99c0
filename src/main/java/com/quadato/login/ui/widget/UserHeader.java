/*
 * A custom header layout that shows the signed-in user's avatar, name, code, a VIP image and a red
 * dot, or a sign-in prompt when the session has no user. All three constructors go through
 * initView, which inflates the layout, binds the child views and copies styled attributes into
 * fields that onResume later uses to choose drawables and text. Tapping the header opens either
 * the login chooser or the account center. onResume rebuilds every view from UserSession. It runs
 * automatically on each resume only when the host context is a SimpleActivity; in any other host,
 * a caller has to invoke it.
 */
package com.quadato.login.ui.widget;

import util.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadato.login.LoginManager;
import com.quadato.login.R;
import com.quadato.login.entity.UserEntity;
import com.quadato.login.ui.activity.AccountCenterActivity;
import com.quadato.login.ui.activity.LoginChooseActivity;

import java.util.Locale;

import session.UserSession;

import text.UserNameFormatter;

import top.lormeren.base.view.activity.SimpleActivity;

/**
 * 个人中心头部信息
 */

public class UserHeader extends ConstraintLayout implements LifecycleObserver {
    /**
     * The context given to initView, kept so onResume can resolve drawables and strings.
     */
    public Context context;
    public RoundedImageView avatarImage;

    public AppCompatTextView userNameText;
    public AppCompatTextView userIdText;

    public ImageView vipImage;
    /**
     * Shown only while a user is signed in and LoginManager.shouldBindPhone() returns true.
     */
    public View redDot;
    //会员标识
    public int userStatusResId;
    //续费标识
    public int memberStatusResId;
    //未登录标识
    public int notLoggedInResId;
    //是否显示用户标识，默认false，不显示
    public Boolean userStatusVisible = false;
    //登录提示语
    public String loginTip = "";

    //顶部VIP标识
    public Boolean topVipVisible = false;

    /**
     * Code-only constructor: because attrs is null, every styled attribute takes its default in
     * initView.
     */
    public UserHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public UserHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Declared final so subclasses cannot replace the setup that the constructors run.
     */
    public final void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Fails with a RuntimeException before inflating if LoginManager is not initialized,
        // because onResume reads LoginManager's MMKV store and bind-phone state.
        if (!LoginManager.isInitialized()) {
            throw new RuntimeException("请先进行初始化LoginLib.initialize");
        }
        // Inflates into this view as the root, so the findViewById calls below resolve children of
        // the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_user_header, this);
        avatarImage = findViewById(R.id.login_image_user_header);
        userNameText = findViewById(R.id.login_tv_user_name);
        userIdText = findViewById(R.id.login_user_id);
        redDot = findViewById(R.id.view_red_dot);
        vipImage = findViewById(R.id.login_image_top_vip);

        // Reads the UserHeader styleable and gives each missing attribute the default shown here;
        // for example, user_status falls back to R.mipmap.bg_no_ads and header_not_logged_in to
        // R.drawable.ic_login_user. The array is recycled after use.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserHeader);
        if (array != null) {
            userStatusResId = array.getResourceId(R.styleable.UserHeader_user_status, R.mipmap.bg_no_ads);
            memberStatusResId = array.getResourceId(R.styleable.UserHeader_member_status, R.mipmap.bg_no_ads_get);
            userStatusVisible = array.getBoolean(R.styleable.UserHeader_user_status_visibility, false);
            topVipVisible = array.getBoolean(R.styleable.UserHeader_user_header_top_vip_visibility, false);
            // getString returns null when login_tip is absent, which overwrites the ""
            // initializer; onResume treats null and "" the same way.
            loginTip = array.getString(R.styleable.UserHeader_login_tip);
            notLoggedInResId = array.getResourceId(R.styleable.UserHeader_header_not_logged_in, R.drawable.ic_login_user);
            array.recycle();
        }
        // A click goes to openAccountPage with the context captured at construction.
        setOnClickListener(v -> openAccountPage(context,v));

        //如果在activity中使用，则添加此生命周期
        if (getContext() instanceof SimpleActivity) {
            ((SimpleActivity) getContext()).getLifecycle().addObserver(this);
        }
    }

    /**
     * Picks the target screen from the session. With no current user, or a user whose login type
     * is "device" ignoring case, it opens LoginChooseActivity; any other user opens
     * AccountCenterActivity. Locale.ROOT keeps the lowercase comparison independent of the device
     * locale, so "DEVICE" matches in every locale.
     */
    public static void openAccountPage(Context context, View v) {
        Intent pageIntent;
        UserEntity userEntity = UserSession.getCurrentUser();
        if (userEntity == null || userEntity.getLoginType().toLowerCase(Locale.ROOT).equals("device")) {
            pageIntent = new Intent(context, LoginChooseActivity.class);
        } else {
            pageIntent = new Intent(context, AccountCenterActivity.class);
        }
        context.startActivity(pageIntent);
    }


    /**
     * Called on ON_RESUME of the SimpleActivity that initView registered with, so the header
     * reflects session changes made on other screens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AppLogger.d("onresume");
        UserEntity userEntity = UserSession.getCurrentUser();
        if (userEntity != null) {
            AppLogger.d("去到非空值");
            // An empty avatar string shows the configured not-logged-in drawable. Otherwise Glide
            // loads the avatar into the image and shows ic_login_user until the load completes.
            if (userEntity.getAvatar().equals("")) {
                avatarImage.setImageResource(notLoggedInResId);
            } else {
                Glide.with(avatarImage)
                        .load(userEntity.getAvatar())
                        .placeholder(R.drawable.ic_login_user)
                        .into(avatarImage);
            }
            userNameText.setText(UserNameFormatter.format(userEntity.getUsername()));
            userIdText.setText(userEntity.getUserCode());
            // isRisk is the boolean stored under "IS_RD" in LoginManager's MMKV store, or false
            // when absent. When it is true, both the name badge and the top VIP image are
            // suppressed whatever the visibility flags say.
            boolean isRisk = LoginManager.getMmkvInstance().getBoolean("IS_RD", false);
            AppLogger.d("Login lib isRisk==" + isRisk);
            // The name badge is cleared unless userStatusVisible is true and isRisk is false. In
            // that case, a user with null or empty roles gets userStatusResId at the end of the
            // name, and a user with any role gets memberStatusResId.
            if (!userStatusVisible || isRisk) {
                userNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                if (userEntity.getRoles() == null || userEntity.getRoles().isEmpty()) {
                    userNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, userStatusResId), null);
                } else {
                    userNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, memberStatusResId), null);
                }
            }

            // Follows the same rule using topVipVisible. For example, with topVipVisible true,
            // isRisk false and empty roles it shows login_ic_top_vip_off; with any role it shows
            // login_ic_top_vip_on.
            if (!topVipVisible || isRisk) {
                vipImage.setVisibility(GONE);
            } else {
                if (userEntity.getRoles() == null || userEntity.getRoles().isEmpty()) {
                    vipImage.setImageResource(R.mipmap.login_ic_top_vip_off);
                } else {
                    vipImage.setImageResource(R.mipmap.login_ic_top_vip_on);
                }
                vipImage.setVisibility(View.VISIBLE);
            }
            // Set in both directions on every resume, so the dot disappears once shouldBindPhone
            // turns false.
            if (LoginManager.shouldBindPhone()){
                redDot.setVisibility(VISIBLE);
            }else{
                redDot.setVisibility(GONE);
            }

        } else {
            AppLogger.d("去到空值");
            // With no session user, every view is reset to the signed-out state so data from an
            // earlier user does not stay on screen.
            avatarImage.setImageResource(notLoggedInResId);
            userNameText.setText(R.string.click_login);
            String tip;
            // Without a login_tip, the tip becomes the welcome string formatted with app_name; for
            // example, it shows on the id line when no user is signed in.
            if ("".equals(loginTip) || loginTip == null) {
                tip = context.getString(R.string.welcom_use_app_, context.getString(R.string.app_name));
            } else {
                tip = loginTip;
            }
            vipImage.setVisibility(GONE);
            userIdText.setText(tip);
            userNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            redDot.setVisibility(GONE);
        }
    }
}
