/*
 * Base dialog using the TDialog style whose window is resized to 300 dp wide and centered during
 * onCreate. Subclasses overriding onCreate must call super.onCreate for this layout to apply.
 */
package g2;

import app.util.DensityUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.sun.uikit.R;

public abstract class CenterDialog extends Dialog {
    public CenterDialog(Context context) {
        super(context, R.style.TDialog);
    }

    public final void applyLayout() {

        getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // dp2px converts 300 dp to pixels for the current screen density, so the width looks the
        // same across screens.
        lp.width = DensityUtils.dp2px(getContext(),300);
        lp.gravity = Gravity.CENTER;

        getWindow().setAttributes(lp);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyLayout();
    }
}
