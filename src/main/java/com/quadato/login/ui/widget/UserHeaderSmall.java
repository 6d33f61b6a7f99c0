/*
 * A compact header variant that shows the avatar, the formatted user name and a VIP icon, or a
 * default avatar and a no-login icon when the session has no user. initView inflates the layout,
 * copies styled attributes into resource ids with defaults, and registers as a lifecycle observer
 * when hosted in a SimpleActivity. onResume then reads UserSession and LoginManager's MMKV flag on
 * each resume to update the views. Unlike UserHeader, it sets no click listener and keeps no
 * context field, resolving the name colour through the text view's own context.
 */
package com.quadato.login.ui.widget;

import util.AppLogger;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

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

import session.UserSession;

import text.UserNameFormatter;

import top.lormeren.base.view.activity.SimpleActivity;

/**
 * 个人中心头部信息
 */

public class UserHeaderSmall extends ConstraintLayout implements LifecycleObserver {
    public RoundedImageView avatarImage;

    public TextView userNameText;

    public ImageView vipIcon;
    //用户名文字颜色
    public int nameColorResId;
    //未登录默认头像
    public int noLoginResId;
    /**
     * Visible only when no user is signed in. With a user present it is GONE when badges are off
     * and INVISIBLE when the VIP icon shows, so its space is kept in that case.
     */
    public ImageView noLoginIcon;

    //vip标识开
    public int vipOnResId;

    //vip标识关
    public int vipOffResId;

    //是否显示用户标识，默认false，不显示
    public Boolean userStatusVisible = false;

    public UserHeaderSmall(Context context) {
        super(context);
        initView(context, null);
    }

    public UserHeaderSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserHeaderSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Fails with a RuntimeException before inflating if LoginManager is not initialized, because
     * onResume reads LoginManager's MMKV store.
     */
    public final void initView(Context context, AttributeSet attrs) {
        if (!LoginManager.isInitialized()) {
            throw new RuntimeException("请先进行初始化LoginLib.initialize");
        }
        LayoutInflater.from(context).inflate(R.layout.layout_user_header_small, this);
        avatarImage = findViewById(R.id.image_login_small_header_icon);
        vipIcon = findViewById(R.id.image_login_small_vip_icon);
        userNameText = findViewById(R.id.tv_login_small_user_name);
        noLoginIcon = findViewById(R.id.image_login_small_no_login);

        // Missing attributes fall back to login_ic_small_default_person, the small VIP on/off
        // mipmaps and R.color.black. The array is recycled after reading.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserHeaderSmall);
        if (array != null) {
            userStatusVisible = array.getBoolean(R.styleable.UserHeaderSmall_small_user_status_visibility, false);
            noLoginResId = array.getResourceId(R.styleable.UserHeaderSmall_small_header_no_login_icon, R.mipmap.login_ic_small_default_person);
            vipOnResId = array.getResourceId(R.styleable.UserHeaderSmall_small_user_vip_on, R.mipmap.login_ic_small_vip_on);
            vipOffResId = array.getResourceId(R.styleable.UserHeaderSmall_small_user_vip_off, R.mipmap.login_ic_small_vip_off);
            // Stores a colour resource id, not a colour value; onResume resolves it with
            // ContextCompat.getColor on every resume.
            nameColorResId = array.getResourceId(R.styleable.UserHeaderSmall_small_user_name_text_color, R.color.black);
            array.recycle();
        }
        //如果在activity中使用，则添加此生命周期
        if (getContext() instanceof SimpleActivity) {
            ((SimpleActivity) getContext()).getLifecycle().addObserver(this);
        }
    }

    /**
     * Called on ON_RESUME of the SimpleActivity that initView registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AppLogger.d("小头像-----" + "onResume");
        UserEntity userEntity = UserSession.getCurrentUser();
        if (userEntity != null) {
            AppLogger.d("小头像-----" + "有用户信息----userEntity==>" + userEntity.getUsername());
            // An empty avatar string shows noLoginResId. For a Glide load, the placeholder is
            // always the default mipmap, even when a custom no-login icon is configured.
            if (userEntity.getAvatar().equals("")) {
                avatarImage.setImageResource(noLoginResId);
            } else {
                Glide.with(avatarImage)
                        .load(userEntity.getAvatar())
                        .placeholder(R.mipmap.login_ic_small_default_person)
                        .into(avatarImage);
            }
            userNameText.setText(UserNameFormatter.format(userEntity.getUsername()));
            userNameText.setTextColor(ContextCompat.getColor(userNameText.getContext(), nameColorResId));
            // Reads the "IS_RD" boolean from LoginManager's MMKV store, defaulting to false; when
            // it is true, both icons are hidden.
            boolean isRisk = LoginManager.getMmkvInstance().getBoolean("IS_RD", false);
            AppLogger.d("小头像-----" + "Login lib isRisk==" + isRisk);
            // Both icons are GONE when userStatusVisible is false or isRisk is true. Otherwise
            // noLoginIcon becomes INVISIBLE and vipIcon shows vipOffResId for null or empty roles
            // and vipOnResId for any role.
            if (!userStatusVisible || isRisk) {
                noLoginIcon.setVisibility(GONE);
                vipIcon.setVisibility(GONE);
            } else {
                AppLogger.d("小头像-----" + "显示会员标识==");
                noLoginIcon.setVisibility(INVISIBLE);
                vipIcon.setVisibility(VISIBLE);
                if (userEntity.getRoles() == null || userEntity.getRoles().isEmpty()) {
                    vipIcon.setImageResource(vipOffResId);
                } else {
                    vipIcon.setImageResource(vipOnResId);
                }
            }

        } else {
            AppLogger.d("小头像-----" + "没有用户信息");
            // Signed-out state: the configured no-login avatar, an empty name, a visible no-login
            // icon and an INVISIBLE VIP icon. The name colour is left as it was.
            avatarImage.setImageResource(noLoginResId);
            userNameText.setText("");
            noLoginIcon.setVisibility(VISIBLE);
            vipIcon.setVisibility(INVISIBLE);
        }
    }
}
