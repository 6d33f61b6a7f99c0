/*
 * Holds typed references to the views of the feedback screen layout, so callers avoid repeated id
 * lookups. Callers get an instance either from inflate or inflateAttach, which both inflate the
 * layout and end in bind, or by calling bind on a root that is already inflated. bind looks up
 * fourteen child views by id in a fixed order and wraps the nested permission view in a
 * PermissionDescBinding. It then hands all of them to the constructor. The first id not found
 * stops the lookups and raises an exception naming that id, so a partly filled binding is never
 * returned.
 */
package feedback.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.feedback.R;

/**
 * Feedback模块，意见反馈界面的绑定文件  activity_model_feedback
 */
public final class ActivityModelFeedbackBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText contactInformation;

    @NonNull
    public final EditText problemDescriptionDetail;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout permissionTips;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final TextView contactWithUs;

    @NonNull
    public final TextView customerServiceEmail;

    @NonNull
    public final TextView customerServiceQqGroup;

    @NonNull
    public final TextView feedbackCommit;

    @NonNull
    public final TextView feedbackTitle;

    @NonNull
    public final TextView problemDescription;

    @NonNull
    public final View takeOrChooseView;

    /**
     * Binding for the nested view found under view_request_permission. Its own children are
     * resolved by PermissionDescBinding.bind while this binding is being built, so a missing child
     * there throws from that call and not from this class.
     */
    @NonNull
    public final PermissionDescBinding permissionDescBinding;

    /**
     * Stores views that bind has already found and does no lookups or null checks of its own.
     * Several neighbouring parameters share a type, so swapping two of them would still compile;
     * keep the order matching the call in bind.
     */
    public ActivityModelFeedbackBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull EditText contactInformation,
                                        @NonNull EditText problemDescriptionDetail,
                                        @NonNull ImageView backImage,
                                        @NonNull FrameLayout permissionTips,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull RecyclerView imageRecycler,
                                        @NonNull TextView contactWithUs,
                                        @NonNull TextView customerServiceEmail,
                                        @NonNull TextView customerServiceQqGroup,
                                        @NonNull TextView feedbackCommit,
                                        @NonNull TextView feedbackTitle,
                                        @NonNull TextView problemDescription,
                                        @NonNull View takeOrChooseView,
                                        @NonNull PermissionDescBinding permissionDescBinding) {
        this.rootLayout = rootLayout;
        this.contactInformation = contactInformation;
        this.problemDescriptionDetail = problemDescriptionDetail;
        this.backImage = backImage;
        this.permissionTips = permissionTips;
        this.progressBar = progressBar;
        this.imageRecycler = imageRecycler;
        this.contactWithUs = contactWithUs;
        this.customerServiceEmail = customerServiceEmail;
        this.customerServiceQqGroup = customerServiceQqGroup;
        this.feedbackCommit = feedbackCommit;
        this.feedbackTitle = feedbackTitle;
        this.problemDescription = problemDescription;
        this.takeOrChooseView = takeOrChooseView;
        this.permissionDescBinding = permissionDescBinding;
    }

    /**
     * Returns the top view of the inflated layout, which is the view to place on screen for this
     * binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * unattached until the caller places it.
     */
    @NonNull
    public static ActivityModelFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so the root gets layout params suited to that
     * parent. Attaching is done separately with addView when attachToParent is true, and in that
     * case parent must be non-null. bind then resolves the children.
     */
    @NonNull
    public static ActivityModelFeedbackBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_model_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModelFeedbackBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block and skips the return, so control reaches
        // the code after it only when a view is missing; id then holds the id that failed.
        // Example: if the back image is absent, both EditText lookups succeed, id becomes
        // R.id.image_model_feedback_back, and the break leads straight to the exception carrying
        // that name.
        missingId:
        {
            id = R.id.edit_model_contact_information;
            EditText contactInformation = ViewBindings.findChildViewById(rootView, id);
            if (contactInformation == null) {
                break missingId;
            }

            id = R.id.edit_model_problem_description_detail;
            EditText problemDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
            if (problemDescriptionDetail == null) {
                break missingId;
            }

            id = R.id.image_model_feedback_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.permission_tips;
            FrameLayout permissionTips = ViewBindings.findChildViewById(rootView, id);
            if (permissionTips == null) {
                break missingId;
            }

            id = R.id.progress_bar_model_feedback;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_model_view_feed_back_image;
            RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }

            id = R.id.tv_model_contact_with_us;
            TextView contactWithUs = ViewBindings.findChildViewById(rootView, id);
            if (contactWithUs == null) {
                break missingId;
            }

            id = R.id.tv_model_customer_service_email;
            TextView customerServiceEmail = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceEmail == null) {
                break missingId;
            }

            id = R.id.tv_model_customer_service_qq_group;
            TextView customerServiceQqGroup = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceQqGroup == null) {
                break missingId;
            }

            id = R.id.tv_model_feedback_commit;
            TextView feedbackCommit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCommit == null) {
                break missingId;
            }

            id = R.id.tv_model_feedback_title;
            TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTitle == null) {
                break missingId;
            }

            id = R.id.tv_model_problem_description;
            TextView problemDescription = ViewBindings.findChildViewById(rootView, id);
            if (problemDescription == null) {
                break missingId;
            }

            id = R.id.view_model_take_or_choose;
            View takeOrChooseView = ViewBindings.findChildViewById(rootView, id);
            if (takeOrChooseView == null) {
                break missingId;
            }

            // Fetched as a plain View because its children are bound separately by
            // PermissionDescBinding just below.
            id = R.id.view_request_permission;
            View viewRequestPermission = ViewBindings.findChildViewById(rootView, id);
            if (viewRequestPermission == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups have succeeded. PermissionDescBinding.bind
            // throws its own exception if one of the nested views is missing.
            PermissionDescBinding permissionDescBinding = PermissionDescBinding.bind(viewRequestPermission);
            // The root is cast to ConstraintLayout, so bind fails with a ClassCastException if the
            // layout's top view has another type, even when every child is found.
            return new ActivityModelFeedbackBinding((ConstraintLayout) rootView, contactInformation,
                    problemDescriptionDetail, backImage, permissionTips, progressBar,
                    imageRecycler, contactWithUs, customerServiceEmail, customerServiceQqGroup,
                    feedbackCommit, feedbackTitle, problemDescription, takeOrChooseView,
                    permissionDescBinding);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:id/entry, which makes the message readable. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
