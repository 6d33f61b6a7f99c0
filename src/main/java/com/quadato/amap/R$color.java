/*
 * Maps each color resource name to the int ID that Android's resource system uses to find that
 * color; there is no logic, shared state or call order. Code passes a field to a lookup such as
 * Resources.getColor or Resources.getColorStateList, which returns the real color for the current
 * configuration, so the int is never a color itself. All 805 values begin with 0x7f06 and differ
 * only in their low 16 bits, which rise as the names go up in ASCII order. As static final ints
 * with literal initializers, javac copies the values into every class that reads them, so callers
 * must be recompiled whenever a value here changes.
 */
package com.quadato.amap;

/**
 * Declared final with a private constructor, so it serves only static reads. The '$' is an
 * ordinary identifier character here, making this a top-level class that source code names as
 * R$color. Because each field is a constant variable, a field may appear in a switch case label.
 * Such a switch compiles only while the chosen values stay distinct, and here every entry index is
 * higher than the one before it.
 */
public final class R$color {
    /**
     * Entry index 0x7f060000 & 0xFFFF = 0, the lowest in the class. It sorts first because
     * uppercase 'C' (0x43) comes before every lowercase letter in ASCII. Its position above the
     * constructor has no effect on its value.
     */
    public static final int C04_gray = 0x7f060000;

    /**
     * Private, so no instance can be made; with final on the class, nothing can subclass or
     * construct it either. Its place among the fields does not matter: every initializer is a
     * constant, so the values are fixed at compile time whatever the declaration order.
     */
    private R$color() {
    }

    /**
     * Splitting a value into its parts: 0x7f060001 >>> 24 = 0x7f is the package byte. (0x7f060001
     * >>> 16) & 0xFF = 0x06 is the type byte, shared by every field in this class. 0x7f060001 &
     * 0xFFFF = 1 is the entry index. From here to abc_tint_switch_track the indices run from 1
     * through 25 without a break.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    /**
     * The hint_foreground pair at 0x08 and 0x09 and the primary_text pairs at 0x0a to 0x0d put
     * _dark before _light, as every such pair here does, because 'd' (0x64) sorts below 'l'
     * (0x6c).
     */
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    /**
     * abc_search_url_text at index 14 and its three suffixed forms at 15, 16 and 17 sit together
     * only because they share a prefix in the sort. The numbers themselves carry no link between
     * them, and each must be looked up by its own field.
     */
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    /**
     * The abc_tint_ entries at 0x14 to 0x19 end the unbroken run that began at index 1.
     */
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * The index jumps from 25 (0x19) to 27 (0x1b), so index 26 belongs to no field in this class.
     * IDs are therefore not contiguous, and code must never compute one by adding an offset to a
     * neighbour; read the named field instead.
     */
    public static final int accent_material_dark = 0x7f06001b;
    public static final int accent_material_light = 0x7f06001c;
    public static final int androidx_core_ripple_material_light = 0x7f06001d;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;
    /**
     * Each _dark name is directly followed by its _light twin, for example 0x1f then 0x20, and
     * 0x21 then 0x22. That +1 step comes from the sort order, not from a rule that code may rely
     * on.
     */
    public static final int background_floating_material_dark = 0x7f06001f;
    public static final int background_floating_material_light = 0x7f060020;
    public static final int background_material_dark = 0x7f060021;
    public static final int background_material_light = 0x7f060022;
    /**
     * Index 37 (0x25) follows 34 (0x22), with two indices between them.
     */
    public static final int bg_version_update_color = 0x7f060025;
    /**
     * black is at 0x26 = 38 and black_60percent at 0x2a = 42. The shorter name sorts first because
     * a prefix always precedes its longer forms, and three indices lie between the two. In the
     * next pair, '6' (0x36) sorts below 'f' (0x66), which puts black_60percent at 42 before
     * black_fixed at 43.
     */
    public static final int black = 0x7f060026;
    public static final int black_60percent = 0x7f06002a;
    public static final int black_fixed = 0x7f06002b;
    public static final int blue = 0x7f06002e;
    /**
     * blue at 0x2e, border_line at 0x30 and bright_ at 0x31 follow "bl" < "bo" < "br", and index
     * 0x2f is skipped between blue and border_line.
     */
    public static final int border_line = 0x7f060030;
    public static final int bright_foreground_disabled_material_dark = 0x7f060031;
    public static final int bright_foreground_disabled_material_light = 0x7f060032;
    public static final int bright_foreground_inverse_material_dark = 0x7f060033;
    public static final int bright_foreground_inverse_material_light = 0x7f060034;
    public static final int bright_foreground_material_dark = 0x7f060035;
    public static final int bright_foreground_material_light = 0x7f060036;
    /**
     * brown at 0x37 = 55 is followed by button_material_dark at 0x41 = 65, so the nine indices
     * from 56 to 64 carry no field here.
     */
    public static final int brown = 0x7f060037;
    public static final int button_material_dark = 0x7f060041;
    public static final int button_material_light = 0x7f060042;
    public static final int button_text_white = 0x7f060043;
    /**
     * The four cardview_ entries fill 0x44 to 0x47 in a row; shadow_end sorts before shadow_start
     * because 'e' < 's'.
     */
    public static final int cardview_dark_background = 0x7f060044;
    public static final int cardview_light_background = 0x7f060045;
    public static final int cardview_shadow_end_color = 0x7f060046;
    public static final int cardview_shadow_start_color = 0x7f060047;
    /**
     * Mixed-case names sort by character code. 'A' (0x41) and 'P' (0x50) are both below '_'
     * (0x5f), so colorAccent at 0x48, colorPrimary at 0x49 and colorPrimaryDark at 0x4a all come
     * ahead of color_007aff_press at 0x4b.
     */
    public static final int colorAccent = 0x7f060048;
    public static final int colorPrimary = 0x7f060049;
    public static final int colorPrimaryDark = 0x7f06004a;
    /**
     * The digits are only part of the identifier. The field still holds a resource ID, 0x7f06004b,
     * and the color it resolves to is whatever the resource table stores under this name.
     */
    public static final int color_007aff_press = 0x7f06004b;
    /**
     * color_01 at 0x4c and color_11 at 0x4e skip index 0x4d, and the next field at 0x53 skips four
     * more.
     */
    public static final int color_01 = 0x7f06004c;
    public static final int color_11 = 0x7f06004e;
    /**
     * The value is the ID 0x7f060053, not the ARGB number spelled out in the name. Passed where a
     * color int is expected, it would be read as ARGB with alpha 0x7f = 127 of 255, about half
     * opacity, and RGB 0x060053. Resolve it through a Resources lookup first.
     */
    public static final int color_FFE6E6E6 = 0x7f060053;
    public static final int color_FFFFCC00 = 0x7f060054;
    /**
     * Index 0x59 = 89 follows 0x54 = 84, with four indices between.
     */
    public static final int color_rating_msg = 0x7f060059;
    public static final int color_tb_dark = 0x7f06005a;
    /**
     * design_bottom_ at 0x5f = 95 comes before design_box_ at 0x60 because 't' < 'x'. Four indices
     * lie between it and color_tb_dark at 0x5a.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f06005f;
    public static final int design_box_stroke_color = 0x7f060060;
    /**
     * Thirteen design_dark_default_color_ entries fill 0x61 to 0x6d. The thirteen
     * design_default_color_ entries that follow carry the same suffixes at 0x6e to 0x7a, so each
     * matching pair is 13 apart; background, for example, is at 0x61 and 0x6e. That spacing comes
     * only from the sort and the equal suffix sets.
     */
    public static final int design_dark_default_color_background = 0x7f060061;
    public static final int design_dark_default_color_error = 0x7f060062;
    public static final int design_dark_default_color_on_background = 0x7f060063;
    public static final int design_dark_default_color_on_error = 0x7f060064;
    public static final int design_dark_default_color_on_primary = 0x7f060065;
    public static final int design_dark_default_color_on_secondary = 0x7f060066;
    public static final int design_dark_default_color_on_surface = 0x7f060067;
    public static final int design_dark_default_color_primary = 0x7f060068;
    public static final int design_dark_default_color_primary_dark = 0x7f060069;
    public static final int design_dark_default_color_primary_variant = 0x7f06006a;
    public static final int design_dark_default_color_secondary = 0x7f06006b;
    public static final int design_dark_default_color_secondary_variant = 0x7f06006c;
    public static final int design_dark_default_color_surface = 0x7f06006d;
    /**
     * dark_default sorts before default because the character after "design_d" is 'a' (0x61) in
     * one and 'e' (0x65) in the other.
     */
    public static final int design_default_color_background = 0x7f06006e;
    public static final int design_default_color_error = 0x7f06006f;
    public static final int design_default_color_on_background = 0x7f060070;
    public static final int design_default_color_on_error = 0x7f060071;
    public static final int design_default_color_on_primary = 0x7f060072;
    public static final int design_default_color_on_secondary = 0x7f060073;
    public static final int design_default_color_on_surface = 0x7f060074;
    public static final int design_default_color_primary = 0x7f060075;
    public static final int design_default_color_primary_dark = 0x7f060076;
    public static final int design_default_color_primary_variant = 0x7f060077;
    public static final int design_default_color_secondary = 0x7f060078;
    public static final int design_default_color_secondary_variant = 0x7f060079;
    public static final int design_default_color_surface = 0x7f06007a;
    public static final int design_error = 0x7f06007b;
    /**
     * The seven design_fab_ entries at 0x7c to 0x82 order shadow end, mid, start and then the
     * stroke names purely alphabetically.
     */
    public static final int design_fab_shadow_end_color = 0x7f06007c;
    public static final int design_fab_shadow_mid_color = 0x7f06007d;
    public static final int design_fab_shadow_start_color = 0x7f06007e;
    public static final int design_fab_stroke_end_inner_color = 0x7f06007f;
    public static final int design_fab_stroke_end_outer_color = 0x7f060080;
    public static final int design_fab_stroke_top_inner_color = 0x7f060081;
    public static final int design_fab_stroke_top_outer_color = 0x7f060082;
    public static final int design_icon_tint = 0x7f060083;
    public static final int design_snackbar_background_color = 0x7f060084;
    /**
     * Index 0x85 is skipped between design_snackbar_background_color at 0x84 and this dim_ run at
     * 0x86.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f060086;
    public static final int dim_foreground_disabled_material_light = 0x7f060087;
    public static final int dim_foreground_material_dark = 0x7f060088;
    public static final int dim_foreground_material_light = 0x7f060089;
    /**
     * The error_color_material_ pair is at 0x8d and 0x8e, after dim_foreground_material_light at
     * 0x89, with three indices between.
     */
    public static final int error_color_material_dark = 0x7f06008d;
    public static final int error_color_material_light = 0x7f06008e;
    /**
     * The foreground_material_ pair is at 0x95 and 0x96, with six indices between it and 0x8e.
     */
    public static final int foreground_material_dark = 0x7f060095;
    public static final int foreground_material_light = 0x7f060096;
    /**
     * gray, gray1 to gray6, gray_light and gray_very_light take 0x98 to 0xa0 in a row. Digits
     * (0x30 to 0x39) sort below '_' (0x5f), so gray6 at 0x9e precedes gray_light at 0x9f, and
     * "gray_l" precedes "gray_v".
     */
    public static final int gray = 0x7f060098;
    public static final int gray1 = 0x7f060099;
    public static final int gray2 = 0x7f06009a;
    public static final int gray3 = 0x7f06009b;
    public static final int gray4 = 0x7f06009c;
    public static final int gray5 = 0x7f06009d;
    public static final int gray6 = 0x7f06009e;
    public static final int gray_light = 0x7f06009f;
    public static final int gray_very_light = 0x7f0600a0;
    /**
     * green is at 0xa1 and grey_font_press at 0xa3, following "gray" < "gree" < "grey" since 'a' <
     * 'e' and 'n' < 'y'. Index 0xa2 is skipped.
     */
    public static final int green = 0x7f0600a1;
    public static final int grey_font_press = 0x7f0600a3;
    public static final int highlighted_text_material_dark = 0x7f0600a4;
    public static final int highlighted_text_material_light = 0x7f0600a5;
    /**
     * indigo at 0xa7 is two past highlighted_text_material_light at 0xa5, and lm_dialog_ok at 0xa9
     * is two past indigo.
     */
    public static final int indigo = 0x7f0600a7;
    public static final int lm_dialog_ok = 0x7f0600a9;
    public static final int lm_dialog_ok_press = 0x7f0600aa;
    public static final int lm_unregister_bt_color = 0x7f0600ab;
    public static final int lm_unregister_bt_press_color = 0x7f0600ac;
    /**
     * This is the largest break in the class. lm_unregister_bt_press_color ends at 0xac = 172 and
     * this entry starts at 0xdf = 223, so 223 - 172 - 1 = 50 indices carry no field here. The m3_
     * names follow lm_ because 'l' (0x6c) < 'm' (0x6d).
     */
    public static final int m3_appbar_overlay_color = 0x7f0600df;
    public static final int m3_assist_chip_icon_tint_color = 0x7f0600e0;
    public static final int m3_assist_chip_stroke_color = 0x7f0600e1;
    /**
     * Index 0xe2 is skipped between m3_assist_chip_stroke_color at 0xe1 and this run of button
     * entries, which starts at 0xe3.
     */
    public static final int m3_button_background_color_selector = 0x7f0600e3;
    public static final int m3_button_foreground_color_selector = 0x7f0600e4;
    public static final int m3_button_outline_color_selector = 0x7f0600e5;
    public static final int m3_button_ripple_color = 0x7f0600e6;
    public static final int m3_button_ripple_color_selector = 0x7f0600e7;
    public static final int m3_calendar_item_disabled_text = 0x7f0600e8;
    public static final int m3_calendar_item_stroke_color = 0x7f0600e9;
    /**
     * m3_card_ sorts before m3_checkbox_ ('a' < 'h'), and m3_checkbox_ before m3_chip_ ('e' <
     * 'i'), which gives 0xea to 0xf3 in one unbroken run.
     */
    public static final int m3_card_foreground_color = 0x7f0600ea;
    public static final int m3_card_ripple_color = 0x7f0600eb;
    public static final int m3_card_stroke_color = 0x7f0600ec;
    public static final int m3_checkbox_button_icon_tint = 0x7f0600ed;
    public static final int m3_checkbox_button_tint = 0x7f0600ee;
    public static final int m3_chip_assist_text_color = 0x7f0600ef;
    public static final int m3_chip_background_color = 0x7f0600f0;
    public static final int m3_chip_ripple_color = 0x7f0600f1;
    public static final int m3_chip_stroke_color = 0x7f0600f2;
    public static final int m3_chip_text_color = 0x7f0600f3;
    /**
     * m3_dark_ at 0xf4 to 0xf8 sorts before m3_default_ at 0xf9 and 0xfa, since 'a' < 'e' after
     * "m3_d". Both come before m3_dynamic_ at 0xfb onward, since 'e' < 'y'.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f0600f4;
    public static final int m3_dark_default_color_secondary_text = 0x7f0600f5;
    public static final int m3_dark_highlighted_text = 0x7f0600f6;
    public static final int m3_dark_hint_foreground = 0x7f0600f7;
    public static final int m3_dark_primary_text_disable_only = 0x7f0600f8;
    public static final int m3_default_color_primary_text = 0x7f0600f9;
    public static final int m3_default_color_secondary_text = 0x7f0600fa;
    /**
     * These m3_dynamic_ text entries at 0xfb to 0x104 repeat the suffixes of the entries above,
     * but they are separate resources with their own IDs; the calling code decides which one to
     * read.
     */
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0600fb;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0600fc;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f0600fd;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0600fe;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0600ff;
    public static final int m3_dynamic_default_color_primary_text = 0x7f060100;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f060101;
    public static final int m3_dynamic_highlighted_text = 0x7f060102;
    public static final int m3_dynamic_hint_foreground = 0x7f060103;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f060104;
    public static final int m3_efab_ripple_color_selector = 0x7f060105;
    public static final int m3_elevated_chip_background_color = 0x7f060106;
    public static final int m3_fab_efab_background_color_selector = 0x7f060107;
    public static final int m3_fab_efab_foreground_color_selector = 0x7f060108;
    public static final int m3_fab_ripple_color_selector = 0x7f060109;
    public static final int m3_filled_icon_button_container_color_selector = 0x7f06010a;
    public static final int m3_highlighted_text = 0x7f06010b;
    public static final int m3_hint_foreground = 0x7f06010c;
    public static final int m3_icon_button_icon_color_selector = 0x7f06010d;
    /**
     * m3_navigation_bar_, m3_navigation_item_ and m3_navigation_rail_ sort by 'b' < 'i' < 'r',
     * filling 0x10e to 0x117 in one run.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06010e;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06010f;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f060110;
    public static final int m3_navigation_item_background_color = 0x7f060111;
    public static final int m3_navigation_item_icon_tint = 0x7f060112;
    public static final int m3_navigation_item_ripple_color = 0x7f060113;
    public static final int m3_navigation_item_text_color = 0x7f060114;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060115;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060116;
    public static final int m3_navigation_rail_ripple_color_selector = 0x7f060117;
    public static final int m3_popupmenu_overlay_color = 0x7f060118;
    public static final int m3_primary_text_disable_only = 0x7f060119;
    public static final int m3_radiobutton_button_tint = 0x7f06011a;
    public static final int m3_radiobutton_ripple_tint = 0x7f06011b;
    /**
     * The palette entries run from here at 0x11c to m3_ref_palette_white at 0x1c2 with no gap:
     * 0x1c2 - 0x11c + 1 = 167 consecutive IDs, matching the 167 fields between them.
     */
    public static final int m3_ref_palette_black = 0x7f06011c;
    /**
     * The tone suffix sorts as text, not as a number: neutral0 is 0x11d, neutral10 0x11e,
     * neutral100 0x11f and neutral12 0x120, while neutral30 is 0x125, neutral4 0x126 and neutral40
     * 0x127. A higher tone number therefore does not mean a higher ID, so look each one up by
     * name.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f06011d;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06011e;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f06011f;
    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f060120;
    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f060121;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060122;
    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f060123;
    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f060124;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f060125;
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f060126;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f060127;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060128;
    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f060129;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06012a;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f06012b;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f06012c;
    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f06012d;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f06012e;
    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f06012f;
    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f060130;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060131;
    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f060132;
    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f060133;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060134;
    /**
     * The neutral_variant entries come after every plain neutral tone because '_' (0x5f) is above
     * all digits. This family has 13 tones at 0x135 to 0x141, against 24 in the neutral family
     * above.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060135;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060136;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060137;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060138;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060139;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06013a;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06013b;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06013c;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06013d;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06013e;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f06013f;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060140;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060141;
    /**
     * Each primary, secondary and tertiary family, dynamic here and plain further down, holds the
     * same 13 tones in the same text order: 0, 10, 100, 20 through 90, 95 and 99. Dynamic primary
     * spans 0x142 to 0x14e.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f060142;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f060143;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f060144;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f060145;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f060146;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f060147;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f060148;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f060149;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f06014a;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f06014b;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f06014c;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f06014d;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f06014e;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f06014f;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060150;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060151;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060152;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060153;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060154;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060155;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060156;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060157;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060158;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060159;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f06015a;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06015b;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06015c;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06015d;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06015e;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06015f;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060160;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060161;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060162;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060163;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060164;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060165;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060166;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060167;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060168;
    /**
     * The error tones at 0x169 to 0x175 follow the dynamic entries because "dy" < "er", and they
     * use the same 13 tones.
     */
    public static final int m3_ref_palette_error0 = 0x7f060169;
    public static final int m3_ref_palette_error10 = 0x7f06016a;
    public static final int m3_ref_palette_error100 = 0x7f06016b;
    public static final int m3_ref_palette_error20 = 0x7f06016c;
    public static final int m3_ref_palette_error30 = 0x7f06016d;
    public static final int m3_ref_palette_error40 = 0x7f06016e;
    public static final int m3_ref_palette_error50 = 0x7f06016f;
    public static final int m3_ref_palette_error60 = 0x7f060170;
    public static final int m3_ref_palette_error70 = 0x7f060171;
    public static final int m3_ref_palette_error80 = 0x7f060172;
    public static final int m3_ref_palette_error90 = 0x7f060173;
    public static final int m3_ref_palette_error95 = 0x7f060174;
    public static final int m3_ref_palette_error99 = 0x7f060175;
    /**
     * The plain neutral family at 0x176 to 0x18d has the same 24 tones as the dynamic one. The
     * distance between matching tones is 0x176 - 0x11d = 0x59 = 89, which holds only for these two
     * lists and is not a rule.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f060176;
    public static final int m3_ref_palette_neutral10 = 0x7f060177;
    public static final int m3_ref_palette_neutral100 = 0x7f060178;
    public static final int m3_ref_palette_neutral12 = 0x7f060179;
    public static final int m3_ref_palette_neutral17 = 0x7f06017a;
    public static final int m3_ref_palette_neutral20 = 0x7f06017b;
    public static final int m3_ref_palette_neutral22 = 0x7f06017c;
    public static final int m3_ref_palette_neutral24 = 0x7f06017d;
    public static final int m3_ref_palette_neutral30 = 0x7f06017e;
    public static final int m3_ref_palette_neutral4 = 0x7f06017f;
    public static final int m3_ref_palette_neutral40 = 0x7f060180;
    public static final int m3_ref_palette_neutral50 = 0x7f060181;
    public static final int m3_ref_palette_neutral6 = 0x7f060182;
    public static final int m3_ref_palette_neutral60 = 0x7f060183;
    public static final int m3_ref_palette_neutral70 = 0x7f060184;
    public static final int m3_ref_palette_neutral80 = 0x7f060185;
    public static final int m3_ref_palette_neutral87 = 0x7f060186;
    public static final int m3_ref_palette_neutral90 = 0x7f060187;
    public static final int m3_ref_palette_neutral92 = 0x7f060188;
    public static final int m3_ref_palette_neutral94 = 0x7f060189;
    public static final int m3_ref_palette_neutral95 = 0x7f06018a;
    public static final int m3_ref_palette_neutral96 = 0x7f06018b;
    public static final int m3_ref_palette_neutral98 = 0x7f06018c;
    public static final int m3_ref_palette_neutral99 = 0x7f06018d;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f06018e;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f06018f;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f060190;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f060191;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f060192;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f060193;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060194;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060195;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060196;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f060197;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f060198;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f060199;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f06019a;
    public static final int m3_ref_palette_primary0 = 0x7f06019b;
    public static final int m3_ref_palette_primary10 = 0x7f06019c;
    public static final int m3_ref_palette_primary100 = 0x7f06019d;
    public static final int m3_ref_palette_primary20 = 0x7f06019e;
    public static final int m3_ref_palette_primary30 = 0x7f06019f;
    public static final int m3_ref_palette_primary40 = 0x7f0601a0;
    public static final int m3_ref_palette_primary50 = 0x7f0601a1;
    public static final int m3_ref_palette_primary60 = 0x7f0601a2;
    public static final int m3_ref_palette_primary70 = 0x7f0601a3;
    public static final int m3_ref_palette_primary80 = 0x7f0601a4;
    public static final int m3_ref_palette_primary90 = 0x7f0601a5;
    public static final int m3_ref_palette_primary95 = 0x7f0601a6;
    public static final int m3_ref_palette_primary99 = 0x7f0601a7;
    public static final int m3_ref_palette_secondary0 = 0x7f0601a8;
    public static final int m3_ref_palette_secondary10 = 0x7f0601a9;
    public static final int m3_ref_palette_secondary100 = 0x7f0601aa;
    public static final int m3_ref_palette_secondary20 = 0x7f0601ab;
    public static final int m3_ref_palette_secondary30 = 0x7f0601ac;
    public static final int m3_ref_palette_secondary40 = 0x7f0601ad;
    public static final int m3_ref_palette_secondary50 = 0x7f0601ae;
    public static final int m3_ref_palette_secondary60 = 0x7f0601af;
    public static final int m3_ref_palette_secondary70 = 0x7f0601b0;
    public static final int m3_ref_palette_secondary80 = 0x7f0601b1;
    public static final int m3_ref_palette_secondary90 = 0x7f0601b2;
    public static final int m3_ref_palette_secondary95 = 0x7f0601b3;
    public static final int m3_ref_palette_secondary99 = 0x7f0601b4;
    public static final int m3_ref_palette_tertiary0 = 0x7f0601b5;
    public static final int m3_ref_palette_tertiary10 = 0x7f0601b6;
    public static final int m3_ref_palette_tertiary100 = 0x7f0601b7;
    public static final int m3_ref_palette_tertiary20 = 0x7f0601b8;
    public static final int m3_ref_palette_tertiary30 = 0x7f0601b9;
    public static final int m3_ref_palette_tertiary40 = 0x7f0601ba;
    public static final int m3_ref_palette_tertiary50 = 0x7f0601bb;
    public static final int m3_ref_palette_tertiary60 = 0x7f0601bc;
    public static final int m3_ref_palette_tertiary70 = 0x7f0601bd;
    public static final int m3_ref_palette_tertiary80 = 0x7f0601be;
    public static final int m3_ref_palette_tertiary90 = 0x7f0601bf;
    public static final int m3_ref_palette_tertiary95 = 0x7f0601c0;
    public static final int m3_ref_palette_tertiary99 = 0x7f0601c1;
    /**
     * white closes the palette because 'w' sorts after 't' in "tertiary".
     */
    public static final int m3_ref_palette_white = 0x7f0601c2;
    /**
     * The names after the palette order as "m3_ref" < "m3_sel" < "m3_sim" < "m3_sli" < "m3_swi" <
     * "m3_sys", following 'r' < 's' and then 'e' < 'i' < 'l' < 'w' < 'y'.
     */
    public static final int m3_selection_control_ripple_color_selector = 0x7f0601c3;
    public static final int m3_simple_item_ripple_color = 0x7f0601c4;
    public static final int m3_slider_active_track_color = 0x7f0601c5;
    public static final int m3_slider_halo_color = 0x7f0601c6;
    public static final int m3_slider_inactive_track_color = 0x7f0601c7;
    public static final int m3_slider_thumb_color = 0x7f0601c8;
    public static final int m3_switch_thumb_tint = 0x7f0601c9;
    public static final int m3_switch_track_tint = 0x7f0601ca;
    /**
     * m3_sys_color_dark_ holds 34 entries at 0x1cb to 0x1ec (459 to 492). The dynamic dark and
     * dynamic light sets that follow hold 30 each, because they contain no error, error_container,
     * on_error or on_error_container names. The distance between same-named entries is therefore
     * not constant across the sets.
     */
    public static final int m3_sys_color_dark_background = 0x7f0601cb;
    public static final int m3_sys_color_dark_error = 0x7f0601cc;
    public static final int m3_sys_color_dark_error_container = 0x7f0601cd;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0601ce;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f0601cf;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f0601d0;
    public static final int m3_sys_color_dark_on_background = 0x7f0601d1;
    public static final int m3_sys_color_dark_on_error = 0x7f0601d2;
    public static final int m3_sys_color_dark_on_error_container = 0x7f0601d3;
    public static final int m3_sys_color_dark_on_primary = 0x7f0601d4;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f0601d5;
    public static final int m3_sys_color_dark_on_secondary = 0x7f0601d6;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f0601d7;
    public static final int m3_sys_color_dark_on_surface = 0x7f0601d8;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f0601d9;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f0601da;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0601db;
    public static final int m3_sys_color_dark_outline = 0x7f0601dc;
    public static final int m3_sys_color_dark_outline_variant = 0x7f0601dd;
    public static final int m3_sys_color_dark_primary = 0x7f0601de;
    public static final int m3_sys_color_dark_primary_container = 0x7f0601df;
    public static final int m3_sys_color_dark_secondary = 0x7f0601e0;
    public static final int m3_sys_color_dark_secondary_container = 0x7f0601e1;
    public static final int m3_sys_color_dark_surface = 0x7f0601e2;
    public static final int m3_sys_color_dark_surface_bright = 0x7f0601e3;
    public static final int m3_sys_color_dark_surface_container = 0x7f0601e4;
    public static final int m3_sys_color_dark_surface_container_high = 0x7f0601e5;
    public static final int m3_sys_color_dark_surface_container_highest = 0x7f0601e6;
    public static final int m3_sys_color_dark_surface_container_low = 0x7f0601e7;
    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f0601e8;
    public static final int m3_sys_color_dark_surface_dim = 0x7f0601e9;
    public static final int m3_sys_color_dark_surface_variant = 0x7f0601ea;
    public static final int m3_sys_color_dark_tertiary = 0x7f0601eb;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f0601ec;
    /**
     * Dynamic dark spans 0x1ed to 0x20a, which is 0x20a - 0x1ed + 1 = 30 entries.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f0601ed;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601ee;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601ef;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601f0;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0601f1;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0601f2;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601f3;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601f4;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601f5;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0601f6;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601f7;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601f8;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601f9;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f0601fa;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0601fb;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f0601fc;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0601fd;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0601fe;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601ff;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f060200;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f060201;
    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f060202;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060203;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060204;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060205;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060206;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f060207;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060208;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060209;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06020a;
    /**
     * Dynamic light spans 0x20b to 0x228 and is ordered like dynamic dark, so each pair of
     * matching suffixes is 30 apart; background, for example, is at 0x1ed and 0x20b.
     */
    public static final int m3_sys_color_dynamic_light_background = 0x7f06020b;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06020c;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f06020d;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f06020e;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f06020f;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060210;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060211;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060212;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060213;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060214;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060215;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060216;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060217;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f060218;
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f060219;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f06021a;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f06021b;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f06021c;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f06021d;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f06021e;
    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f06021f;
    public static final int m3_sys_color_dynamic_light_surface_container = 0x7f060220;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f060221;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060222;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f060223;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060224;
    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f060225;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060226;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060227;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060228;
    /**
     * Twelve fixed entries at 0x229 to 0x234 carry no dark or light split. The on_ names sort
     * before primary_ ('o' < 'p'), and a bare fixed name precedes its _dim or _variant form.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f060229;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06022a;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06022b;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f06022c;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f06022d;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f06022e;
    public static final int m3_sys_color_dynamic_primary_fixed = 0x7f06022f;
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060230;
    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f060231;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060232;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f060233;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060234;
    /**
     * m3_sys_color_light_ spans 0x235 to 0x256. Its 34 entries have the same suffixes as the
     * non-dynamic dark list, so matching suffixes are 0x235 - 0x1cb = 0x6a = 106 apart.
     */
    public static final int m3_sys_color_light_background = 0x7f060235;
    public static final int m3_sys_color_light_error = 0x7f060236;
    public static final int m3_sys_color_light_error_container = 0x7f060237;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f060238;
    public static final int m3_sys_color_light_inverse_primary = 0x7f060239;
    public static final int m3_sys_color_light_inverse_surface = 0x7f06023a;
    public static final int m3_sys_color_light_on_background = 0x7f06023b;
    public static final int m3_sys_color_light_on_error = 0x7f06023c;
    public static final int m3_sys_color_light_on_error_container = 0x7f06023d;
    public static final int m3_sys_color_light_on_primary = 0x7f06023e;
    public static final int m3_sys_color_light_on_primary_container = 0x7f06023f;
    public static final int m3_sys_color_light_on_secondary = 0x7f060240;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f060241;
    public static final int m3_sys_color_light_on_surface = 0x7f060242;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f060243;
    public static final int m3_sys_color_light_on_tertiary = 0x7f060244;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f060245;
    public static final int m3_sys_color_light_outline = 0x7f060246;
    public static final int m3_sys_color_light_outline_variant = 0x7f060247;
    public static final int m3_sys_color_light_primary = 0x7f060248;
    public static final int m3_sys_color_light_primary_container = 0x7f060249;
    public static final int m3_sys_color_light_secondary = 0x7f06024a;
    public static final int m3_sys_color_light_secondary_container = 0x7f06024b;
    public static final int m3_sys_color_light_surface = 0x7f06024c;
    public static final int m3_sys_color_light_surface_bright = 0x7f06024d;
    public static final int m3_sys_color_light_surface_container = 0x7f06024e;
    public static final int m3_sys_color_light_surface_container_high = 0x7f06024f;
    public static final int m3_sys_color_light_surface_container_highest = 0x7f060250;
    public static final int m3_sys_color_light_surface_container_low = 0x7f060251;
    public static final int m3_sys_color_light_surface_container_lowest = 0x7f060252;
    public static final int m3_sys_color_light_surface_dim = 0x7f060253;
    public static final int m3_sys_color_light_surface_variant = 0x7f060254;
    public static final int m3_sys_color_light_tertiary = 0x7f060255;
    public static final int m3_sys_color_light_tertiary_container = 0x7f060256;
    /**
     * These twelve fixed entries at 0x257 to 0x262 have the same suffixes as the dynamic fixed
     * ones at 0x229 to 0x234, 0x2e = 46 indices apart.
     */
    public static final int m3_sys_color_on_primary_fixed = 0x7f060257;
    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f060258;
    public static final int m3_sys_color_on_secondary_fixed = 0x7f060259;
    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f06025a;
    public static final int m3_sys_color_on_tertiary_fixed = 0x7f06025b;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f06025c;
    public static final int m3_sys_color_primary_fixed = 0x7f06025d;
    public static final int m3_sys_color_primary_fixed_dim = 0x7f06025e;
    public static final int m3_sys_color_secondary_fixed = 0x7f06025f;
    public static final int m3_sys_color_secondary_fixed_dim = 0x7f060260;
    public static final int m3_sys_color_tertiary_fixed = 0x7f060261;
    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f060262;
    /**
     * The six m3_tabs_ entries are at 0x263 to 0x268; each plain name precedes its _secondary form
     * because a prefix sorts first.
     */
    public static final int m3_tabs_icon_color = 0x7f060263;
    public static final int m3_tabs_icon_color_secondary = 0x7f060264;
    public static final int m3_tabs_ripple_color = 0x7f060265;
    public static final int m3_tabs_ripple_color_secondary = 0x7f060266;
    public static final int m3_tabs_text_color = 0x7f060267;
    public static final int m3_tabs_text_color_secondary = 0x7f060268;
    public static final int m3_text_button_background_color_selector = 0x7f060269;
    public static final int m3_text_button_foreground_color_selector = 0x7f06026a;
    public static final int m3_text_button_ripple_color_selector = 0x7f06026b;
    /**
     * m3_text_button_ sorts before m3_textfield_ because '_' (0x5f) is below 'f' (0x66).
     */
    public static final int m3_textfield_filled_background_color = 0x7f06026c;
    public static final int m3_textfield_indicator_text_color = 0x7f06026d;
    public static final int m3_textfield_input_text_color = 0x7f06026e;
    public static final int m3_textfield_label_color = 0x7f06026f;
    public static final int m3_textfield_stroke_color = 0x7f060270;
    /**
     * Ten m3_timepicker_ entries fill 0x271 to 0x27a without a break.
     */
    public static final int m3_timepicker_button_background_color = 0x7f060271;
    public static final int m3_timepicker_button_ripple_color = 0x7f060272;
    public static final int m3_timepicker_button_text_color = 0x7f060273;
    public static final int m3_timepicker_clock_text_color = 0x7f060274;
    public static final int m3_timepicker_display_background_color = 0x7f060275;
    public static final int m3_timepicker_display_ripple_color = 0x7f060276;
    public static final int m3_timepicker_display_text_color = 0x7f060277;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060278;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060279;
    public static final int m3_timepicker_time_input_stroke_color = 0x7f06027a;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f06027b;
    /**
     * The material_ names follow all the m3_ names because '3' (0x33) is below 'a' (0x61); this
     * one opens them at 0x27c.
     */
    public static final int material_blue_grey_800 = 0x7f06027c;
    public static final int material_blue_grey_900 = 0x7f06027d;
    public static final int material_blue_grey_950 = 0x7f06027e;
    public static final int material_cursor_color = 0x7f06027f;
    public static final int material_deep_teal_200 = 0x7f060280;
    public static final int material_deep_teal_500 = 0x7f060281;
    public static final int material_divider_color = 0x7f060282;
    /**
     * material_dynamic_ spans 0x283 to 0x2c3: five families of 13 tones make 0x2c3 - 0x283 + 1 =
     * 65 entries. This neutral family lists the same 13 tones as the other four, with no 12, 17,
     * 22 or similar tones, so matching tones across the families are 13 apart.
     */
    public static final int material_dynamic_neutral0 = 0x7f060283;
    public static final int material_dynamic_neutral10 = 0x7f060284;
    public static final int material_dynamic_neutral100 = 0x7f060285;
    public static final int material_dynamic_neutral20 = 0x7f060286;
    public static final int material_dynamic_neutral30 = 0x7f060287;
    public static final int material_dynamic_neutral40 = 0x7f060288;
    public static final int material_dynamic_neutral50 = 0x7f060289;
    public static final int material_dynamic_neutral60 = 0x7f06028a;
    public static final int material_dynamic_neutral70 = 0x7f06028b;
    public static final int material_dynamic_neutral80 = 0x7f06028c;
    public static final int material_dynamic_neutral90 = 0x7f06028d;
    public static final int material_dynamic_neutral95 = 0x7f06028e;
    public static final int material_dynamic_neutral99 = 0x7f06028f;
    public static final int material_dynamic_neutral_variant0 = 0x7f060290;
    public static final int material_dynamic_neutral_variant10 = 0x7f060291;
    public static final int material_dynamic_neutral_variant100 = 0x7f060292;
    public static final int material_dynamic_neutral_variant20 = 0x7f060293;
    public static final int material_dynamic_neutral_variant30 = 0x7f060294;
    public static final int material_dynamic_neutral_variant40 = 0x7f060295;
    public static final int material_dynamic_neutral_variant50 = 0x7f060296;
    public static final int material_dynamic_neutral_variant60 = 0x7f060297;
    public static final int material_dynamic_neutral_variant70 = 0x7f060298;
    public static final int material_dynamic_neutral_variant80 = 0x7f060299;
    public static final int material_dynamic_neutral_variant90 = 0x7f06029a;
    public static final int material_dynamic_neutral_variant95 = 0x7f06029b;
    public static final int material_dynamic_neutral_variant99 = 0x7f06029c;
    public static final int material_dynamic_primary0 = 0x7f06029d;
    public static final int material_dynamic_primary10 = 0x7f06029e;
    public static final int material_dynamic_primary100 = 0x7f06029f;
    public static final int material_dynamic_primary20 = 0x7f0602a0;
    public static final int material_dynamic_primary30 = 0x7f0602a1;
    public static final int material_dynamic_primary40 = 0x7f0602a2;
    public static final int material_dynamic_primary50 = 0x7f0602a3;
    public static final int material_dynamic_primary60 = 0x7f0602a4;
    public static final int material_dynamic_primary70 = 0x7f0602a5;
    public static final int material_dynamic_primary80 = 0x7f0602a6;
    public static final int material_dynamic_primary90 = 0x7f0602a7;
    public static final int material_dynamic_primary95 = 0x7f0602a8;
    public static final int material_dynamic_primary99 = 0x7f0602a9;
    public static final int material_dynamic_secondary0 = 0x7f0602aa;
    public static final int material_dynamic_secondary10 = 0x7f0602ab;
    public static final int material_dynamic_secondary100 = 0x7f0602ac;
    public static final int material_dynamic_secondary20 = 0x7f0602ad;
    public static final int material_dynamic_secondary30 = 0x7f0602ae;
    public static final int material_dynamic_secondary40 = 0x7f0602af;
    public static final int material_dynamic_secondary50 = 0x7f0602b0;
    public static final int material_dynamic_secondary60 = 0x7f0602b1;
    public static final int material_dynamic_secondary70 = 0x7f0602b2;
    public static final int material_dynamic_secondary80 = 0x7f0602b3;
    public static final int material_dynamic_secondary90 = 0x7f0602b4;
    public static final int material_dynamic_secondary95 = 0x7f0602b5;
    public static final int material_dynamic_secondary99 = 0x7f0602b6;
    public static final int material_dynamic_tertiary0 = 0x7f0602b7;
    public static final int material_dynamic_tertiary10 = 0x7f0602b8;
    public static final int material_dynamic_tertiary100 = 0x7f0602b9;
    public static final int material_dynamic_tertiary20 = 0x7f0602ba;
    public static final int material_dynamic_tertiary30 = 0x7f0602bb;
    public static final int material_dynamic_tertiary40 = 0x7f0602bc;
    public static final int material_dynamic_tertiary50 = 0x7f0602bd;
    public static final int material_dynamic_tertiary60 = 0x7f0602be;
    public static final int material_dynamic_tertiary70 = 0x7f0602bf;
    public static final int material_dynamic_tertiary80 = 0x7f0602c0;
    public static final int material_dynamic_tertiary90 = 0x7f0602c1;
    public static final int material_dynamic_tertiary95 = 0x7f0602c2;
    public static final int material_dynamic_tertiary99 = 0x7f0602c3;
    /**
     * The grey shades sort as text: 100 is at 0x2c4 and 300 at 0x2c5, then 50 at 0x2c6 because '5'
     * > '3', then 600, 800, 850 and 900.
     */
    public static final int material_grey_100 = 0x7f0602c4;
    public static final int material_grey_300 = 0x7f0602c5;
    public static final int material_grey_50 = 0x7f0602c6;
    public static final int material_grey_600 = 0x7f0602c7;
    public static final int material_grey_800 = 0x7f0602c8;
    public static final int material_grey_850 = 0x7f0602c9;
    public static final int material_grey_900 = 0x7f0602ca;
    public static final int material_harmonized_color_error = 0x7f0602cb;
    public static final int material_harmonized_color_error_container = 0x7f0602cc;
    public static final int material_harmonized_color_on_error = 0x7f0602cd;
    public static final int material_harmonized_color_on_error_container = 0x7f0602ce;
    /**
     * material_on_background_, material_on_primary_ and material_on_surface_ each list disabled,
     * emphasis_high_type and emphasis_medium in that order at 0x2cf to 0x2d7; on_surface adds
     * stroke at 0x2d8.
     */
    public static final int material_on_background_disabled = 0x7f0602cf;
    public static final int material_on_background_emphasis_high_type = 0x7f0602d0;
    public static final int material_on_background_emphasis_medium = 0x7f0602d1;
    public static final int material_on_primary_disabled = 0x7f0602d2;
    public static final int material_on_primary_emphasis_high_type = 0x7f0602d3;
    public static final int material_on_primary_emphasis_medium = 0x7f0602d4;
    public static final int material_on_surface_disabled = 0x7f0602d5;
    public static final int material_on_surface_emphasis_high_type = 0x7f0602d6;
    public static final int material_on_surface_emphasis_medium = 0x7f0602d7;
    public static final int material_on_surface_stroke = 0x7f0602d8;
    /**
     * The double underscore affects the sort: '_' (0x5f) is below 'c' (0x63), so the two
     * highlighted_text entries at 0x2d9 and 0x2da come before
     * material_personalized_color_background at 0x2db.
     */
    public static final int material_personalized__highlighted_text = 0x7f0602d9;
    public static final int material_personalized__highlighted_text_inverse = 0x7f0602da;
    public static final int material_personalized_color_background = 0x7f0602db;
    public static final int material_personalized_color_control_activated = 0x7f0602dc;
    public static final int material_personalized_color_control_highlight = 0x7f0602dd;
    public static final int material_personalized_color_control_normal = 0x7f0602de;
    public static final int material_personalized_color_error = 0x7f0602df;
    public static final int material_personalized_color_error_container = 0x7f0602e0;
    public static final int material_personalized_color_on_background = 0x7f0602e1;
    public static final int material_personalized_color_on_error = 0x7f0602e2;
    public static final int material_personalized_color_on_error_container = 0x7f0602e3;
    public static final int material_personalized_color_on_primary = 0x7f0602e4;
    public static final int material_personalized_color_on_primary_container = 0x7f0602e5;
    public static final int material_personalized_color_on_secondary = 0x7f0602e6;
    public static final int material_personalized_color_on_secondary_container = 0x7f0602e7;
    public static final int material_personalized_color_on_surface = 0x7f0602e8;
    public static final int material_personalized_color_on_surface_inverse = 0x7f0602e9;
    public static final int material_personalized_color_on_surface_variant = 0x7f0602ea;
    public static final int material_personalized_color_on_tertiary = 0x7f0602eb;
    public static final int material_personalized_color_on_tertiary_container = 0x7f0602ec;
    public static final int material_personalized_color_outline = 0x7f0602ed;
    public static final int material_personalized_color_outline_variant = 0x7f0602ee;
    public static final int material_personalized_color_primary = 0x7f0602ef;
    public static final int material_personalized_color_primary_container = 0x7f0602f0;
    public static final int material_personalized_color_primary_inverse = 0x7f0602f1;
    public static final int material_personalized_color_primary_text = 0x7f0602f2;
    public static final int material_personalized_color_primary_text_inverse = 0x7f0602f3;
    public static final int material_personalized_color_secondary = 0x7f0602f4;
    public static final int material_personalized_color_secondary_container = 0x7f0602f5;
    public static final int material_personalized_color_secondary_text = 0x7f0602f6;
    public static final int material_personalized_color_secondary_text_inverse = 0x7f0602f7;
    public static final int material_personalized_color_surface = 0x7f0602f8;
    public static final int material_personalized_color_surface_bright = 0x7f0602f9;
    public static final int material_personalized_color_surface_container = 0x7f0602fa;
    public static final int material_personalized_color_surface_container_high = 0x7f0602fb;
    public static final int material_personalized_color_surface_container_highest = 0x7f0602fc;
    public static final int material_personalized_color_surface_container_low = 0x7f0602fd;
    public static final int material_personalized_color_surface_container_lowest = 0x7f0602fe;
    public static final int material_personalized_color_surface_dim = 0x7f0602ff;
    public static final int material_personalized_color_surface_inverse = 0x7f060300;
    public static final int material_personalized_color_surface_variant = 0x7f060301;
    public static final int material_personalized_color_tertiary = 0x7f060302;
    public static final int material_personalized_color_tertiary_container = 0x7f060303;
    /**
     * The _text_ entries follow tertiary_container at 0x303 because "ter" < "tex" ('r' < 'x'), and
     * they run from 0x304 to 0x308.
     */
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060304;
    public static final int material_personalized_color_text_primary_inverse = 0x7f060305;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060306;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060307;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060308;
    /**
     * The hint_foreground entries at 0x309 and 0x30a follow all the color_ names since 'c' < 'h'.
     */
    public static final int material_personalized_hint_foreground = 0x7f060309;
    public static final int material_personalized_hint_foreground_inverse = 0x7f06030a;
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f06030b;
    public static final int material_personalized_primary_text_disable_only = 0x7f06030c;
    public static final int material_slider_active_tick_marks_color = 0x7f06030d;
    public static final int material_slider_active_track_color = 0x7f06030e;
    public static final int material_slider_halo_color = 0x7f06030f;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060310;
    public static final int material_slider_inactive_track_color = 0x7f060311;
    public static final int material_slider_thumb_color = 0x7f060312;
    public static final int material_timepicker_button_background = 0x7f060313;
    public static final int material_timepicker_button_stroke = 0x7f060314;
    public static final int material_timepicker_clock_text_color = 0x7f060315;
    public static final int material_timepicker_clockface = 0x7f060316;
    public static final int material_timepicker_modebutton_tint = 0x7f060317;
    /**
     * The mtrl_ names begin at 0x319, after material_timepicker_modebutton_tint at 0x317, so index
     * 0x318 is skipped. Since "ma" < "mt", every material_ name comes first.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f060319;
    public static final int mtrl_btn_ripple_color = 0x7f06031a;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06031b;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06031c;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06031d;
    public static final int mtrl_btn_text_color_disabled = 0x7f06031e;
    public static final int mtrl_btn_text_color_selector = 0x7f06031f;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060320;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060321;
    public static final int mtrl_calendar_selected_range = 0x7f060322;
    public static final int mtrl_card_view_foreground = 0x7f060323;
    public static final int mtrl_card_view_ripple = 0x7f060324;
    /**
     * mtrl_chip_ at 0x325 to 0x328 precedes mtrl_choice_chip_ at 0x329 to 0x32b, since 'i' < 'o'
     * after "mtrl_ch".
     */
    public static final int mtrl_chip_background_color = 0x7f060325;
    public static final int mtrl_chip_close_icon_tint = 0x7f060326;
    public static final int mtrl_chip_surface_color = 0x7f060327;
    public static final int mtrl_chip_text_color = 0x7f060328;
    public static final int mtrl_choice_chip_background_color = 0x7f060329;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06032a;
    public static final int mtrl_choice_chip_text_color = 0x7f06032b;
    public static final int mtrl_error = 0x7f06032c;
    public static final int mtrl_fab_bg_color_selector = 0x7f06032d;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06032e;
    public static final int mtrl_fab_ripple_color = 0x7f06032f;
    public static final int mtrl_filled_background_color = 0x7f060330;
    public static final int mtrl_filled_icon_tint = 0x7f060331;
    public static final int mtrl_filled_stroke_color = 0x7f060332;
    public static final int mtrl_indicator_text_color = 0x7f060333;
    /**
     * The colored navigation bar entries at 0x334 and 0x335 precede the plain ones at 0x336 and
     * 0x337 because 'c' < 'i' after "navigation_bar_".
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060334;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060335;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060336;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060337;
    public static final int mtrl_navigation_item_background_color = 0x7f060338;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060339;
    public static final int mtrl_navigation_item_text_color = 0x7f06033a;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06033b;
    public static final int mtrl_on_surface_ripple_color = 0x7f06033c;
    public static final int mtrl_outlined_icon_tint = 0x7f06033d;
    public static final int mtrl_outlined_stroke_color = 0x7f06033e;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06033f;
    public static final int mtrl_scrim_color = 0x7f060340;
    public static final int mtrl_switch_thumb_icon_tint = 0x7f060341;
    public static final int mtrl_switch_thumb_tint = 0x7f060342;
    public static final int mtrl_switch_track_decoration_tint = 0x7f060343;
    public static final int mtrl_switch_track_tint = 0x7f060344;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060345;
    /**
     * mtrl_tabs_icon_color_selector at 0x346 precedes its _colored form at 0x347 because a prefix
     * sorts first. colored_ripple_color at 0x345 comes earlier still, since 'c' < 'i'.
     */
    public static final int mtrl_tabs_icon_color_selector = 0x7f060346;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060347;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060348;
    public static final int mtrl_tabs_ripple_color = 0x7f060349;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06034a;
    /**
     * The five mtrl_textinput_ entries at 0x34b to 0x34f order by their next word: default,
     * disabled, filled, focused, hovered.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06034b;
    public static final int mtrl_textinput_disabled_color = 0x7f06034c;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06034d;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06034e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06034f;
    public static final int notification_action_color_filter = 0x7f060350;
    public static final int notification_icon_bg_color = 0x7f060351;
    /**
     * orange is at 0x352 = 850 and permission_text_2 at 0x370 = 880, which leaves 29 indices with
     * no field here.
     */
    public static final int orange = 0x7f060352;
    public static final int permission_text_2 = 0x7f060370;
    public static final int permission_tran_white = 0x7f060371;
    public static final int pink = 0x7f060372;
    /**
     * pressed_text_blue at 0x373 precedes the primary_ names since 'e' < 'i'. Indices 0x374 and
     * 0x375 are skipped before primary_dark_material_dark at 0x376, and 0x378 is skipped after
     * primary_dark_material_light.
     */
    public static final int pressed_text_blue = 0x7f060373;
    public static final int primary_dark_material_dark = 0x7f060376;
    public static final int primary_dark_material_light = 0x7f060377;
    public static final int primary_material_dark = 0x7f060379;
    public static final int primary_material_light = 0x7f06037a;
    public static final int primary_text_default_material_dark = 0x7f06037b;
    public static final int primary_text_default_material_light = 0x7f06037c;
    public static final int primary_text_disabled_material_dark = 0x7f06037d;
    public static final int primary_text_disabled_material_light = 0x7f06037e;
    /**
     * purple at 0x37f = 895 is followed by qq_login_bg1 at 0x3ae = 942, which leaves 46 indices
     * between them.
     */
    public static final int purple = 0x7f06037f;
    public static final int qq_login_bg1 = 0x7f0603ae;
    public static final int qq_login_press_bg1 = 0x7f0603af;
    public static final int red = 0x7f0603b0;
    public static final int ripple_material_dark = 0x7f0603b1;
    public static final int ripple_material_light = 0x7f0603b2;
    public static final int secondary_text_default_material_dark = 0x7f0603b3;
    public static final int secondary_text_default_material_light = 0x7f0603b4;
    public static final int secondary_text_disabled_material_dark = 0x7f0603b5;
    public static final int secondary_text_disabled_material_light = 0x7f0603b6;
    /**
     * The six switch_thumb_ entries fill 0x3b7 to 0x3bc, ordered disabled, plain, normal, each as
     * a dark then light pair.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0603b7;
    public static final int switch_thumb_disabled_material_light = 0x7f0603b8;
    public static final int switch_thumb_material_dark = 0x7f0603b9;
    public static final int switch_thumb_material_light = 0x7f0603ba;
    public static final int switch_thumb_normal_material_dark = 0x7f0603bb;
    public static final int switch_thumb_normal_material_light = 0x7f0603bc;
    /**
     * teal is at 0x3bd, and text_login_color at 0x3c0 skips two indices.
     */
    public static final int teal = 0x7f0603bd;
    public static final int text_login_color = 0x7f0603c0;
    public static final int text_no_login_color = 0x7f0603c1;
    public static final int tooltip_background_dark = 0x7f0603c2;
    public static final int tooltip_background_light = 0x7f0603c3;
    /**
     * This is an ID like any other. Read as ARGB, 0x7f0603c5 would have alpha 0x7f rather than 0,
     * so it must be resolved through Resources before it is used as a color.
     */
    public static final int transparent = 0x7f0603c5;
    /**
     * uikit_bg_color at 0x3ce = 974 comes after transparent at 0x3c5 = 965, with eight indices
     * between them. uikit_btn_1 at 0x3d0 skips one more.
     */
    public static final int uikit_bg_color = 0x7f0603ce;
    public static final int uikit_btn_1 = 0x7f0603d0;
    public static final int uikit_btn_text_view_gray = 0x7f0603d1;
    public static final int uikit_btn_text_view_pressed_light = 0x7f0603d2;
    public static final int uikit_line = 0x7f0603d3;
    public static final int uikit_menu_pressed = 0x7f0603d4;
    public static final int uikit_ripple_color = 0x7f0603d5;
    public static final int uikit_text_secondary = 0x7f0603d6;
    /**
     * The three web progress entries at 0x3d7 to 0x3d9 sort as center, end, start, not in any
     * drawing order.
     */
    public static final int uikit_web_progress_center_color = 0x7f0603d7;
    public static final int uikit_web_progress_end_color = 0x7f0603d8;
    public static final int uikit_web_progress_start_color = 0x7f0603d9;
    public static final int wechat_login_bg1 = 0x7f0603da;
    public static final int wechat_login_pressed_bg1 = 0x7f0603db;
    /**
     * white is at 0x3dc, white_75 at 0x3dd and white_fixed at 0x3de. The shorter name comes first,
     * and '7' (0x37) sorts below 'f' (0x66).
     */
    public static final int white = 0x7f0603dc;
    public static final int white_75 = 0x7f0603dd;
    public static final int white_fixed = 0x7f0603de;
    /**
     * yellow, at 0x3df = 991, has the highest index in the class. With 805 fields spread over
     * indices 0 to 991, 187 indices in that range carry no field here.
     */
    public static final int yellow = 0x7f0603df;
}
