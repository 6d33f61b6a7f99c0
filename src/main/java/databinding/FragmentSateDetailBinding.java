package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welmero.tmap.R;

/**
 * Binding for the fix details page of the satellite screen (fragment_sate_detail): b opens the list; c bearing,
 * e/f accuracy and its label, g altitude, h altitude above mean sea level, i HDOP/VDOP, j/k latitude and
 * longitude, l PDOP, m all satellites, n speed, o speed accuracy, p fix time, r time to first fix, s satellites
 * in view, t satellites used.
 */
public final class FragmentSateDetailBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView b;
    public final TextView c;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView r;
    public final TextView s;
    public final TextView t;

    private FragmentSateDetailBinding(LinearLayout root, TextView b, TextView c, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView r, TextView s, TextView t) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSateDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSateDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sate_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a missing one throws, naming its id. */
    public static FragmentSateDetailBinding bind(View rootView) {
        TextView b = ViewBindings.findChildViewById(rootView, R.id.tv_detail_to_list);
        if (b == null) {
            return missing(rootView, R.id.tv_detail_to_list);
        }
        TextView c = ViewBindings.findChildViewById(rootView, R.id.tv_detail_bearing);
        if (c == null) {
            return missing(rootView, R.id.tv_detail_bearing);
        }
        TextView e = ViewBindings.findChildViewById(rootView, R.id.tv_detail_accuracy);
        if (e == null) {
            return missing(rootView, R.id.tv_detail_accuracy);
        }
        TextView f = ViewBindings.findChildViewById(rootView, R.id.tv_detail_accuracy_label);
        if (f == null) {
            return missing(rootView, R.id.tv_detail_accuracy_label);
        }
        TextView g = ViewBindings.findChildViewById(rootView, R.id.tv_detail_altitude);
        if (g == null) {
            return missing(rootView, R.id.tv_detail_altitude);
        }
        TextView h = ViewBindings.findChildViewById(rootView, R.id.tv_detail_altitude_msl);
        if (h == null) {
            return missing(rootView, R.id.tv_detail_altitude_msl);
        }
        TextView i = ViewBindings.findChildViewById(rootView, R.id.tv_detail_hvdop);
        if (i == null) {
            return missing(rootView, R.id.tv_detail_hvdop);
        }
        TextView j = ViewBindings.findChildViewById(rootView, R.id.tv_detail_latitude);
        if (j == null) {
            return missing(rootView, R.id.tv_detail_latitude);
        }
        TextView k = ViewBindings.findChildViewById(rootView, R.id.tv_detail_longitude);
        if (k == null) {
            return missing(rootView, R.id.tv_detail_longitude);
        }
        TextView l = ViewBindings.findChildViewById(rootView, R.id.tv_detail_pdop);
        if (l == null) {
            return missing(rootView, R.id.tv_detail_pdop);
        }
        TextView m = ViewBindings.findChildViewById(rootView, R.id.tv_detail_total);
        if (m == null) {
            return missing(rootView, R.id.tv_detail_total);
        }
        TextView n = ViewBindings.findChildViewById(rootView, R.id.tv_detail_speed);
        if (n == null) {
            return missing(rootView, R.id.tv_detail_speed);
        }
        TextView o = ViewBindings.findChildViewById(rootView, R.id.tv_detail_speed_accuracy);
        if (o == null) {
            return missing(rootView, R.id.tv_detail_speed_accuracy);
        }
        TextView p = ViewBindings.findChildViewById(rootView, R.id.tv_detail_fix_time);
        if (p == null) {
            return missing(rootView, R.id.tv_detail_fix_time);
        }
        TextView r = ViewBindings.findChildViewById(rootView, R.id.tv_detail_ttff);
        if (r == null) {
            return missing(rootView, R.id.tv_detail_ttff);
        }
        TextView s = ViewBindings.findChildViewById(rootView, R.id.tv_detail_in_view);
        if (s == null) {
            return missing(rootView, R.id.tv_detail_in_view);
        }
        TextView t = ViewBindings.findChildViewById(rootView, R.id.tv_detail_used);
        if (t == null) {
            return missing(rootView, R.id.tv_detail_used);
        }
        return new FragmentSateDetailBinding((LinearLayout) rootView, b, c, e, f, g, h, i, j, k, l, m, n, o, p, r, s, t);
    }

    private static FragmentSateDetailBinding missing(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
