/*
 * Keeps direct references to the views of the device-list dialog layout so callers reach them
 * without repeated lookups. inflate builds the view tree from R.layout.dialog_device_list, can add
 * it to a parent, and hands the tree to bind. bind resolves each required child by id, fails on
 * the first one absent, and passes the results to the constructor. Every field is final and set
 * once, so one binding describes one view tree for its whole life.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

/**
 * Login 模块 dialog_device_list.xml 的 ViewBinding
 */
public final class DialogDeviceListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under id btn_remove_device; the field name and the id differ, so trace
     * it to the layout by that id.
     */
    @NonNull
    public final com.sun.uikit.BtnTextView btnDelete;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listDevice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemoveDeviceTips;

    /**
     * Stores the views bind has already found; calling this directly skips every id check, so the
     * caller must pass views from one tree.
     */
    public DialogDeviceListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull com.sun.uikit.BtnTextView btnRemoveDevice,
            @NonNull androidx.appcompat.widget.AppCompatImageView imgTop,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivClose,
            @NonNull androidx.recyclerview.widget.RecyclerView listDevice,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvRemoveDeviceTips) {
        this.rootView = rootView;
        this.btnDelete = btnRemoveDevice;
        this.imgTop = imgTop;
        this.ivClose = ivClose;
        this.listDevice = listDevice;
        this.tvRemoveDeviceTips = tvRemoveDeviceTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the inflated root; with true it would return the parent,
        // which bind could not use as this layout's root.
        View root = inflater.inflate(R.layout.dialog_device_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceListBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup searches the descendants of rootView for one id; the first missing view
        // throws with the resource name, so later ids go unchecked. The assigned type sets the
        // generic return, so a view of another class throws ClassCastException.
        id = R.id.btn_remove_device;
        com.sun.uikit.BtnTextView btnRemoveDevice = ViewBindings.findChildViewById(rootView, id);
        if (btnRemoveDevice == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.img_top;
        androidx.appcompat.widget.AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
        if (imgTop == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_close;
        androidx.appcompat.widget.AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.list_device;
        androidx.recyclerview.widget.RecyclerView listDevice = ViewBindings.findChildViewById(rootView, id);
        if (listDevice == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_remove_device_tips;
        androidx.appcompat.widget.AppCompatTextView tvRemoveDeviceTips = ViewBindings.findChildViewById(rootView, id);
        if (tvRemoveDeviceTips == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return new DialogDeviceListBinding(
                (ConstraintLayout) rootView,
                btnRemoveDevice,
                imgTop,
                ivClose,
                listDevice,
                tvRemoveDeviceTips);
    }
}
