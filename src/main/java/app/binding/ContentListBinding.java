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
 * Binding for a LinearLayout root with a panel, a list and three text views, all required.
 */
public final class ContentListBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RelativeLayout panel;
    public final RecyclerView list;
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
        // Inflated detached so bind always sees the layout root. parent must be non-null when
        // attachToRoot is true.
        View view = inflater.inflate(2131492926, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup depends on the previous one succeeding, and the first null ends the chain. Wrong
     * view types throw ClassCastException at the casts.
     */
    public static ContentListBinding bind(View view) {
        int id;
        id = 2131297256;
        RelativeLayout panel = ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297256));
        if (panel != null) {
            id = 2131297302;
            RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(view, 2131297302));
            if (list != null) {
                // Uses the generated R constant while the other lookups use literal ids.
                id = R.id.tvContent;
                TextView textOne = ((TextView) ViewBindings.findChildViewById(view, R.id.tvContent));
                if (textOne != null) {
                    id = 2131297616;
                    TextView textTwo = ((TextView) ViewBindings.findChildViewById(view, 2131297616));
                    if (textTwo != null) {
                        id = 2131297618;
                        TextView textThree = ((TextView) ViewBindings.findChildViewById(view, 2131297618));
                        if (textThree != null) {
                            return new ContentListBinding((LinearLayout) view, panel, list, textOne, textTwo, textThree);
                        }
                    }
                }
            }
        }
        // Names the first missing view through its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
