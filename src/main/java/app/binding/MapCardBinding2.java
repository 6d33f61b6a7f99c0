/*
 * Binds the views of R.layout.map_card2: a nested ConstraintLayout, an image, a com.amap MapView,
 * a card, a list and three text views. The inflate overloads create the tree and pass its root to
 * bind. bind looks up eight required children in the order of the fields and throws a
 * NullPointerException naming the first one absent. The MapView is only held here; nothing in this
 * class calls any method on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.quadato.ad.R;

/**
 * {@link android.view.View} binding properties for the map card layout.
 */
public final class MapCardBinding2 implements ViewBinding {
    /** Bound root view. */
    public final ConstraintLayout root;

    /**
     * Bound from R.id.content_00bd; non-null after bind returns.
     */
    public final ConstraintLayout content;

    public final ImageView image;

    /**
     * Bound from R.id.map_view. bind casts whatever view has that id to MapView, so a different
     * widget type under that id fails at the assignment with a ClassCastException.
     */
    public final MapView map;

    public final CardView card;

    public final RecyclerView list;

    public final TextView title;

    public final TextView subtitle;

    public final TextView label;

    /**
     * Stores references as given; bind is the path that guarantees all nine are non-null.
     */
    public MapCardBinding2(
            ConstraintLayout root,
            ConstraintLayout content,
            ImageView image,
            MapView map,
            CardView card,
            RecyclerView list,
            TextView title,
            TextView subtitle,
            TextView label
    ) {
        this.root = root;
        this.content = content;
        this.image = image;
        this.map = map;
        this.card = card;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and without attaching; the caller adds getRoot() to a container
     * itself.
     */
    public static MapCardBinding2 inflate(LayoutInflater inflater) {
        return MapCardBinding2.inflate(inflater, null, false);
    }

    public static MapCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams
        // from parent, yet still returns the layout root that bind needs.
        View root = inflater.inflate(R.layout.map_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapCardBinding2 bind(View rootView) {
        // Remembers the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.content_00bd;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image_0223;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.list_042f;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title_05da;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two of the same type,
            // such as title and subtitle, would still compile but bind the wrong views.
            return new MapCardBinding2((ConstraintLayout) rootView, content, image, map, card, list, title,
                    subtitle, label);
        }
        // id holds the lookup that broke out. For example, a layout that has the three views
        // before card but lacks R.id.card yields a message naming card's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
