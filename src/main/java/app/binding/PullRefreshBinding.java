/*
 * Binds R.layout.pull_refresh, whose LinearLayout root holds a QMUIPullRefreshLayout, a
 * RelativeLayout and a RecyclerView. The inflate overloads create the tree and call bind. bind
 * resolves the three ids in order and stops with a NullPointerException naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.quadato.ad.R;

/**
 * {@link android.view.View} binding properties for the pull-to-refresh list layout.
 */
public final class PullRefreshBinding implements ViewBinding {
    /** Bound root view. */
    public final LinearLayout root;

    /**
     * Takes the views as given; only bind checks that none is null.
     */
    public PullRefreshBinding(LinearLayout root, QMUIPullRefreshLayout refresh, RelativeLayout content,
            RecyclerView list) {
        this.root = root;
        this.refresh = refresh;
        this.content = content;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PullRefreshBinding inflate(LayoutInflater inflater) {
        return PullRefreshBinding.inflate(inflater, null, false);
    }

    public static PullRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. addView below does any
        // attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pull_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PullRefreshBinding bind(View rootView) {
        // Remembers the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            QMUIPullRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // R.id.panel_03e8 is also bound as a RelativeLayout by ContentListBinding2,
            // SettingsBinding2 and TabPagerBinding2, so that id must stay a RelativeLayout in each
            // of those layouts.
            id = R.id.panel_03e8;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.list_041a;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new PullRefreshBinding((LinearLayout) rootView, refresh, content, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Variable binding target for {@code @+id/refreshLayout}. */
    public final QMUIPullRefreshLayout refresh;

    public final RelativeLayout content;

    public final RecyclerView list;
}
