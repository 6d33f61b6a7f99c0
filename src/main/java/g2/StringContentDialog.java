/*
 * Confirm dialog whose content is a layout with a text view, into which the message is written
 * after the parent onCreate has attached the content.
 */
package g2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sun.uikit.R;

public class StringContentDialog extends ConfirmDialog {
    public String getMessage() {
        return message;
    }

    public StringContentDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String message;

    public StringContentDialog(Context context) {
        super(context);

        // Inflated in the constructor so getContentView is non-null by the time onCreate runs,
        // unless setContent replaces it.
        setContent(LayoutInflater.from(getContext()).inflate(R.layout.uikit_layout_dialog_str_content, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty message leaves the text view showing whatever the layout defines.
        if(TextUtils.isEmpty(getMessage()) == false) {
            TextView contentView = getContentView().findViewById(R.id.tvContent);
            contentView.setText(getMessage());
        }
    }


}
