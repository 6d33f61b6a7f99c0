package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmero.tmap.R;

/** Views of the account and member card on the "me" page (layout user_center). */
public final class UserCenterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout userInfoView;
    public final TextView loginTipView;
    public final TextView loginActionView;
    public final TextView userNameText;
    public final TextView userCodeText;
    public final ImageView avatarImage;
    public final RelativeLayout memberEntryView;
    public final LinearLayout userHeaderView;
    public final TextView openMemberButton;
    public final TextView viewMemberButton;
    public final TextView driverRankText;
    public final LinearLayout memberCardView;
    public final TextView memberTitleText;
    public final TextView memberDescText;

    private UserCenterBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.userInfoView = root.findViewById(R.id.userInfoView);
        this.loginTipView = root.findViewById(R.id.loginTipView);
        this.loginActionView = root.findViewById(R.id.loginActionView);
        this.userNameText = root.findViewById(R.id.userNameText);
        this.userCodeText = root.findViewById(R.id.userCodeText);
        this.avatarImage = root.findViewById(R.id.avatarImage);
        this.memberEntryView = root.findViewById(R.id.memberEntryView);
        this.userHeaderView = root.findViewById(R.id.userHeaderView);
        this.openMemberButton = root.findViewById(R.id.openMemberButton);
        this.viewMemberButton = root.findViewById(R.id.viewMemberButton);
        this.driverRankText = root.findViewById(R.id.driverRankText);
        this.memberCardView = root.findViewById(R.id.memberCardView);
        this.memberTitleText = root.findViewById(R.id.memberTitleText);
        this.memberDescText = root.findViewById(R.id.memberDescText);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserCenterBinding bind(View root) {
        return new UserCenterBinding(root);
    }
}
