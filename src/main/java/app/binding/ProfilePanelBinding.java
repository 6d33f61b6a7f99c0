/*
 * Turns the profile_panel layout tree into one object with a final, typed field for each required
 * view, rooted at a RelativeLayout. inflate builds the tree and calls bind. bind walks the ids one
 * at a time through ViewBindings.findChildViewById and stops at the first lookup that returns
 * null. Only when every id resolves does it pass the found views to the constructor, in the
 * constructor's parameter order; otherwise it throws an exception naming the missing id. The root
 * fills two fields, rootView and bottomPanel, which are the same object. bind can also be used on
 * any tree whose root is a RelativeLayout holding all the ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmero.tmap.R;

/**
 * Instances are immutable holders: every field is final and set once in the constructor. A binding
 * therefore always reflects the tree it was built from, and a re-inflated tree needs a new
 * instance.
 */
public final class ProfilePanelBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; bind casts the view it is given to
     * RelativeLayout to fill it.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * cardView is the first id bind looks up, so a tree lacking it is reported before any other
     * missing view.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The many LinearLayout fields differ only by id. Each comes from its own lookup, and a view
     * carries one id, so no two of them can refer to the same view.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The ConstraintLayout fields are filled by typed lookups; a view under these ids that is not
     * a ConstraintLayout makes bind fail with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout topConstraintLayout;

    @NonNull
    public final ConstraintLayout middleConstraintLayout;

    @NonNull
    public final ConstraintLayout bottomConstraintLayout;

    @NonNull
    public final ConstraintLayout contentConstraintLayout;

    /**
     * Typed as AppCompatEditText, so the view under R.id.searchInput must be that class or a
     * subclass of it.
     */
    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final FrameLayout overlayFrame;

    /**
     * ImageView fields keep only the view; the image shown is whatever the layout sets until
     * something else changes it.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout listItemLayout;

    @NonNull
    public final LinearLayout listRowLayout;

    @NonNull
    public final LinearLayout listFooterLayout;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final LinearLayout badgeLayout;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final LinearLayout ribbonLayout;

    @NonNull
    public final LinearLayout footerRowLayout;

    @NonNull
    public final LinearLayout footerEndLayout;

    /**
     * Not looked up by id: bind assigns the root view itself here, so bottomPanel and rootView
     * always refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final LinearLayout sidebarLayout;

    @NonNull
    public final LinearLayout menuLayout;

    /**
     * Nothing in this class sets an adapter or layout manager on the RecyclerView fields; the
     * binding only exposes the views.
     */
    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView suggestionList;

    /**
     * TextView fields accept any TextView subclass found under their id, such as a Button.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView memoText;

    /**
     * Declared as plain View, so bind accepts any view class under R.id.divider_view without a
     * cast failure.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View separatorView;

    /**
     * Like every field here, this one is required, so a layout variant that omits it cannot be
     * bound at all.
     */
    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final View bottomDividerView;

    /**
     * Despite its name, this is a descendant found by R.id.rootLayout, not the binding's root; the
     * layout root is rootView.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout searchContentLayout;

    /**
     * The ImageView fields are only looked up; the binding attaches no listeners or images to
     * them.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final TextView tvSearch;

    /**
     * Another container reference; the binding neither reads nor changes its children.
     */
    @NonNull
    public final LinearLayout myLocationLayout;

    @NonNull
    public final LinearLayout mainShortcutLayout;

    @NonNull
    public final LinearLayout homeLayout;

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final TextView homeEdit;

    @NonNull
    public final LinearLayout companyLayout;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView companyEdit;

    @NonNull
    public final LinearLayout addressShortcutLayout;

    @NonNull
    public final TextView currentLocationPick;

    @NonNull
    public final TextView addressMapPick;

    @NonNull
    public final LinearLayout routeShortcutLayout;

    @NonNull
    public final TextView routeHome;

    @NonNull
    public final TextView routeCompany;

    @NonNull
    public final TextView naviMapPick;

    @NonNull
    public final LinearLayout defaultLayout;

    @NonNull
    public final LinearLayout historyTab;

    @NonNull
    public final TextView tvHistoryTab;

    /**
     * Plain View, so bind accepts whatever class carries R.id.historyTabIndicator.
     */
    @NonNull
    public final View historyTabIndicator;

    @NonNull
    public final LinearLayout commonTab;

    @NonNull
    public final TextView tvCommonTab;

    @NonNull
    public final View commonTabIndicator;

    @NonNull
    public final CardView cdHistory;

    /**
     * A second history RecyclerView reference besides historyList; each is bound from its own id.
     */
    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final LinearLayout emptyHistoryLayout;

    @NonNull
    public final TextView tvClearHistory;

    @NonNull
    public final CardView cdCommon;

    @NonNull
    public final RecyclerView rvCommon;

    @NonNull
    public final TextView tvCommonMore;

    @NonNull
    public final LinearLayout sugLayout;

    @NonNull
    public final RecyclerView rvSug;

    @NonNull
    public final TextView sugSearchButton;

    /**
     * Typed as FrameLayout; a view of another ViewGroup class under R.id.poiResultLayout fails
     * bind's cast.
     */
    @NonNull
    public final FrameLayout poiResultLayout;

    @NonNull
    public final RecyclerView rvPois;

    @NonNull
    public final LinearLayout noResultLayout;

    @NonNull
    public final TextView tvSearchMore;

    @NonNull
    public final FrameLayout mapFragmentLayout;

    /**
     * No field is nullable, so every layout configuration bound through this class must contain
     * this ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clPermission;

    @NonNull
    public final TextView tvPermissionTitle;

    @NonNull
    public final TextView tvPermissionDesc;

    /**
     * progressBar is the last id bind looks up, so its absence is reported only if every earlier
     * id was found.
     */
    @NonNull
    public final ProgressBar progressBar;

    public ProfilePanelBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CardView cardView,
            @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout detailLayout,
            @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout actionLayout,
            @NonNull LinearLayout priceLayout,
            @NonNull LinearLayout dateLayout,
            @NonNull LinearLayout statusLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull ConstraintLayout topConstraintLayout,
            @NonNull ConstraintLayout middleConstraintLayout,
            @NonNull ConstraintLayout bottomConstraintLayout,
            @NonNull ConstraintLayout contentConstraintLayout,
            @NonNull AppCompatEditText searchInput,
            @NonNull FrameLayout overlayFrame,
            @NonNull ImageView iconImage,
            @NonNull ImageView avatarImage,
            @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout,
            @NonNull ImageView arrowImage,
            @NonNull LinearLayout listItemLayout,
            @NonNull LinearLayout listRowLayout,
            @NonNull LinearLayout listFooterLayout,
            @NonNull LinearLayout bannerLayout,
            @NonNull LinearLayout badgeLayout,
            @NonNull LinearLayout tagLayout,
            @NonNull LinearLayout ribbonLayout,
            @NonNull LinearLayout footerRowLayout,
            @NonNull LinearLayout footerEndLayout,
            @NonNull RelativeLayout bottomPanel,
            @NonNull LinearLayout sidebarLayout,
            @NonNull LinearLayout menuLayout,
            @NonNull RecyclerView primaryList,
            @NonNull RecyclerView secondaryList,
            @NonNull RecyclerView historyList,
            @NonNull RecyclerView suggestionList,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView summaryText,
            @NonNull TextView priceText,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull TextView memoText,
            @NonNull View dividerView,
            @NonNull TextView nameText,
            @NonNull TextView phoneText,
            @NonNull TextView addressText,
            @NonNull TextView emailText,
            @NonNull TextView countText,
            @NonNull TextView hintText,
            @NonNull TextView noteText,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull View separatorView,
            @NonNull ConstraintLayout emptyStateLayout,
            @NonNull View bottomDividerView,
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout searchContentLayout,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivClear,
            @NonNull ImageView ivVoice,
            @NonNull TextView tvSearch,
            @NonNull LinearLayout myLocationLayout,
            @NonNull LinearLayout mainShortcutLayout,
            @NonNull LinearLayout homeLayout,
            @NonNull TextView tvHomeName,
            @NonNull TextView homeEdit,
            @NonNull LinearLayout companyLayout,
            @NonNull TextView tvCompanyName,
            @NonNull TextView companyEdit,
            @NonNull LinearLayout addressShortcutLayout,
            @NonNull TextView currentLocationPick,
            @NonNull TextView addressMapPick,
            @NonNull LinearLayout routeShortcutLayout,
            @NonNull TextView routeHome,
            @NonNull TextView routeCompany,
            @NonNull TextView naviMapPick,
            @NonNull LinearLayout defaultLayout,
            @NonNull LinearLayout historyTab,
            @NonNull TextView tvHistoryTab,
            @NonNull View historyTabIndicator,
            @NonNull LinearLayout commonTab,
            @NonNull TextView tvCommonTab,
            @NonNull View commonTabIndicator,
            @NonNull CardView cdHistory,
            @NonNull RecyclerView rvHistory,
            @NonNull LinearLayout emptyHistoryLayout,
            @NonNull TextView tvClearHistory,
            @NonNull CardView cdCommon,
            @NonNull RecyclerView rvCommon,
            @NonNull TextView tvCommonMore,
            @NonNull LinearLayout sugLayout,
            @NonNull RecyclerView rvSug,
            @NonNull TextView sugSearchButton,
            @NonNull FrameLayout poiResultLayout,
            @NonNull RecyclerView rvPois,
            @NonNull LinearLayout noResultLayout,
            @NonNull TextView tvSearchMore,
            @NonNull FrameLayout mapFragmentLayout,
            @NonNull ConstraintLayout clPermission,
            @NonNull TextView tvPermissionTitle,
            @NonNull TextView tvPermissionDesc,
            @NonNull ProgressBar progressBar) {
        // The assignments follow the parameter order, and bind's final constructor call must match
        // it argument for argument. Many parameters share a type, so swapping two of them is still
        // accepted by the type system but binds the views to the wrong fields.
        this.rootView = rootView;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.priceLayout = priceLayout;
        this.dateLayout = dateLayout;
        this.statusLayout = statusLayout;
        this.footerLayout = footerLayout;
        this.topConstraintLayout = topConstraintLayout;
        this.middleConstraintLayout = middleConstraintLayout;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.contentConstraintLayout = contentConstraintLayout;
        this.searchInput = searchInput;
        this.overlayFrame = overlayFrame;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.arrowImage = arrowImage;
        this.listItemLayout = listItemLayout;
        this.listRowLayout = listRowLayout;
        this.listFooterLayout = listFooterLayout;
        this.bannerLayout = bannerLayout;
        this.badgeLayout = badgeLayout;
        this.tagLayout = tagLayout;
        this.ribbonLayout = ribbonLayout;
        this.footerRowLayout = footerRowLayout;
        this.footerEndLayout = footerEndLayout;
        this.bottomPanel = bottomPanel;
        this.sidebarLayout = sidebarLayout;
        this.menuLayout = menuLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.historyList = historyList;
        this.suggestionList = suggestionList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.memoText = memoText;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.emailText = emailText;
        this.countText = countText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.separatorView = separatorView;
        this.emptyStateLayout = emptyStateLayout;
        this.bottomDividerView = bottomDividerView;
        this.rootLayout = rootLayout;
        this.searchContentLayout = searchContentLayout;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivVoice = ivVoice;
        this.tvSearch = tvSearch;
        this.myLocationLayout = myLocationLayout;
        this.mainShortcutLayout = mainShortcutLayout;
        this.homeLayout = homeLayout;
        this.tvHomeName = tvHomeName;
        this.homeEdit = homeEdit;
        this.companyLayout = companyLayout;
        this.tvCompanyName = tvCompanyName;
        this.companyEdit = companyEdit;
        this.addressShortcutLayout = addressShortcutLayout;
        this.currentLocationPick = currentLocationPick;
        this.addressMapPick = addressMapPick;
        this.routeShortcutLayout = routeShortcutLayout;
        this.routeHome = routeHome;
        this.routeCompany = routeCompany;
        this.naviMapPick = naviMapPick;
        this.defaultLayout = defaultLayout;
        this.historyTab = historyTab;
        this.tvHistoryTab = tvHistoryTab;
        this.historyTabIndicator = historyTabIndicator;
        this.commonTab = commonTab;
        this.tvCommonTab = tvCommonTab;
        this.commonTabIndicator = commonTabIndicator;
        this.cdHistory = cdHistory;
        this.rvHistory = rvHistory;
        this.emptyHistoryLayout = emptyHistoryLayout;
        this.tvClearHistory = tvClearHistory;
        this.cdCommon = cdCommon;
        this.rvCommon = rvCommon;
        this.tvCommonMore = tvCommonMore;
        this.sugLayout = sugLayout;
        this.rvSug = rvSug;
        this.sugSearchButton = sugSearchButton;
        this.poiResultLayout = poiResultLayout;
        this.rvPois = rvPois;
        this.noResultLayout = noResultLayout;
        this.tvSearchMore = tvSearchMore;
        this.mapFragmentLayout = mapFragmentLayout;
        this.clPermission = clPermission;
        this.tvPermissionTitle = tvPermissionTitle;
        this.tvPermissionDesc = tvPermissionDesc;
        this.progressBar = progressBar;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
     * the root without a cast; it is the object stored in both rootView and bottomPanel.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached tree: with no parent, the root's layout_ attributes get no
     * LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static ProfilePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates profile_panel and binds it; a non-null parent supplies LayoutParams even when
     * attachToParent is false.
     */
    @NonNull
    public static ProfilePanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded. Inflating with false makes LayoutInflater return the
        // layout root rather than parent, and bind must receive that root both to search its
        // children and to cast it to RelativeLayout.
        View root = inflater.inflate(R.layout.profile_panel, parent, false);
        // Attaching afterwards keeps the returned view as the root; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id surfaces here as an exception, by which point the root has already been
        // added to parent if attachToParent was true.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate; its root must be a RelativeLayout and
     * every id must resolve below it.
     */
    @NonNull
    public static ProfilePanelBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is read after the labeled block only when a
        // break has left it, so at that point it names the view that was not found.
        int id;
        // The labeled block stands in for a chain of nested ifs. Each null result breaks straight
        // to the throw, and the return at the end runs only when every lookup has succeeded.
        missingId: {
            id = R.id.cardView;
            // findChildViewById searches each direct child of rootView and that child's
            // descendants, skipping rootView itself. Each call is a fresh walk of the tree, so
            // bind's cost grows with both the number of ids and the size of the tree.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.header_layout;
            // With duplicate ids the first match wins. Direct children are tried in index order
            // and each child's subtree is searched depth first, so a second view with
            // header_layout is never bound.
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            // Lookups fail fast in this fixed order. If both detail_layout and footer_layout are
            // missing, only detail_layout is reported, and footer_layout shows up only once
            // detail_layout exists.
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.info_layout;
            // A view with the right type but in an unexpected place in the tree still passes; bind
            // checks only that the id exists somewhere below the root.
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.price_layout;
            // Found views stay where they are; bind only reads the tree and never moves, detaches
            // or changes a view.
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.date_layout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.status_layout;
            // Locals declared inside the block go out of scope at the break, so a failed bind
            // holds on to none of the views it had already found.
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.top_constraint_layout;
            // The generic result is cast to the declared type at this assignment. A view with this
            // id that is not a ConstraintLayout therefore throws ClassCastException here, not the
            // missing-view exception.
            ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (topConstraintLayout == null) {
                break missingId;
            }

            id = R.id.middle_constraint_layout;
            ConstraintLayout middleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleConstraintLayout == null) {
                break missingId;
            }

            id = R.id.bottom_constraint_layout;
            // Trace of a failure here: if bottom_constraint_layout is absent, id holds
            // R.id.bottom_constraint_layout when the break runs, and the message names that entry.
            ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomConstraintLayout == null) {
                break missingId;
            }

            id = R.id.content_constraint_layout;
            ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.searchInput;
            // Needs an AppCompatEditText or a subclass of it; a plain EditText instance under
            // R.id.searchInput fails the cast at this assignment.
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.overlayFrame;
            // overlayFrame needs a FrameLayout; a ScrollView would also qualify, because it
            // extends FrameLayout.
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }

            id = R.id.iconImage;
            // ImageView lookups accept subclasses as well, since the cast only requires that the
            // found view be assignable to ImageView.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.arrowImage;
            // arrowImage follows the two side containers in lookup order. Reordering these blocks
            // changes only which missing id is reported first, not the outcome of a successful
            // bind.
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.list_item_layout;
            LinearLayout listItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (listItemLayout == null) {
                break missingId;
            }

            id = R.id.list_row_layout;
            LinearLayout listRowLayout = ViewBindings.findChildViewById(rootView, id);
            if (listRowLayout == null) {
                break missingId;
            }

            id = R.id.list_footer_layout;
            LinearLayout listFooterLayout = ViewBindings.findChildViewById(rootView, id);
            if (listFooterLayout == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            // The lookups run in the same order as the constructor parameters, so every local is
            // declared in the order it is later passed.
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.badge_layout;
            LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            // Visibility, enabled state and size are never checked; a tag_layout that is GONE or
            // has zero size binds the same way.
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.ribbon_layout;
            LinearLayout ribbonLayout = ViewBindings.findChildViewById(rootView, id);
            if (ribbonLayout == null) {
                break missingId;
            }

            id = R.id.footer_row_layout;
            LinearLayout footerRowLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerRowLayout == null) {
                break missingId;
            }

            id = R.id.footer_end_layout;
            LinearLayout footerEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerEndLayout == null) {
                break missingId;
            }

            // No lookup for bottomPanel: the root is cast directly. A root that is not a
            // RelativeLayout throws ClassCastException here, after the earlier lookups but before
            // sidebar_layout and the rest are checked.
            RelativeLayout bottomPanel = (RelativeLayout) rootView;

            id = R.id.sidebar_layout;
            LinearLayout sidebarLayout = ViewBindings.findChildViewById(rootView, id);
            if (sidebarLayout == null) {
                break missingId;
            }

            id = R.id.menu_layout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.primary_list;
            // RecyclerView lookups succeed whether or not an adapter is set; bind checks only that
            // the view is present and has the right type.
            RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
            if (primaryList == null) {
                break missingId;
            }

            id = R.id.secondary_list;
            RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
            if (secondaryList == null) {
                break missingId;
            }

            id = R.id.history_list;
            // historyList and rvHistory are separate ids with separate lookups, and bind requires
            // both.
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.suggestion_list;
            RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionList == null) {
                break missingId;
            }

            id = R.id.title_text;
            // A run of TextView lookups starts here; a Button or EditText under these ids would
            // also pass, since both extend TextView.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.memo_text;
            TextView memoText = ViewBindings.findChildViewById(rootView, id);
            if (memoText == null) {
                break missingId;
            }

            id = R.id.divider_view;
            // dividerView is taken as plain View, so this lookup can fail only when the id is
            // absent, never on the cast.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.empty_state_layout;
            // Typed as ConstraintLayout like the four earlier constraint fields, so the same
            // ClassCastException rule applies if the layout changes this view's class.
            ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = R.id.bottom_divider_view;
            // dividerView, separatorView and this one are plain View lookups, so their classes can
            // change in the layout without affecting bind.
            View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerView == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            // R.id.rootLayout is looked up like any child; if the layout put this id on the root
            // view itself, findChildViewById would not see it and bind would throw.
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.searchContentLayout;
            LinearLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchContentLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClear;
            // Each ImageView here, like ivClear, is only found; the binding sets up no click
            // handling on it.
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivVoice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            // tvSearch is a TextView lookup, separate from the AppCompatEditText found earlier
            // under R.id.searchInput.
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.myLocationLayout;
            LinearLayout myLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (myLocationLayout == null) {
                break missingId;
            }

            id = R.id.mainShortcutLayout;
            // Container lookups like this one succeed even when the container has no children;
            // bind does not inspect what it contains.
            LinearLayout mainShortcutLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainShortcutLayout == null) {
                break missingId;
            }

            id = R.id.homeLayout;
            // homeLayout, tvHomeName and homeEdit are looked up independently by id; bind does not
            // check that one sits inside another.
            LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeLayout == null) {
                break missingId;
            }

            id = R.id.tvHomeName;
            TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.homeEdit;
            TextView homeEdit = ViewBindings.findChildViewById(rootView, id);
            if (homeEdit == null) {
                break missingId;
            }

            id = R.id.companyLayout;
            // The company group has the same shape as the home group: a container, a name text and
            // an edit text, each a separate required lookup.
            LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyLayout == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.companyEdit;
            TextView companyEdit = ViewBindings.findChildViewById(rootView, id);
            if (companyEdit == null) {
                break missingId;
            }

            id = R.id.addressShortcutLayout;
            LinearLayout addressShortcutLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressShortcutLayout == null) {
                break missingId;
            }

            id = R.id.currentLocationPick;
            // currentLocationPick and addressMapPick are TextViews; bind neither sets nor reads
            // their text.
            TextView currentLocationPick = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationPick == null) {
                break missingId;
            }

            id = R.id.addressMapPick;
            TextView addressMapPick = ViewBindings.findChildViewById(rootView, id);
            if (addressMapPick == null) {
                break missingId;
            }

            id = R.id.routeShortcutLayout;
            LinearLayout routeShortcutLayout = ViewBindings.findChildViewById(rootView, id);
            if (routeShortcutLayout == null) {
                break missingId;
            }

            id = R.id.routeHome;
            // A missing routeHome ends bind here and discards the views already found; nothing is
            // cached between calls, so a retry walks the tree again from the start.
            TextView routeHome = ViewBindings.findChildViewById(rootView, id);
            if (routeHome == null) {
                break missingId;
            }

            id = R.id.routeCompany;
            TextView routeCompany = ViewBindings.findChildViewById(rootView, id);
            if (routeCompany == null) {
                break missingId;
            }

            id = R.id.naviMapPick;
            TextView naviMapPick = ViewBindings.findChildViewById(rootView, id);
            if (naviMapPick == null) {
                break missingId;
            }

            id = R.id.defaultLayout;
            LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.historyTab;
            // The tab containers are LinearLayouts; a tab built from another ViewGroup class would
            // fail the cast at this line.
            LinearLayout historyTab = ViewBindings.findChildViewById(rootView, id);
            if (historyTab == null) {
                break missingId;
            }

            id = R.id.tvHistoryTab;
            // bind sets no tab state, such as which indicator is visible; it only finds the views.
            TextView tvHistoryTab = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTab == null) {
                break missingId;
            }

            id = R.id.historyTabIndicator;
            View historyTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (historyTabIndicator == null) {
                break missingId;
            }

            id = R.id.commonTab;
            LinearLayout commonTab = ViewBindings.findChildViewById(rootView, id);
            if (commonTab == null) {
                break missingId;
            }

            id = R.id.tvCommonTab;
            TextView tvCommonTab = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTab == null) {
                break missingId;
            }

            id = R.id.commonTabIndicator;
            View commonTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (commonTabIndicator == null) {
                break missingId;
            }

            id = R.id.cdHistory;
            // cdHistory and cdCommon must be androidx CardView instances; any other card class
            // fails the cast.
            CardView cdHistory = ViewBindings.findChildViewById(rootView, id);
            if (cdHistory == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            // bind does not check that rvHistory sits inside cdHistory; either could move in the
            // layout without affecting this lookup.
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.emptyHistoryLayout;
            LinearLayout emptyHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyHistoryLayout == null) {
                break missingId;
            }

            id = R.id.tvClearHistory;
            TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvClearHistory == null) {
                break missingId;
            }

            id = R.id.cdCommon;
            CardView cdCommon = ViewBindings.findChildViewById(rootView, id);
            if (cdCommon == null) {
                break missingId;
            }

            id = R.id.rvCommon;
            RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
            if (rvCommon == null) {
                break missingId;
            }

            id = R.id.tvCommonMore;
            TextView tvCommonMore = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonMore == null) {
                break missingId;
            }

            id = R.id.sugLayout;
            LinearLayout sugLayout = ViewBindings.findChildViewById(rootView, id);
            if (sugLayout == null) {
                break missingId;
            }

            id = R.id.rvSug;
            // rvSug, like rvHistory, rvCommon and rvPois, is required whatever its visibility.
            RecyclerView rvSug = ViewBindings.findChildViewById(rootView, id);
            if (rvSug == null) {
                break missingId;
            }

            id = R.id.sugSearchButton;
            TextView sugSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (sugSearchButton == null) {
                break missingId;
            }

            id = R.id.poiResultLayout;
            // poiResultLayout needs a FrameLayout while the containers around it are
            // LinearLayouts, so changing its class in the layout means changing both this local's
            // type and the field.
            FrameLayout poiResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (poiResultLayout == null) {
                break missingId;
            }

            id = R.id.rvPois;
            RecyclerView rvPois = ViewBindings.findChildViewById(rootView, id);
            if (rvPois == null) {
                break missingId;
            }

            id = R.id.noResultLayout;
            // noResultLayout and rvPois must both exist in the same tree; bind cannot accept a
            // layout that has only one of them.
            LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (noResultLayout == null) {
                break missingId;
            }

            id = R.id.tvSearchMore;
            // Another TextView lookup; as with tvSearch, a Button or EditText would also satisfy
            // it.
            TextView tvSearchMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchMore == null) {
                break missingId;
            }

            id = R.id.mapFragmentLayout;
            // mapFragmentLayout is only found as a FrameLayout; bind adds no fragment or child to
            // it.
            FrameLayout mapFragmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapFragmentLayout == null) {
                break missingId;
            }

            id = R.id.clPermission;
            ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
            if (clPermission == null) {
                break missingId;
            }

            id = R.id.tvPermissionTitle;
            // The permission title and description are separate TextView lookups, and the binding
            // puts no text in them.
            TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            id = R.id.tvPermissionDesc;
            TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDesc == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // progressBar is the final lookup, so a successful run has walked the tree once per id
            // before any binding object is created.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly, since a swapped
            // pair of same-typed views would still be accepted. rootView is cast again here; it is
            // the same object already held as bottomPanel.
            return new ProfilePanelBinding(
                    (RelativeLayout) rootView, cardView, headerLayout, detailLayout, infoLayout,
                    actionLayout, priceLayout, dateLayout, statusLayout, footerLayout,
                    topConstraintLayout, middleConstraintLayout, bottomConstraintLayout,
                    contentConstraintLayout, searchInput, overlayFrame, iconImage, avatarImage,
                    leftLayout, rightLayout, arrowImage, listItemLayout, listRowLayout,
                    listFooterLayout, bannerLayout, badgeLayout, tagLayout, ribbonLayout,
                    footerRowLayout, footerEndLayout, bottomPanel, sidebarLayout, menuLayout,
                    primaryList, secondaryList, historyList, suggestionList, titleText,
                    subtitleText, summaryText, priceText, dateText, timeText, memoText,
                    dividerView, nameText, phoneText, addressText, emailText, countText,
                    hintText, noteText, labelText, valueText, separatorView, emptyStateLayout,
                    bottomDividerView, rootLayout, searchContentLayout, ivBack, ivClear, ivVoice,
                    tvSearch, myLocationLayout, mainShortcutLayout, homeLayout, tvHomeName, homeEdit,
                    companyLayout, tvCompanyName, companyEdit, addressShortcutLayout,
                    currentLocationPick, addressMapPick, routeShortcutLayout, routeHome,
                    routeCompany, naviMapPick, defaultLayout, historyTab, tvHistoryTab,
                    historyTabIndicator, commonTab, tvCommonTab, commonTabIndicator, cdHistory,
                    rvHistory, emptyHistoryLayout, tvClearHistory, cdCommon, rvCommon, tvCommonMore,
                    sugLayout, rvSug, sugSearchButton, poiResultLayout, rvPois, noResultLayout,
                    tvSearchMore, mapFragmentLayout, clPermission, tvPermissionTitle,
                    tvPermissionDesc, progressBar);
        }
        // Reached only through a break. getResourceName turns the remembered id into the full
        // "package:id/entry" form, so the message ends in id/progressBar when only that view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so callers of bind and inflate never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
