/*
 * Binds the recycler_with_title layout, whose ConstraintLayout top view holds a RecyclerView and a
 * title TextView. bind checks the list first, then the title, and throws naming whichever is
 * missing first; if both are missing, list_03ed is reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadato.ad.R;

public final class RecyclerWithTitleBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings, the root here is a ConstraintLayout, and bind casts
     * the top view to it.
     */
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final TextView title;

    public RecyclerWithTitleBinding(ConstraintLayout root, RecyclerView list, TextView title) {
        this.root = root;
        this.list = list;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecyclerWithTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerWithTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached; with attachToRoot true, a non-null parent is required for addView.
        View view = inflater.inflate(R.layout.recycler_with_title, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerWithTitleBinding bind(View view) {
        int id;
        id = R.id.list_03ed;
        RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(view, R.id.list_03ed));
        if (list != null) {
            id = R.id.title_054f;
            TextView title = ((TextView) ViewBindings.findChildViewById(view, R.id.title_054f));
            if (title != null) {
                return new RecyclerWithTitleBinding((ConstraintLayout) view, list, title);
            }
        }
        // id holds list_03ed or title_054f, whichever lookup failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
