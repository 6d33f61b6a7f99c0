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
 * Binding of map_address_info (MapAddressInfoView, the place card): title, address and the extra
 * line, the detail link, and the favourite, share, cancel, route and navigate buttons.
 */
public final class MapAddressInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final ImageView closeButton;
    public final TextView addressText;
    public final TextView subText;
    public final TextView extraText;
    public final LinearLayout detailLayout;
    public final TextView tvCollectTarget;
    public final TextView shareButton;
    public final TextView cancelButton;
    public final TextView routeButton;
    public final TextView naviButton;

    private MapAddressInfoBinding(LinearLayout rootView, TextView titleText, ImageView closeButton,
            TextView addressText, TextView subText, TextView extraText, LinearLayout detailLayout,
            TextView tvCollectTarget, TextView shareButton, TextView cancelButton,
            TextView routeButton, TextView naviButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.addressText = addressText;
        this.subText = subText;
        this.extraText = extraText;
        this.detailLayout = detailLayout;
        this.tvCollectTarget = tvCollectTarget;
        this.shareButton = shareButton;
        this.cancelButton = cancelButton;
        this.routeButton = routeButton;
        this.naviButton = naviButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MapAddressInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_address_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapAddressInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }
            id = R.id.extra_text;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }
            id = R.id.detail_layout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }
            id = R.id.tv_collect_target;
            TextView tvCollectTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectTarget == null) {
                break missingId;
            }
            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.route_button;
            TextView routeButton = ViewBindings.findChildViewById(rootView, id);
            if (routeButton == null) {
                break missingId;
            }
            id = R.id.navi_button;
            TextView naviButton = ViewBindings.findChildViewById(rootView, id);
            if (naviButton == null) {
                break missingId;
            }
            return new MapAddressInfoBinding((LinearLayout) rootView, titleText, closeButton,
                    addressText, subText, extraText, detailLayout, tvCollectTarget, shareButton,
                    cancelButton, routeButton, naviButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
