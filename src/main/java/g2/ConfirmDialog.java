/*
 * Chainable dialog with a title, one confirm button, a close icon and a caller-supplied content
 * view placed in a frame. The setters only store values and return the dialog, and onCreate reads
 * them once while inflating the common confirm layout, so they must be called before the dialog is
 * first created.
 */
package g2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.uikit.BtnTextView;
import com.sun.uikit.R;

public abstract class ConfirmDialog extends CenterDialog {


    public String title;
    public String confirmText;
    public View.OnClickListener confirmListener;
    public View contentView;

    public BtnTextView confirmButton;
    public FrameLayout contentContainer;
    public final Context context;

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public View getContentView() {
        return contentView;
    }

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ConfirmDialog self() {
        return this;
    }

    /**
     * Takes effect only if called before onCreate, which attaches the listener to the confirm
     * button.
     */
    public ConfirmDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return self();
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return self();
    }

    public ConfirmDialog setContent(View contentView) {
        this.contentView = contentView;
        return self();
    }

    public ConfirmDialog setTitleText(String title) {
        this.title = title;
        return self();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View container = View.inflate(context, R.layout.uikit_layout_common_confirm_dialog, null);
        setContentView(container);

        contentContainer = container.findViewById(R.id.flContent);
        ((TextView) findViewById(R.id.tvDialogTitle)).setText(title);
        confirmButton = findViewById(R.id.tvBtnStart);
        confirmButton.setText(confirmText);
        // A null listener leaves the confirm button with no click handler.
        findViewById(R.id.tvBtnStart).setOnClickListener(getConfirmListener());
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The close icon only dismisses; the confirm listener is not called.
                dismiss();

            }
        });

        // Empties the frame so the supplied content view is its only child.
        if (contentContainer.getChildCount() > 0) {

            contentContainer.removeAllViews();
        }

        // contentView must be set and not attached to another parent, since ViewGroup.addView
        // rejects a null child and one that already has a parent.
        contentContainer.addView(contentView);

    }
}
