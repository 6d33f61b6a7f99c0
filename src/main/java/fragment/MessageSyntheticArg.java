package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prirara.permission.R;

import app.permission.PermissionHelper;

/**
 * The permission list that PermissionDemoActivity hosts: one row per permission code given
 * (the codes of PermissionHelper.isPermissionGranted: 1 phone, 2 storage, 3 location, 100 battery,
 * 101 auto start, 102 notification, 103 shortcut), each with its title and description and a
 * button that opens the permission's request or settings page while it is not granted.
 */
public class MessageSyntheticArg extends Fragment {
    private static final String ARG_PERMISSIONS = "EXTRA_PERMISSIONS";

    private final PermissionHelper helper = new PermissionHelper();
    private LinearLayout content;

    public static MessageSyntheticArg newInstance(int[] permissions) {
        MessageSyntheticArg fragment = new MessageSyntheticArg();
        Bundle args = new Bundle();
        args.putIntArray(ARG_PERMISSIONS, permissions);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_permission_list, container, false);
        content = root.findViewById(R.id.llContent);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each return, so a permission granted in a settings page shows at once.
        showRows();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showRows();
    }

    private void showRows() {
        content.removeAllViews();
        int[] codes = getArguments() == null ? null : getArguments().getIntArray(ARG_PERMISSIONS);
        if (codes == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (int code : codes) {
            int[] texts = textsOf(code);
            if (texts == null) {
                continue;
            }
            View row = inflater.inflate(R.layout.item_permission_element, content, false);
            ((TextView) row.findViewById(R.id.tvTitle)).setText(texts[0]);
            ((TextView) row.findViewById(R.id.tvDescription)).setText(texts[1]);
            View button = row.findViewById(R.id.btnSetting);
            button.setVisibility(helper.isPermissionGranted(requireContext(), code) ? View.GONE : View.VISIBLE);
            button.setOnClickListener(v -> open(code));
            content.addView(row);
        }
    }

    /** Title and description of a code; null for a code the list does not know. */
    private static int[] textsOf(int code) {
        switch (code) {
            case 1:
                return new int[]{R.string.permission_type_title_device, R.string.permission_type_desc_device};
            case 2:
                return new int[]{R.string.permission_type_title_store, R.string.permission_type_desc_store};
            case 3:
                return new int[]{R.string.permission_type_title_location, R.string.permission_type_desc_location};
            case 100:
                return new int[]{R.string.permission_type_title_battery, R.string.permission_type_desc_battery};
            case 101:
                return new int[]{R.string.permission_type_title_auto_start, R.string.permission_type_desc_auto_start};
            case 102:
                return new int[]{R.string.permission_type_title_notification, R.string.permission_type_desc_notification};
            case 103:
                return new int[]{R.string.permission_type_title_shortcut, R.string.permission_type_desc_shortcut};
            default:
                return null;
        }
    }

    private void open(int code) {
        switch (code) {
            case 1:
                requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, code);
                break;
            case 2:
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, code);
                break;
            case 3:
                requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, code);
                break;
            case 100:
                helper.openBatterySettings(requireContext());
                break;
            case 101:
                helper.openAutoStartSettings(requireContext());
                break;
            case 102:
                helper.openNotificationSettings(requireContext());
                break;
            case 103:
                helper.showShortcutTutorial(requireContext());
                break;
        }
    }
}
