/*
 * Binds R.layout.tab_pager2, a LinearLayout root holding a RelativeLayout container, a
 * SegmentTabLayout and a ViewPager. The inflate overloads create the tree, and bind resolves the
 * three ids in order. bind throws a NullPointerException that names the first id it cannot find.
 * No link between the tabs and the pager is made in this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.quadato.ad.R;

/**
 * {@link android.view.View} binding properties for a layout with segment tabs and a pager.
 */
public final class TabPagerBinding2 implements ViewBinding {
    /** Bound root view. */
    public final LinearLayout root;

    /**
     * Bound from R.id.panel_03e8, an id that the other bindings in this package also bind as a
     * RelativeLayout.
     */
    public final RelativeLayout container;

    public TabPagerBinding2(
            LinearLayout root,
            RelativeLayout container,
            SegmentTabLayout tabs,
            ViewPager pager
    ) {
        this.root = root;
        this.container = container;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater) {
        return TabPagerBinding2.inflate(inflater, null, false);
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tab_pager2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding2 bind(View rootView) {
        // Remembers the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.panel_03e8;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tabs;
            SegmentTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new TabPagerBinding2((LinearLayout) rootView, container, tabs, pager);
        }
        // For example, a layout with panel_03e8 and tabs but no pager reaches here with id equal
        // to R.id.pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final SegmentTabLayout tabs;

    public final ViewPager pager;
}
