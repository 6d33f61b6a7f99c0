/*
 * Binds the content_list layout, whose LinearLayout top view must contain a panel, a RecyclerView
 * and three TextViews. The inflate overloads build the tree and call bind. bind checks the five
 * children in order and, if any lookup returns null, throws naming the first missing id.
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

public final class ContentListBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RelativeLayout panel;
    public final RecyclerView list;
    /**
     * textOne is read from R.id.tvContent, while textTwo and textThree come from the text_ ids.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    public ContentListBinding(LinearLayout rootLayout, RelativeLayout panel, RecyclerView list, TextView textOne, TextView textTwo, TextView textThree) {
        this.rootLayout = rootLayout;
        this.panel = panel;
        this.list = list;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ContentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The view is inflated detached even when attaching is wanted. A non-null parent then
        // shapes its layout params and addView attaches it, while a null parent with attachToRoot
        // true throws NullPointerException.
        View view = inflater.inflate(R.layout.content_list, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ContentListBinding bind(View view) {
        int id;
        // id always holds the lookup in progress; if panel is found but list_0416 is not, the
        // throw reports list_0416.
        id = R.id.panel_03e8;
        RelativeLayout panel = ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.panel_03e8));
        if (panel != null) {
            id = R.id.list_0416;
            RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(view, R.id.list_0416));
            if (list != null) {
                id = R.id.tvContent;
                TextView textOne = ((TextView) ViewBindings.findChildViewById(view, R.id.tvContent));
                if (textOne != null) {
                    id = R.id.text_two_0550;
                    TextView textTwo = ((TextView) ViewBindings.findChildViewById(view, R.id.text_two_0550));
                    if (textTwo != null) {
                        id = R.id.text_three_0552;
                        TextView textThree = ((TextView) ViewBindings.findChildViewById(view, R.id.text_three_0552));
                        if (textThree != null) {
                            // Only reached when all five children exist; the top view must be a
                            // LinearLayout for this cast.
                            return new ContentListBinding((LinearLayout) view, panel, list, textOne, textTwo, textThree);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
