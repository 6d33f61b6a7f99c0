package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a ConstraintLayout root holding a list and its title. Both are required.
 */
public final class RecyclerWithTitleBinding implements ViewBinding {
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
        // Attach is false so the returned view is the layout root, which bind casts to
        // ConstraintLayout.
        View view = inflater.inflate(2131493008, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerWithTitleBinding bind(View view) {
        int id;
        id = 2131297261;
        RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(view, 2131297261));
        if (list != null) {
            id = 2131297615;
            TextView title = ((TextView) ViewBindings.findChildViewById(view, 2131297615));
            if (title != null) {
                return new RecyclerWithTitleBinding((ConstraintLayout) view, list, title);
            }
        }
        // Reports the first missing view. The list is checked before the title.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
