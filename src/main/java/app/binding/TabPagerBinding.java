/*
 * Binds the tab_pager layout: a ConstraintLayout top view with a flyco SlidingTabLayout and a
 * ViewPager. bind finds the tabs, then the pager, and returns the binding only when both exist. No
 * link between the tabs and the pager is made here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quadato.ad.R;

public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * tabs must be a SlidingTabLayout and pager an androidx ViewPager, or the casts in bind throw
     * ClassCastException.
     */
    public final SlidingTabLayout tabs;
    public final ViewPager pager;

    public TabPagerBinding(ConstraintLayout root, SlidingTabLayout tabs, ViewPager pager) {
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The parent, when given, only informs the layout params here; attaching needs
        // attachToRoot true and a non-null parent.
        View view = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TabPagerBinding bind(View view) {
        int id;
        id = R.id.tabs;
        SlidingTabLayout tabs = ((SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.tabs));
        if (tabs != null) {
            id = R.id.pager;
            ViewPager pager = ((ViewPager) ViewBindings.findChildViewById(view, R.id.pager));
            if (pager != null) {
                return new TabPagerBinding((ConstraintLayout) view, tabs, pager);
            }
        }
        // If tabs is absent, the message names R.id.tabs even when pager is also missing, since
        // tabs is checked first.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
