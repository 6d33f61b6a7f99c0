/*
 * A menu row view whose right side shows one of several hint styles. The constructor inflates
 * view_custom_menu into itself and binds the child views. It then reads div_name, div_icon,
 * div_style and div_icon_show and applies the style. setMenuData later stores a NewMenuModel,
 * shows the first item's primary title and icon, and applies the style named by its secondary
 * part. applyStyle always hides every hint view before showing the one for the style.
 * setReadRedHide clears most hints for an item.
 */
package com.thread.oc.menu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.thread.oc.R;
import com.thread.oc.entity.MenuSecondary;
import com.thread.oc.entity.NewMenuModel;

public class CustomMenuView extends RelativeLayout {

    /**
     * Assigned before init runs, because init inflates the layout through it.
     */
    public final Context context;
    public String menuName;
    public RoundedImageView  icon;
    /**
     * Left icon resource; icon_life_list_def_loading when div_icon is absent.
     */
    public int iconRes;
    public boolean iconShow = true;
    public TextView nameView;
    public ImageView rightPic;
    public ImageView arrow;
    public TextView rightGrayMenu;
    public ImageView rightRedPoint;
    public ImageView redDot;
    public ImageView arrowMore;
    public TextView redBgText;
    public TextView rightGrayMenuSecond;

    public AdIconView adIconView;

    /**
     * Null until setMenuData runs; while it is null, the show* methods only change visibility and
     * set no text or image.
     */
    public NewMenuModel menuModel;
    /**
     * Holds the style name from styleName, not the raw int from XML.
     */
    public String style;

    /**
     * Maps div_style to the name applyStyle switches on; 0 (the default) or any unlisted value
     * gives "", which applyStyle treats as no hint.
     */
    public final String styleName(int style) {
        switch (style) {
            case 1:
                return "RedDot";
            case 2:
                return "OnlyIcon";
            case 3:
                return "IconAndText";
            case 4:
                return "GrayText";
            case 5:
                return "TextOnRed";
            default:
                return "";
        }
    }

    public CustomMenuView(Context context) {
        this(context, null);
    }

    public CustomMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // init reads this.context, so this assignment must come first.
        init(attrs);
    }

    /**
     * Must run after inflation, because the ids are looked up among the inflated children.
     */
    public final void initViews() {
        icon = findViewById(R.id.riv_icon);
        nameView = findViewById(R.id.tvName);
        rightPic = findViewById(R.id.iv_right_pic);
        rightGrayMenu = findViewById(R.id.tv_right_gray_menu);
        rightRedPoint = findViewById(R.id.iv_right_pic_red_point);
        redDot = findViewById(R.id.iv_red_point);
        arrowMore = findViewById(R.id.iv_arrow_more);
        arrow = findViewById(R.id.iv_arrow);
        redBgText = findViewById(R.id.tv_red_bg_text);
        rightGrayMenuSecond = findViewById(R.id.tv_right_gray_menu_1);
        adIconView = findViewById(R.id.iv_ad_view);
    }

    public final void init(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_custom_menu, this);
        initViews();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomMenuView);
        menuName = a.getString(R.styleable.CustomMenuView_div_name);
        iconRes = a.getResourceId(R.styleable.CustomMenuView_div_icon, R.mipmap.icon_life_list_def_loading);
        int style = a.getInt(R.styleable.CustomMenuView_div_style, 0);
        // Example: div_style 3 becomes "IconAndText", so applyStyle below calls showRightIcon.
        this.style = styleName(style);
        iconShow = a.getBoolean(R.styleable.CustomMenuView_div_icon_show, true);

        // GONE takes no space; when the icon is hidden, iconRes is never loaded into it.
        if (iconShow) {
            icon.setImageResource(iconRes);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }

        nameView.setText(menuName);
        // menuModel is still null during construction, so this call only toggles visibility.
        applyStyle(this.style);
        a.recycle();
    }

    public final void showRightIcon() {
        rightPic.setVisibility(View.VISIBLE);
        rightGrayMenuSecond.setVisibility(View.VISIBLE);
        if (menuModel == null)
            return;
        // setRightIcon returns early on an empty URL, leaving rightPic with whatever it showed
        // before.
        setRightIcon(menuModel.items.get(0).secondary.icon);
        if (TextUtils.isEmpty(menuModel.items.get(0).secondary.title)) {
            // Clears text left by an earlier setMenuData when the new title is empty.
            rightGrayMenuSecond.setText("");
        } else
            rightGrayMenuSecond.setText(menuModel.items.get(0).secondary.title);
    }

    public final void showRedDot() {
        redDot.setVisibility(View.VISIBLE);
    }

    public final void showGrayText() {
        rightGrayMenu.setVisibility(View.VISIBLE);
        if (menuModel == null)
            return;
        // Uses the first item's secondary title; the view itself was already made visible above.
        rightGrayMenu.setText(menuModel.items.get(0).secondary.title);
    }

    public final void showRedBgText() {
        redBgText.setVisibility(View.VISIBLE);
        if (menuModel == null)
            return;
        redBgText.setText(menuModel.items.get(0).secondary.title);
    }

    /**
     * Used for the empty or unknown style; every hint stays hidden by the hideAllRedDots that ran
     * first.
     */
    public final void showNothing() {

    }

    /**
     * Hides the six right-side hint views; the arrows, left icon and adIconView are left as they
     * are.
     */
    public final void hideAllRedDots() {
        redDot.setVisibility(View.GONE);
        rightRedPoint.setVisibility(View.GONE);
        rightGrayMenu.setVisibility(View.GONE);
        rightPic.setVisibility(View.GONE);
        redBgText.setVisibility(View.GONE);
        rightGrayMenuSecond.setVisibility(View.GONE);
    }

    /**
     * style must be non-null, because switching on a null String throws; callers pass "" for no
     * hint. OnlyIcon and IconAndText share one path.
     */
    public void applyStyle(String style) {
        hideAllRedDots();
        switch (style) {
            case "RedDot":
                showRedDot();
                break;
            case "OnlyIcon":
                showRightIcon();
                break;
            case "IconAndText":
                showRightIcon();
                break;
            case "GrayText":
                showGrayText();
                break;
            case "TextOnRed":
                showRedBgText();
                break;
            default:
                showNothing();
        }
    }

    /**
     * These accessors hand out the child views so that callers can change them directly.
     */
    public AdIconView getADIconView() {
        return adIconView;
    }

    public ImageView getIvArrow() {
        return arrow;
    }

    public ImageView getIvArrowMore() {
        return arrowMore;
    }

    public ImageView getIv_right_pic() {
        return rightPic;
    }

    public RoundedImageView getRiv_icon() {
        return icon;
    }

    public TextView getTvName() {
        return nameView;
    }

    public void setItemName(String itemName) {
        nameView.setText(itemName);
    }

    public void setLeftIcon(String iconUrl) {
        try {
            // Glide loads asynchronously: the placeholder shows meanwhile and ying_yong_tui_jian
            // shows on a failed load. The catch covers only exceptions thrown while the request is
            // being set up.
            Glide.with(getContext()).load(iconUrl).error(R.mipmap.ying_yong_tui_jian).placeholder(R.mipmap.icon_life_list_def_loading).into(icon);
        } catch (Exception e) {
            icon.setImageResource(R.mipmap.icon_life_list_def_loading);
        }

    }

    public void setMenuData(NewMenuModel model) {
        menuModel = model;
        // Expects a non-null model with at least one item whose primary is set; only items.get(0)
        // is read.
        setItemName(model.items.get(0).primary.title);
        setLeftIcon(model.items.get(0).primary.icon);
        // With no secondary part or no style, the style is "" and no hint shows; for example,
        // style "GrayText" shows rightGrayMenu with the secondary title.
        applyStyle(model.items.get(0).secondary == null || model.items.get(0).secondary.style == null ? "" : model.items.get(0).secondary.style);
    }

    /**
     * 根据 item 的样式隐藏右侧提示
     *
     * @param item 二级菜单项
     */
    public void setReadRedHide(MenuSecondary item) {
        // A null item or an empty style leaves the views unchanged.
        if (item == null || TextUtils.isEmpty(item.style))
            return;
        switch (item.style) {
            case "RedDot":
            case "OnlyIcon":
            case "IconAndText":
            case "TextOnRed":
                // GrayText is not listed, so a gray-text hint stays visible after this call.
                hideAllRedDots();
                break;
            default:
        }

    }

    public void setRightIcon(String iconUrl) {
        // An empty URL leaves rightPic untouched.
        if (TextUtils.isEmpty(iconUrl))
            return;
        // centerCrop with the loading placeholder and no error image, so a failed load leaves the
        // placeholder.
        Glide.with(getContext()).load(iconUrl).centerCrop().placeholder(R.mipmap.icon_life_list_def_loading).into(rightPic);

    }
}
