/*
 * Holds typed references to the views of R.layout.content_list2 so callers need no findViewById
 * calls of their own. The inflate overloads build the view tree and hand its root to bind. bind
 * fetches seven required children by id in a fixed order and stores them with the root in final
 * fields. A child that cannot be found ends in a NullPointerException naming its resource. An
 * instance keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

/**
 * {@link android.view.View} binding properties for the content list layout.
 */
public final class ContentListBinding2 implements ViewBinding {
    /** Bound root view. */
    public final LinearLayout root;

    /**
     * Bound from R.id.row1, which SettingsBinding2 also binds as a LinearLayout into its row1
     * field.
     */
    public final LinearLayout header;

    /** Variable binding target for {@code @+id/llContent}. */
    public final LinearLayout content;

    /**
     * Stores the references without checks; only bind guarantees that every field is non-null and
     * comes from the same inflated tree.
     */
    public ContentListBinding2(LinearLayout root, LinearLayout header, LinearLayout content,
            RelativeLayout overlay, RecyclerView list, TextView textOne, TextView textTwo, TextView textThree) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.overlay = overlay;
        this.list = list;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater has no parent to build LayoutParams for, so layout_
     * attributes on the layout's root element have no effect.
     */
    public static ContentListBinding2 inflate(LayoutInflater inflater) {
        return ContentListBinding2.inflate(inflater, null, false);
    }

    public static ContentListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent. Attaching is done separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.content_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is absent the exception is thrown with root
        // already added to parent.
        return bind(root);
    }

    public static ContentListBinding2 bind(View rootView) {
        // Remembers the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.row1;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.panel_03e8;
            RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.list_0418;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.label_one_051a;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.label_two_051d;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.label_three_0528;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new ContentListBinding2((LinearLayout) rootView, header, content, overlay, list, textOne, textTwo,
                    textThree);
        }
        // Reached only through a break, so id holds the first id in lookup order that had no view.
        // For example, if row1 resolves but llContent does not, the message carries llContent's
        // resource name and no later id is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final RelativeLayout overlay;

    public final RecyclerView list;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;
}
