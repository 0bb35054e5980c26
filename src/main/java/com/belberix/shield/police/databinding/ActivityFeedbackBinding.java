/*
 * Connects the activity_feedback layout to typed fields under a NestedScrollView root. The fields
 * are four radio buttons, a RadioGroup, a phone EditText and a commit Button. Two more are
 * included subtrees wrapped in WidgetRescueExhibitsBinding and WidgetTitleBarBinding. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the IDs in a fixed order,
 * builds each nested binding as soon as its view is found, and throws at the first missing ID.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

/**
 * 反馈
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RadioButton advice;

    @NonNull
    public final Button commit;

    @NonNull
    public final RadioButton feature;

    @NonNull
    public final WidgetRescueExhibitsBinding feedbackExhibits;

    /**
     * Stored separately from the four RadioButton fields; bind checks only that each ID exists
     * under the root, not how the buttons are nested.
     */
    @NonNull
    public final RadioGroup feedbackTypeGroup;

    @NonNull
    public final RadioButton other;

    @NonNull
    public final EditText phone;

    @NonNull
    public final RadioButton roast;

    /**
     * A nested binding; the title bar's own views are reached through it, not through fields of
     * this class.
     */
    @NonNull
    public final WidgetTitleBarBinding titleBar;

    /**
     * Private; bind calls it only after all nine lookups have succeeded.
     */
    private ActivityFeedbackBinding(@NonNull NestedScrollView rootView,
            @NonNull RadioButton advice, @NonNull Button commit, @NonNull RadioButton feature,
            @NonNull WidgetRescueExhibitsBinding feedbackExhibits,
            @NonNull RadioGroup feedbackTypeGroup, @NonNull RadioButton other,
            @NonNull EditText phone, @NonNull RadioButton roast,
            @NonNull WidgetTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.advice = advice;
        this.commit = commit;
        this.feature = feature;
        this.feedbackExhibits = feedbackExhibits;
        this.feedbackTypeGroup = feedbackTypeGroup;
        this.other = other;
        this.phone = phone;
        this.roast = roast;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here. Attaching is the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.advice;
            RadioButton advice = rootView.findViewById(id);
            if (advice == null) {
                break missingId;
            }

            id = R.id.commit;
            Button commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.feature;
            RadioButton feature = rootView.findViewById(id);
            if (feature == null) {
                break missingId;
            }

            id = R.id.feedback_exhibits;
            // Found as a plain View because only WidgetRescueExhibitsBinding.bind uses it; this
            // class keeps the nested binding, not the view.
            View feedbackExhibits = rootView.findViewById(id);
            if (feedbackExhibits == null) {
                break missingId;
            }
            // Created before the remaining lookups. If phone were missing, for example, this
            // binding would be built and then discarded when the break skips the return.
            WidgetRescueExhibitsBinding binding_feedbackExhibits = WidgetRescueExhibitsBinding.bind(feedbackExhibits);

            id = R.id.feedback_type_group;
            RadioGroup feedbackTypeGroup = rootView.findViewById(id);
            if (feedbackTypeGroup == null) {
                break missingId;
            }

            id = R.id.other;
            RadioButton other = rootView.findViewById(id);
            if (other == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.roast;
            RadioButton roast = rootView.findViewById(id);
            if (roast == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Also found as a plain View and handed to WidgetTitleBarBinding.bind below, so the
            // stored field is that binding.
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            WidgetTitleBarBinding binding_titleBar = WidgetTitleBarBinding.bind(titleBar);

            // The NestedScrollView cast comes after every lookup, so a root of another class
            // throws ClassCastException rather than the missing-view error.
            return new ActivityFeedbackBinding((NestedScrollView) rootView, advice, commit, feature,
                    binding_feedbackExhibits, feedbackTypeGroup, other, phone, roast,
                    binding_titleBar);
        }
        // Reached only by a break; id names the first ID in lookup order that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
