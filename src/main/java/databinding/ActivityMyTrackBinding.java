package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welmero.tmap.R;

/**
 * Binding of activity_my_track (MyTrackActivity): the header with back, edit and cancel, the tab
 * strip, the pager and the delete bar.
 */
public final class ActivityMyTrackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlBack;
    public final TextView tvEdit;
    public final TextView tvCancel;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;
    public final LinearLayout llDelete;

    private ActivityMyTrackBinding(LinearLayout rootView, RelativeLayout rlBack, TextView tvEdit,
            TextView tvCancel, SlidingTabLayout tabLayout, ViewPager viewPager, LinearLayout llDelete) {
        this.rootView = rootView;
        this.rlBack = rlBack;
        this.tvEdit = tvEdit;
        this.tvCancel = tvCancel;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.llDelete = llDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMyTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyTrackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyTrackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rlBack;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }
            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }
            return new ActivityMyTrackBinding((LinearLayout) rootView, rlBack, tvEdit, tvCancel,
                    tabLayout, viewPager, llDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
