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
 * Binding for the fix details page of the satellite screen (fragment_sate_detail): tvDetailToList opens the
 * list; tvDetailAltitudeMsl altitude above mean sea level, tvDetailHvdop HDOP/VDOP, tvDetailTotal all
 * satellites, tvDetailTtff time to first fix.
 */
public final class FragmentSateDetailBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvDetailToList;
    public final TextView tvDetailBearing;
    public final TextView tvDetailAccuracy;
    public final TextView tvDetailAccuracyLabel;
    public final TextView tvDetailAltitude;
    public final TextView tvDetailAltitudeMsl;
    public final TextView tvDetailHvdop;
    public final TextView tvDetailLatitude;
    public final TextView tvDetailLongitude;
    public final TextView tvDetailPdop;
    public final TextView tvDetailTotal;
    public final TextView tvDetailSpeed;
    public final TextView tvDetailSpeedAccuracy;
    public final TextView tvDetailFixTime;
    public final TextView tvDetailTtff;
    public final TextView tvDetailInView;
    public final TextView tvDetailUsed;

    private FragmentSateDetailBinding(LinearLayout root, TextView tvDetailToList, TextView tvDetailBearing, TextView tvDetailAccuracy, TextView tvDetailAccuracyLabel, TextView tvDetailAltitude, TextView tvDetailAltitudeMsl, TextView tvDetailHvdop, TextView tvDetailLatitude, TextView tvDetailLongitude, TextView tvDetailPdop, TextView tvDetailTotal, TextView tvDetailSpeed, TextView tvDetailSpeedAccuracy, TextView tvDetailFixTime, TextView tvDetailTtff, TextView tvDetailInView, TextView tvDetailUsed) {
        this.root = root;
        this.tvDetailToList = tvDetailToList;
        this.tvDetailBearing = tvDetailBearing;
        this.tvDetailAccuracy = tvDetailAccuracy;
        this.tvDetailAccuracyLabel = tvDetailAccuracyLabel;
        this.tvDetailAltitude = tvDetailAltitude;
        this.tvDetailAltitudeMsl = tvDetailAltitudeMsl;
        this.tvDetailHvdop = tvDetailHvdop;
        this.tvDetailLatitude = tvDetailLatitude;
        this.tvDetailLongitude = tvDetailLongitude;
        this.tvDetailPdop = tvDetailPdop;
        this.tvDetailTotal = tvDetailTotal;
        this.tvDetailSpeed = tvDetailSpeed;
        this.tvDetailSpeedAccuracy = tvDetailSpeedAccuracy;
        this.tvDetailFixTime = tvDetailFixTime;
        this.tvDetailTtff = tvDetailTtff;
        this.tvDetailInView = tvDetailInView;
        this.tvDetailUsed = tvDetailUsed;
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
        TextView tvDetailToList = ViewBindings.findChildViewById(rootView, R.id.tv_detail_to_list);
        if (tvDetailToList == null) {
            return missing(rootView, R.id.tv_detail_to_list);
        }
        TextView tvDetailBearing = ViewBindings.findChildViewById(rootView, R.id.tv_detail_bearing);
        if (tvDetailBearing == null) {
            return missing(rootView, R.id.tv_detail_bearing);
        }
        TextView tvDetailAccuracy = ViewBindings.findChildViewById(rootView, R.id.tv_detail_accuracy);
        if (tvDetailAccuracy == null) {
            return missing(rootView, R.id.tv_detail_accuracy);
        }
        TextView tvDetailAccuracyLabel = ViewBindings.findChildViewById(rootView, R.id.tv_detail_accuracy_label);
        if (tvDetailAccuracyLabel == null) {
            return missing(rootView, R.id.tv_detail_accuracy_label);
        }
        TextView tvDetailAltitude = ViewBindings.findChildViewById(rootView, R.id.tv_detail_altitude);
        if (tvDetailAltitude == null) {
            return missing(rootView, R.id.tv_detail_altitude);
        }
        TextView tvDetailAltitudeMsl = ViewBindings.findChildViewById(rootView, R.id.tv_detail_altitude_msl);
        if (tvDetailAltitudeMsl == null) {
            return missing(rootView, R.id.tv_detail_altitude_msl);
        }
        TextView tvDetailHvdop = ViewBindings.findChildViewById(rootView, R.id.tv_detail_hvdop);
        if (tvDetailHvdop == null) {
            return missing(rootView, R.id.tv_detail_hvdop);
        }
        TextView tvDetailLatitude = ViewBindings.findChildViewById(rootView, R.id.tv_detail_latitude);
        if (tvDetailLatitude == null) {
            return missing(rootView, R.id.tv_detail_latitude);
        }
        TextView tvDetailLongitude = ViewBindings.findChildViewById(rootView, R.id.tv_detail_longitude);
        if (tvDetailLongitude == null) {
            return missing(rootView, R.id.tv_detail_longitude);
        }
        TextView tvDetailPdop = ViewBindings.findChildViewById(rootView, R.id.tv_detail_pdop);
        if (tvDetailPdop == null) {
            return missing(rootView, R.id.tv_detail_pdop);
        }
        TextView tvDetailTotal = ViewBindings.findChildViewById(rootView, R.id.tv_detail_total);
        if (tvDetailTotal == null) {
            return missing(rootView, R.id.tv_detail_total);
        }
        TextView tvDetailSpeed = ViewBindings.findChildViewById(rootView, R.id.tv_detail_speed);
        if (tvDetailSpeed == null) {
            return missing(rootView, R.id.tv_detail_speed);
        }
        TextView tvDetailSpeedAccuracy = ViewBindings.findChildViewById(rootView, R.id.tv_detail_speed_accuracy);
        if (tvDetailSpeedAccuracy == null) {
            return missing(rootView, R.id.tv_detail_speed_accuracy);
        }
        TextView tvDetailFixTime = ViewBindings.findChildViewById(rootView, R.id.tv_detail_fix_time);
        if (tvDetailFixTime == null) {
            return missing(rootView, R.id.tv_detail_fix_time);
        }
        TextView tvDetailTtff = ViewBindings.findChildViewById(rootView, R.id.tv_detail_ttff);
        if (tvDetailTtff == null) {
            return missing(rootView, R.id.tv_detail_ttff);
        }
        TextView tvDetailInView = ViewBindings.findChildViewById(rootView, R.id.tv_detail_in_view);
        if (tvDetailInView == null) {
            return missing(rootView, R.id.tv_detail_in_view);
        }
        TextView tvDetailUsed = ViewBindings.findChildViewById(rootView, R.id.tv_detail_used);
        if (tvDetailUsed == null) {
            return missing(rootView, R.id.tv_detail_used);
        }
        return new FragmentSateDetailBinding((LinearLayout) rootView, tvDetailToList, tvDetailBearing, tvDetailAccuracy, tvDetailAccuracyLabel, tvDetailAltitude, tvDetailAltitudeMsl, tvDetailHvdop, tvDetailLatitude, tvDetailLongitude, tvDetailPdop, tvDetailTotal, tvDetailSpeed, tvDetailSpeedAccuracy, tvDetailFixTime, tvDetailTtff, tvDetailInView, tvDetailUsed);
    }

    private static FragmentSateDetailBinding missing(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
