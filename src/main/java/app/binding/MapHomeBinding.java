/*
 * Inflates or wraps the map_home layout and exposes each required child view as a final, non-null
 * field. The inflate overloads build the view tree from the imported R class and pass its root to
 * bind. bind looks up every child by resource id, wraps three included sub-layouts in their own
 * binding classes, and hands everything to the constructor in one call. bind stops at the first id
 * it cannot find and throws a NullPointerException naming that resource, so an instance it returns
 * has every field set to a found view. The root must be a DrawerLayout; it is stored twice, as
 * rootView (returned by getRoot) and as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.mapsdk.MapView;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welmero.tmap.view.MapAddressInfoView;
import com.welmero.tmap.view.WeatherView;
import com.quadato.ad.NativeExpressADView;
import com.quadato.ad.R;

/**
 * Holds view references only and adds no behaviour beyond finding them. Every field is final and
 * set once in the constructor, so the binding reflects the tree as it was when bind ran. Views
 * added, removed or replaced later are not picked up, and callers must keep using the same
 * instances.
 */
public final class MapHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. When built through bind it is the same object as root.
     */
    @NonNull
    public final DrawerLayout rootView;

    /**
     * Like every view field below, this is typed to whatever bind casts the found view to, so
     * changing a field's type means changing the matching local in bind too.
     */
    @NonNull
    public final NativeExpressADView adView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Holds a CardItemBinding rather than a view: bind finds the included layout's root view and
     * wraps it, so its children are reached through this nested binding.
     */
    @NonNull
    public final CardItemBinding cltBack;

    @NonNull
    public final RelativeLayout clTagGroup;

    /**
     * Also a nested binding, built in bind from the view with id foot_view.
     */
    @NonNull
    public final ProfileLayoutBinding footView;

    @NonNull
    public final ConstraintLayout headView;

    /**
     * Filled from the view with id panel_layout, not from an id spelled like the field, so
     * searching the layout for the field name will not find it.
     */
    @NonNull
    public final ConstraintLayout inputLayout;

    /**
     * A CardItemBinding2 built from the view with id left_operation_layout; its children are
     * reached through this nested binding.
     */
    @NonNull
    public final CardItemBinding2 leftOperationLayout;

    @NonNull
    public final AppCompatTextView mineCards;

    /**
     * Not looked up by id. bind casts the root passed to it, so this is the same DrawerLayout as
     * rootView.
     */
    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final AppCompatTextView rvSubTitles;

    @NonNull
    public final AppCompatTextView rvSubTitlesOne;

    @NonNull
    public final AppCompatTextView rvSubTitlesTwo;

    @NonNull
    public final AppCompatTextView rvTitle;

    @NonNull
    public final LinearLayoutCompat rvlyLab;

    @NonNull
    public final RoundedImageView svIcon;

    @NonNull
    public final ImageView tabChangeIcon;

    @NonNull
    public final AppCompatTextView tabChangeName;

    @NonNull
    public final ImageView tabNvview;

    @NonNull
    public final RoundedImageView tabRefreshBg;

    @NonNull
    public final ImageView tabRf;

    @NonNull
    public final ImageView tabWeather;

    @NonNull
    public final LinearLayout tkChangedAddress;

    @NonNull
    public final LinearLayout tkCleanin1;

    @NonNull
    public final LinearLayout tkCleanin2;

    @NonNull
    public final LinearLayout tkCleanin3;

    @NonNull
    public final LinearLayout tkCleanin4;

    @NonNull
    public final LinearLayout tkCleanin5;

    @NonNull
    public final LinearLayout tkCleanin6;

    @NonNull
    public final LinearLayout tkCleanin7;

    @NonNull
    public final LinearLayout tkCleanin7Pxfx;

    @NonNull
    public final LinearLayout tkCleanin8;

    @NonNull
    public final LinearLayout tkCleanin9;

    @NonNull
    public final LinearLayout tkCleaninAirfresh;

    @NonNull
    public final LinearLayout tkCleaninFloor;

    @NonNull
    public final LinearLayout tkCleaninHome;

    @NonNull
    public final LinearLayout tkCleaninShop;

    @NonNull
    public final LinearLayout tkCleaninYm;

    @NonNull
    public final LinearLayout tkHistory;

    @NonNull
    public final LinearLayout tkKeepcarfood;

    @NonNull
    public final MapAddressInfoView tkMap;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatTextView tkMenuStrr5;

    @NonNull
    public final RelativeLayout tklyHasMenu;

    /**
     * bind only locates this list and its sibling tklyRvList1; it sets no adapter or layout
     * manager, so the caller has to attach both before either list shows rows.
     */
    @NonNull
    public final RecyclerView tklyRvList;

    @NonNull
    public final RecyclerView tklyRvList1;

    @NonNull
    public final LinearLayout tklyResult;

    @NonNull
    public final View vTabLineCz;

    @NonNull
    public final ConstraintLayout weatherLayout;

    @NonNull
    public final View weatherLine;

    @NonNull
    public final AppCompatTextView weatherName;

    @NonNull
    public final ShadowLayout xuanfu;

    @NonNull
    public final TextView xuanfuDuan;

    @NonNull
    public final TextView xuanfuDz;

    @NonNull
    public final AppCompatTextView xuanfuDzName;

    @NonNull
    public final TextView xuanfuDzPrice;

    @NonNull
    public final AppCompatTextView xuanfuDzTime;

    @NonNull
    public final TextView xuanfuDzweel;

    @NonNull
    public final AppCompatTextView xuanfuDzxlTime;

    @NonNull
    public final TextView xuanfuPinjia;

    @NonNull
    public final TextView xuanfuRedu;

    /**
     * Filled from the id label_three_060a, whose name does not follow the field's name.
     */
    @NonNull
    public final TextView xuanfuWmmm;

    /**
     * Filled from the id label_four_060b, again under a name unlike the field's.
     */
    @NonNull
    public final TextView xuanfuXgqf;

    @NonNull
    public final AppCompatTextView xuanfuXgqfTime;

    @NonNull
    public final AppCompatTextView xuanfuXgsf;

    @NonNull
    public final TextView xuanfuXgsfTime;

    @NonNull
    public final AppCompatTextView xuanfuXgsfxlTime;

    @NonNull
    public final WeatherView xwYcatheryview;

    public MapHomeBinding(@NonNull DrawerLayout rootView, @NonNull NativeExpressADView adView,
        @NonNull ConstraintLayout clContent, @NonNull CardItemBinding cltBack,
        @NonNull RelativeLayout clTagGroup, @NonNull ProfileLayoutBinding footView,
        @NonNull ConstraintLayout headView, @NonNull ConstraintLayout inputLayout,
        @NonNull CardItemBinding2 leftOperationLayout, @NonNull AppCompatTextView mineCards,
        @NonNull DrawerLayout root, @NonNull AppCompatTextView rvSubTitles,
        @NonNull AppCompatTextView rvSubTitlesOne, @NonNull AppCompatTextView rvSubTitlesTwo,
        @NonNull AppCompatTextView rvTitle, @NonNull LinearLayoutCompat rvlyLab,
        @NonNull RoundedImageView svIcon, @NonNull ImageView tabChangeIcon,
        @NonNull AppCompatTextView tabChangeName, @NonNull ImageView tabNvview,
        @NonNull RoundedImageView tabRefreshBg, @NonNull ImageView tabRf,
        @NonNull ImageView tabWeather, @NonNull LinearLayout tkChangedAddress,
        @NonNull LinearLayout tkCleanin1, @NonNull LinearLayout tkCleanin2,
        @NonNull LinearLayout tkCleanin3, @NonNull LinearLayout tkCleanin4,
        @NonNull LinearLayout tkCleanin5, @NonNull LinearLayout tkCleanin6,
        @NonNull LinearLayout tkCleanin7, @NonNull LinearLayout tkCleanin7Pxfx,
        @NonNull LinearLayout tkCleanin8, @NonNull LinearLayout tkCleanin9,
        @NonNull LinearLayout tkCleaninAirfresh, @NonNull LinearLayout tkCleaninFloor,
        @NonNull LinearLayout tkCleaninHome, @NonNull LinearLayout tkCleaninShop,
        @NonNull LinearLayout tkCleaninYm, @NonNull LinearLayout tkHistory,
        @NonNull LinearLayout tkKeepcarfood, @NonNull MapAddressInfoView tkMap,
        @NonNull MapView mapView, @NonNull AppCompatTextView tkMenuStrr5,
        @NonNull RelativeLayout tklyHasMenu, @NonNull RecyclerView tklyRvList,
        @NonNull RecyclerView tklyRvList1, @NonNull LinearLayout tklyResult,
        @NonNull View vTabLineCz, @NonNull ConstraintLayout weatherLayout,
        @NonNull View weatherLine, @NonNull AppCompatTextView weatherName,
        @NonNull ShadowLayout xuanfu, @NonNull TextView xuanfuDuan, @NonNull TextView xuanfuDz,
        @NonNull AppCompatTextView xuanfuDzName, @NonNull TextView xuanfuDzPrice,
        @NonNull AppCompatTextView xuanfuDzTime, @NonNull TextView xuanfuDzweel,
        @NonNull AppCompatTextView xuanfuDzxlTime, @NonNull TextView xuanfuPinjia,
        @NonNull TextView xuanfuRedu, @NonNull TextView xuanfuWmmm, @NonNull TextView xuanfuXgqf,
        @NonNull AppCompatTextView xuanfuXgqfTime, @NonNull AppCompatTextView xuanfuXgsf,
        @NonNull TextView xuanfuXgsfTime, @NonNull AppCompatTextView xuanfuXgsfxlTime,
        @NonNull WeatherView xwYcatheryview) {
    // Assignments follow the parameter order, one per field. A new field needs a parameter, an
    // assignment here and an argument at the matching position in bind.
    this.rootView = rootView;
    this.adView = adView;
    this.clContent = clContent;
    this.cltBack = cltBack;
    this.clTagGroup = clTagGroup;
    this.footView = footView;
    this.headView = headView;
    this.inputLayout = inputLayout;
    this.leftOperationLayout = leftOperationLayout;
    this.mineCards = mineCards;
    // Receives the same object as rootView when called from bind, which passes root for both
    // arguments.
    this.root = root;
    this.rvSubTitles = rvSubTitles;
    this.rvSubTitlesOne = rvSubTitlesOne;
    this.rvSubTitlesTwo = rvSubTitlesTwo;
    this.rvTitle = rvTitle;
    this.rvlyLab = rvlyLab;
    this.svIcon = svIcon;
    this.tabChangeIcon = tabChangeIcon;
    this.tabChangeName = tabChangeName;
    this.tabNvview = tabNvview;
    this.tabRefreshBg = tabRefreshBg;
    this.tabRf = tabRf;
    this.tabWeather = tabWeather;
    this.tkChangedAddress = tkChangedAddress;
    this.tkCleanin1 = tkCleanin1;
    this.tkCleanin2 = tkCleanin2;
    this.tkCleanin3 = tkCleanin3;
    this.tkCleanin4 = tkCleanin4;
    this.tkCleanin5 = tkCleanin5;
    this.tkCleanin6 = tkCleanin6;
    this.tkCleanin7 = tkCleanin7;
    this.tkCleanin7Pxfx = tkCleanin7Pxfx;
    this.tkCleanin8 = tkCleanin8;
    this.tkCleanin9 = tkCleanin9;
    this.tkCleaninAirfresh = tkCleaninAirfresh;
    this.tkCleaninFloor = tkCleaninFloor;
    this.tkCleaninHome = tkCleaninHome;
    this.tkCleaninShop = tkCleaninShop;
    this.tkCleaninYm = tkCleaninYm;
    this.tkHistory = tkHistory;
    this.tkKeepcarfood = tkKeepcarfood;
    this.tkMap = tkMap;
    this.mapView = mapView;
    this.tkMenuStrr5 = tkMenuStrr5;
    this.tklyHasMenu = tklyHasMenu;
    this.tklyRvList = tklyRvList;
    this.tklyRvList1 = tklyRvList1;
    this.tklyResult = tklyResult;
    this.vTabLineCz = vTabLineCz;
    this.weatherLayout = weatherLayout;
    this.weatherLine = weatherLine;
    this.weatherName = weatherName;
    this.xuanfu = xuanfu;
    this.xuanfuDuan = xuanfuDuan;
    this.xuanfuDz = xuanfuDz;
    this.xuanfuDzName = xuanfuDzName;
    this.xuanfuDzPrice = xuanfuDzPrice;
    this.xuanfuDzTime = xuanfuDzTime;
    this.xuanfuDzweel = xuanfuDzweel;
    this.xuanfuDzxlTime = xuanfuDzxlTime;
    this.xuanfuPinjia = xuanfuPinjia;
    this.xuanfuRedu = xuanfuRedu;
    this.xuanfuWmmm = xuanfuWmmm;
    this.xuanfuXgqf = xuanfuXgqf;
    this.xuanfuXgqfTime = xuanfuXgqfTime;
    this.xuanfuXgsf = xuanfuXgsf;
    this.xuanfuXgsfTime = xuanfuXgsfTime;
    this.xuanfuXgsfxlTime = xuanfuXgsfxlTime;
    this.xwYcatheryview = xwYcatheryview;
  }

  /**
   * Satisfies ViewBinding, so generic code that only knows the interface still gets the layout
   * root as a DrawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams for the root, so its layout_width and
   * layout_height attributes only take effect once a container adds it.
   */
  @NonNull
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false while still passing parent, so LayoutParams are generated
    // from the parent. Attaching directly would make inflate return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.map_home, parent, false);
    // Adding the view here, before bind, means that if bind then throws for a missing view, the
    // root has already been added to parent when the exception leaves this method.
    if (attachToParent) {
      parent.addView(root);
    }
    // The search runs under root, not under parent, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, such as by setContentView, as long as it is a
   * DrawerLayout holding every required id. The error message is built from rootView's resources,
   * so the view must belong to a context that can resolve these ids.
   */
  @NonNull
  public static MapHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still holding the id that just failed. The only way out
    // of the block without breaking is the return, so the lines after the block run only on
    // failure.
    missingId: {
      // Assigning id before each lookup is what keeps the error message right. A lookup added
      // without first updating id would report the previously checked view instead of the missing
      // one.
      id = R.id.ad_view;
      // findChildViewById is generic, and the target type comes from this assignment. If a view
      // with this id exists but has another class, a ClassCastException is raised here rather than
      // the missing-view exception.
      NativeExpressADView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout, whose type is left to
      // the nested binding.
      id = R.id.clt_back;
      View cltBack = ViewBindings.findChildViewById(rootView, id);
      if (cltBack == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind only ever gets a found
      // view. Whatever that bind throws for its own children comes straight out of this method and
      // is not the error at the end.
      CardItemBinding cltBackBinding = CardItemBinding.bind(cltBack);

      id = R.id.cl_tag_group;
      RelativeLayout clTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (clTagGroup == null) {
        break missingId;
      }

      id = R.id.foot_view;
      View footView = ViewBindings.findChildViewById(rootView, id);
      if (footView == null) {
        break missingId;
      }
      // Same pattern as cltBack: the view found for foot_view becomes a ProfileLayoutBinding, and
      // that binding is what gets stored.
      ProfileLayoutBinding footViewBinding = ProfileLayoutBinding.bind(footView);

      id = R.id.head_view;
      ConstraintLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The id read here is panel_layout; the result becomes the inputLayout field.
      id = R.id.panel_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.left_operation_layout;
      View leftOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftOperationLayout == null) {
        break missingId;
      }
      // The third included layout, wrapped the same way into a CardItemBinding2.
      CardItemBinding2 leftOperationLayoutBinding = CardItemBinding2.bind(leftOperationLayout);

      id = R.id.mine_cards;
      AppCompatTextView mineCards = ViewBindings.findChildViewById(rootView, id);
      if (mineCards == null) {
        break missingId;
      }

      // This cast is not guarded by the labeled block. A root of any other class raises
      // ClassCastException here, and no resource name is reported.
      DrawerLayout root = (DrawerLayout) rootView;

      // Lookups resume against rootView; the order only decides which missing view is reported
      // first when several are absent.
      id = R.id.rv_sub_titles;
      AppCompatTextView rvSubTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTitles == null) {
        break missingId;
      }

      id = R.id.rv_sub_titles_one;
      AppCompatTextView rvSubTitlesOne = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTitlesOne == null) {
        break missingId;
      }

      id = R.id.rv_sub_titles_two;
      AppCompatTextView rvSubTitlesTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTitlesTwo == null) {
        break missingId;
      }

      id = R.id.rv_title;
      AppCompatTextView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.rvly_lab;
      LinearLayoutCompat rvlyLab = ViewBindings.findChildViewById(rootView, id);
      if (rvlyLab == null) {
        break missingId;
      }

      id = R.id.sv_icon;
      RoundedImageView svIcon = ViewBindings.findChildViewById(rootView, id);
      if (svIcon == null) {
        break missingId;
      }

      id = R.id.tab_change_icon;
      ImageView tabChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabChangeIcon == null) {
        break missingId;
      }

      id = R.id.tab_change_name;
      AppCompatTextView tabChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tabChangeName == null) {
        break missingId;
      }

      id = R.id.tab_nvview;
      ImageView tabNvview = ViewBindings.findChildViewById(rootView, id);
      if (tabNvview == null) {
        break missingId;
      }

      id = R.id.tab_refresh_bg;
      RoundedImageView tabRefreshBg = ViewBindings.findChildViewById(rootView, id);
      if (tabRefreshBg == null) {
        break missingId;
      }

      id = R.id.tab_rf;
      ImageView tabRf = ViewBindings.findChildViewById(rootView, id);
      if (tabRf == null) {
        break missingId;
      }

      id = R.id.tab_weather;
      ImageView tabWeather = ViewBindings.findChildViewById(rootView, id);
      if (tabWeather == null) {
        break missingId;
      }

      id = R.id.tk_changed_address;
      LinearLayout tkChangedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tkChangedAddress == null) {
        break missingId;
      }

      // tk_cleanin1 through tk_cleanin9 and the named variants that follow are all LinearLayouts,
      // each found separately and each required. Removing any of them from the layout makes bind
      // fail.
      id = R.id.tk_cleanin1;
      LinearLayout tkCleanin1 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin1 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin2;
      LinearLayout tkCleanin2 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin2 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin3;
      LinearLayout tkCleanin3 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin3 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin4;
      LinearLayout tkCleanin4 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin4 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin5;
      LinearLayout tkCleanin5 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin5 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin6;
      LinearLayout tkCleanin6 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin6 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin7;
      LinearLayout tkCleanin7 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin7 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin7_pxfx;
      LinearLayout tkCleanin7Pxfx = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin7Pxfx == null) {
        break missingId;
      }

      id = R.id.tk_cleanin8;
      LinearLayout tkCleanin8 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin8 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin9;
      LinearLayout tkCleanin9 = ViewBindings.findChildViewById(rootView, id);
      if (tkCleanin9 == null) {
        break missingId;
      }

      id = R.id.tk_cleanin_airfresh;
      LinearLayout tkCleaninAirfresh = ViewBindings.findChildViewById(rootView, id);
      if (tkCleaninAirfresh == null) {
        break missingId;
      }

      id = R.id.tk_cleanin_floor;
      LinearLayout tkCleaninFloor = ViewBindings.findChildViewById(rootView, id);
      if (tkCleaninFloor == null) {
        break missingId;
      }

      id = R.id.tk_cleanin_home;
      LinearLayout tkCleaninHome = ViewBindings.findChildViewById(rootView, id);
      if (tkCleaninHome == null) {
        break missingId;
      }

      id = R.id.tk_cleanin_shop;
      LinearLayout tkCleaninShop = ViewBindings.findChildViewById(rootView, id);
      if (tkCleaninShop == null) {
        break missingId;
      }

      id = R.id.tk_cleanin_ym;
      LinearLayout tkCleaninYm = ViewBindings.findChildViewById(rootView, id);
      if (tkCleaninYm == null) {
        break missingId;
      }

      id = R.id.tk_history;
      LinearLayout tkHistory = ViewBindings.findChildViewById(rootView, id);
      if (tkHistory == null) {
        break missingId;
      }

      id = R.id.tk_keepcarfood;
      LinearLayout tkKeepcarfood = ViewBindings.findChildViewById(rootView, id);
      if (tkKeepcarfood == null) {
        break missingId;
      }

      id = R.id.tk_map;
      MapAddressInfoView tkMap = ViewBindings.findChildViewById(rootView, id);
      if (tkMap == null) {
        break missingId;
      }

      // Found like the other children; bind does nothing more with the map view, so whatever setup
      // it needs is left to the caller.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tk_menu_strr5;
      AppCompatTextView tkMenuStrr5 = ViewBindings.findChildViewById(rootView, id);
      if (tkMenuStrr5 == null) {
        break missingId;
      }

      id = R.id.tkly_has_menu;
      RelativeLayout tklyHasMenu = ViewBindings.findChildViewById(rootView, id);
      if (tklyHasMenu == null) {
        break missingId;
      }

      // tkly_rv_list and tkly_rv_list1 are separate ids, and each is checked on its own.
      id = R.id.tkly_rv_list;
      RecyclerView tklyRvList = ViewBindings.findChildViewById(rootView, id);
      if (tklyRvList == null) {
        break missingId;
      }

      id = R.id.tkly_rv_list1;
      RecyclerView tklyRvList1 = ViewBindings.findChildViewById(rootView, id);
      if (tklyRvList1 == null) {
        break missingId;
      }

      id = R.id.tkly_result;
      LinearLayout tklyResult = ViewBindings.findChildViewById(rootView, id);
      if (tklyResult == null) {
        break missingId;
      }

      id = R.id.v_tab_line_cz;
      View vTabLineCz = ViewBindings.findChildViewById(rootView, id);
      if (vTabLineCz == null) {
        break missingId;
      }

      id = R.id.weather_layout;
      ConstraintLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.weather_line;
      View weatherLine = ViewBindings.findChildViewById(rootView, id);
      if (weatherLine == null) {
        break missingId;
      }

      id = R.id.weather_name;
      AppCompatTextView weatherName = ViewBindings.findChildViewById(rootView, id);
      if (weatherName == null) {
        break missingId;
      }

      // The xuanfu_* children below are searched from rootView, not from this ShadowLayout, so
      // they are found wherever they sit in the tree.
      id = R.id.xuanfu;
      ShadowLayout xuanfu = ViewBindings.findChildViewById(rootView, id);
      if (xuanfu == null) {
        break missingId;
      }

      id = R.id.xuanfu_duan;
      TextView xuanfuDuan = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuDuan == null) {
        break missingId;
      }

      id = R.id.xuanfu_dz;
      TextView xuanfuDz = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuDz == null) {
        break missingId;
      }

      id = R.id.xuanfu_dz_name;
      AppCompatTextView xuanfuDzName = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuDzName == null) {
        break missingId;
      }

      id = R.id.xuanfu_dz_price;
      TextView xuanfuDzPrice = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuDzPrice == null) {
        break missingId;
      }

      id = R.id.xuanfu_dz_time;
      AppCompatTextView xuanfuDzTime = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuDzTime == null) {
        break missingId;
      }

      id = R.id.xuanfu_dzweel;
      TextView xuanfuDzweel = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuDzweel == null) {
        break missingId;
      }

      id = R.id.xuanfu_dzxl_time;
      AppCompatTextView xuanfuDzxlTime = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuDzxlTime == null) {
        break missingId;
      }

      id = R.id.xuanfu_pinjia;
      TextView xuanfuPinjia = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuPinjia == null) {
        break missingId;
      }

      id = R.id.xuanfu_redu;
      TextView xuanfuRedu = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuRedu == null) {
        break missingId;
      }

      // Another lookup whose id name differs from the field it fills (xuanfuWmmm).
      id = R.id.label_three_060a;
      TextView xuanfuWmmm = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuWmmm == null) {
        break missingId;
      }

      // Fills xuanfuXgqf from label_four_060b.
      id = R.id.label_four_060b;
      TextView xuanfuXgqf = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuXgqf == null) {
        break missingId;
      }

      id = R.id.xuanfu_xgqf_time;
      AppCompatTextView xuanfuXgqfTime = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuXgqfTime == null) {
        break missingId;
      }

      id = R.id.xuanfu_xgsf;
      AppCompatTextView xuanfuXgsf = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuXgsf == null) {
        break missingId;
      }

      // Declared as TextView while its neighbours use AppCompatTextView. Since AppCompatTextView
      // extends TextView, the layout may use either widget for this id without the cast failing.
      id = R.id.xuanfu_xgsf_time;
      TextView xuanfuXgsfTime = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuXgsfTime == null) {
        break missingId;
      }

      id = R.id.xuanfu_xgsfxl_time;
      AppCompatTextView xuanfuXgsfxlTime = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuXgsfxlTime == null) {
        break missingId;
      }

      // The last required lookup. Passing it is the only way to reach the constructor call, so a
      // returned binding has all its children present.
      id = R.id.xw_ycatheryview;
      WeatherView xwYcatheryview = ViewBindings.findChildViewById(rootView, id);
      if (xwYcatheryview == null) {
        break missingId;
      }

      // root appears twice: first as rootView and again as the root field. The arguments must line
      // up with the constructor's parameter order, which the shared types cannot enforce.
      return new MapHomeBinding(root, adView, clContent, cltBackBinding,
          clTagGroup, footViewBinding, headView, inputLayout, leftOperationLayoutBinding,
          mineCards, root, rvSubTitles, rvSubTitlesOne, rvSubTitlesTwo, rvTitle, rvlyLab, svIcon,
          tabChangeIcon, tabChangeName, tabNvview, tabRefreshBg, tabRf, tabWeather, tkChangedAddress,
          tkCleanin1, tkCleanin2, tkCleanin3, tkCleanin4, tkCleanin5, tkCleanin6, tkCleanin7,
          tkCleanin7Pxfx, tkCleanin8, tkCleanin9, tkCleaninAirfresh, tkCleaninFloor, tkCleaninHome,
          tkCleaninShop, tkCleaninYm, tkHistory, tkKeepcarfood, tkMap, mapView, tkMenuStrr5,
          tklyHasMenu, tklyRvList, tklyRvList1, tklyResult, vTabLineCz, weatherLayout, weatherLine,
          weatherName, xuanfu, xuanfuDuan, xuanfuDz, xuanfuDzName, xuanfuDzPrice, xuanfuDzTime,
          xuanfuDzweel, xuanfuDzxlTime, xuanfuPinjia, xuanfuRedu, xuanfuWmmm, xuanfuXgqf,
          xuanfuXgqfTime, xuanfuXgsf, xuanfuXgsfTime, xuanfuXgsfxlTime,
          xwYcatheryview);
    }
    // getResourceName yields a name of the form package:id/entry. For example, if cl_content is
    // absent, id still holds R.id.cl_content, and the message ends with the package name followed
    // by id/cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and, through it, both inflate overloads. Callers see a
    // NullPointerException whose message names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
