package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmero.tmap.R;

/** Views of the "me" page (layout activity_my_center). */
public final class ActivityMyCenterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llEarth;
    public final ImageView ivEarth;
    public final ImageView ivBack;
    public final LinearLayout llWatermark;
    public final LinearLayout llPluginGuide;
    public final LinearLayout llDesktopPlugin;
    public final LinearLayout llShare;
    public final LinearLayout llNavigationSettings;
    public final LinearLayout llMyTracks;
    public final LinearLayout llAbout;
    public final LinearLayout clPermission;
    public final TextView tvPermissionTitle;
    public final TextView tvPermissionDesc;
    public final View vWidgetTip;
    public final View vNavigationSettingsTip;
    public final View vMyTracksTip;

    private ActivityMyCenterBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.llEarth = root.findViewById(R.id.llEarth);
        this.ivEarth = root.findViewById(R.id.ivEarth);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.llWatermark = root.findViewById(R.id.llWatermark);
        this.llPluginGuide = root.findViewById(R.id.llPluginGuide);
        this.llDesktopPlugin = root.findViewById(R.id.llDesktopPlugin);
        this.llShare = root.findViewById(R.id.llShare);
        this.llNavigationSettings = root.findViewById(R.id.llNavigationSettings);
        this.llMyTracks = root.findViewById(R.id.llMyTracks);
        this.llAbout = root.findViewById(R.id.llAbout);
        this.clPermission = root.findViewById(R.id.clPermission);
        this.tvPermissionTitle = root.findViewById(R.id.tvPermissionTitle);
        this.tvPermissionDesc = root.findViewById(R.id.tvPermissionDesc);
        this.vWidgetTip = root.findViewById(R.id.vWidgetTip);
        this.vNavigationSettingsTip = root.findViewById(R.id.vNavigationSettingsTip);
        this.vMyTracksTip = root.findViewById(R.id.vMyTracksTip);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMyCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyCenterBinding bind(View root) {
        return new ActivityMyCenterBinding(root);
    }
}
