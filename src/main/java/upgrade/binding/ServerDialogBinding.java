/*
 * Binds a server-message dialog layout, with a constraint-layout root holding a button, a message
 * and a title text view, to typed fields. Either inflate overload loads the layout and passes its
 * root to bind, which looks up the three children by ID and builds the binding, or fails with the
 * missing view's resource name. bind can also be called directly on a view inflated elsewhere.
 */
package upgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.upgrade.R;

/**
 * The class Server dialog binding.<br/>
 *
 */
public final class ServerDialogBinding implements ViewBinding {
    /**
     * The same view that bind was given, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final TextView button;
    
    @NonNull
    public final TextView message;
    
    @NonNull
    public final TextView title;
    
    public ServerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button, @NonNull TextView message,
                               @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.message = message;
        this.title = title;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout parameters;
        // attaching is then done by addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.lib_server_dialog_style0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ServerDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; on the first one missing, reports its resource name.
        int id;
        // id is set before each lookup, so breaking out of this block leaves it at the ID that was
        // not found; for example, if tv_msg is absent, the exception text ends with that ID's
        // resource name rather than tv_btn's.
        missingId:
        {
            id = R.id.tv_btn;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            
            id = R.id.tv_msg;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            
            // Reached only after all three lookups returned non-null; the cast throws
            // ClassCastException unless the root view is a ConstraintLayout.
            return new ServerDialogBinding((ConstraintLayout) rootView, button, message, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
