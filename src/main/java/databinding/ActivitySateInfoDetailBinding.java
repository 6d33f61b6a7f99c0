package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welmero.tmap.R;

/**
 * Binding for the single-satellite screen (activity_sate_info_detail): b back, c azimuth, d signal to noise,
 * e elevation, f carrier band, g operator, h and j the satellite's name, i almanac/ephemeris/used flags.
 */
public final class ActivitySateInfoDetailBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    private ActivitySateInfoDetailBinding(LinearLayout root, ImageView b, TextView c, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySateInfoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySateInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sate_info_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a missing one throws, naming its id. */
    public static ActivitySateInfoDetailBinding bind(View rootView) {
        ImageView b = ViewBindings.findChildViewById(rootView, R.id.iv_sate_back);
        if (b == null) {
            return missing(rootView, R.id.iv_sate_back);
        }
        TextView c = ViewBindings.findChildViewById(rootView, R.id.tv_sate_azimuth);
        if (c == null) {
            return missing(rootView, R.id.tv_sate_azimuth);
        }
        TextView d = ViewBindings.findChildViewById(rootView, R.id.tv_sate_snr);
        if (d == null) {
            return missing(rootView, R.id.tv_sate_snr);
        }
        TextView e = ViewBindings.findChildViewById(rootView, R.id.tv_sate_elevation);
        if (e == null) {
            return missing(rootView, R.id.tv_sate_elevation);
        }
        TextView f = ViewBindings.findChildViewById(rootView, R.id.tv_sate_freq);
        if (f == null) {
            return missing(rootView, R.id.tv_sate_freq);
        }
        TextView g = ViewBindings.findChildViewById(rootView, R.id.tv_sate_country);
        if (g == null) {
            return missing(rootView, R.id.tv_sate_country);
        }
        TextView h = ViewBindings.findChildViewById(rootView, R.id.tv_sate_title);
        if (h == null) {
            return missing(rootView, R.id.tv_sate_title);
        }
        TextView i = ViewBindings.findChildViewById(rootView, R.id.tv_sate_flags);
        if (i == null) {
            return missing(rootView, R.id.tv_sate_flags);
        }
        TextView j = ViewBindings.findChildViewById(rootView, R.id.tv_sate_name);
        if (j == null) {
            return missing(rootView, R.id.tv_sate_name);
        }
        return new ActivitySateInfoDetailBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i, j);
    }

    private static ActivitySateInfoDetailBinding missing(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
