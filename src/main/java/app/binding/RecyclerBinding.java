/*
 * Binds R.layout.recycler, a ConstraintLayout root with one required RecyclerView under
 * R.id.list_03fc. With a single child, bind checks it directly instead of using a labelled block,
 * and throws a NullPointerException naming that id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadato.ad.R;

/**
 * {@link android.view.View} binding properties for a layout holding a single list.
 */
public final class RecyclerBinding implements ViewBinding {
    /** Bound root view. */
    public final ConstraintLayout root;

    public RecyclerBinding(ConstraintLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return RecyclerBinding.inflate(inflater, null, false);
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that the layout root, not parent, comes back.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerBinding bind(View rootView) {
        int id = R.id.list_03fc;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout fails here with a ClassCastException.
        return new RecyclerBinding((ConstraintLayout) rootView, list);
    }

    public final RecyclerView list;
}
