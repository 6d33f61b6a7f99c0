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
 * Binding for the single-satellite screen (activity_sate_info_detail): tvSateSnr signal to noise, tvSateFreq
 * carrier band, tvSateCountry operator, tvSateTitle and tvSateName the satellite's name, tvSateFlags
 * almanac/ephemeris/used flags.
 */
public final class ActivitySateInfoDetailBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView ivSateBack;
    public final TextView tvSateAzimuth;
    public final TextView tvSateSnr;
    public final TextView tvSateElevation;
    public final TextView tvSateFreq;
    public final TextView tvSateCountry;
    public final TextView tvSateTitle;
    public final TextView tvSateFlags;
    public final TextView tvSateName;

    private ActivitySateInfoDetailBinding(LinearLayout root, ImageView ivSateBack, TextView tvSateAzimuth, TextView tvSateSnr, TextView tvSateElevation, TextView tvSateFreq, TextView tvSateCountry, TextView tvSateTitle, TextView tvSateFlags, TextView tvSateName) {
        this.root = root;
        this.ivSateBack = ivSateBack;
        this.tvSateAzimuth = tvSateAzimuth;
        this.tvSateSnr = tvSateSnr;
        this.tvSateElevation = tvSateElevation;
        this.tvSateFreq = tvSateFreq;
        this.tvSateCountry = tvSateCountry;
        this.tvSateTitle = tvSateTitle;
        this.tvSateFlags = tvSateFlags;
        this.tvSateName = tvSateName;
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
        ImageView ivSateBack = ViewBindings.findChildViewById(rootView, R.id.iv_sate_back);
        if (ivSateBack == null) {
            return missing(rootView, R.id.iv_sate_back);
        }
        TextView tvSateAzimuth = ViewBindings.findChildViewById(rootView, R.id.tv_sate_azimuth);
        if (tvSateAzimuth == null) {
            return missing(rootView, R.id.tv_sate_azimuth);
        }
        TextView tvSateSnr = ViewBindings.findChildViewById(rootView, R.id.tv_sate_snr);
        if (tvSateSnr == null) {
            return missing(rootView, R.id.tv_sate_snr);
        }
        TextView tvSateElevation = ViewBindings.findChildViewById(rootView, R.id.tv_sate_elevation);
        if (tvSateElevation == null) {
            return missing(rootView, R.id.tv_sate_elevation);
        }
        TextView tvSateFreq = ViewBindings.findChildViewById(rootView, R.id.tv_sate_freq);
        if (tvSateFreq == null) {
            return missing(rootView, R.id.tv_sate_freq);
        }
        TextView tvSateCountry = ViewBindings.findChildViewById(rootView, R.id.tv_sate_country);
        if (tvSateCountry == null) {
            return missing(rootView, R.id.tv_sate_country);
        }
        TextView tvSateTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sate_title);
        if (tvSateTitle == null) {
            return missing(rootView, R.id.tv_sate_title);
        }
        TextView tvSateFlags = ViewBindings.findChildViewById(rootView, R.id.tv_sate_flags);
        if (tvSateFlags == null) {
            return missing(rootView, R.id.tv_sate_flags);
        }
        TextView tvSateName = ViewBindings.findChildViewById(rootView, R.id.tv_sate_name);
        if (tvSateName == null) {
            return missing(rootView, R.id.tv_sate_name);
        }
        return new ActivitySateInfoDetailBinding((LinearLayout) rootView, ivSateBack, tvSateAzimuth, tvSateSnr, tvSateElevation, tvSateFreq, tvSateCountry, tvSateTitle, tvSateFlags, tvSateName);
    }

    private static ActivitySateInfoDetailBinding missing(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
