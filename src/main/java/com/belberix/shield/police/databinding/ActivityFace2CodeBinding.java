/*
 * Gives typed access to the eleven required children of the activity_face2_code layout, one of
 * which is wrapped in a nested LayoutRecyclerStateBinding. Both inflate overloads inflate that
 * layout and defer to bind. bind looks up each ID in a fixed order and wraps the recycler_layout
 * view in its own binding as soon as it is found. At the first ID it cannot find, it throws with
 * that ID's resource name. A binding therefore exists only when every child resolved and the root
 * is a FrameLayout.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

/**
 * 宣传码
 */
public final class ActivityFace2CodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final LinearLayout codeDesc;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout layoutPush;

    @NonNull
    public final TextView name;

    @NonNull
    public final AppCompatImageView propagandaCode;

    /**
     * Holds a binding rather than the view itself; it comes from LayoutRecyclerStateBinding.bind
     * applied to the view found under recycler_layout.
     */
    @NonNull
    public final LayoutRecyclerStateBinding recyclerLayout;

    @NonNull
    public final LinearLayout savePicToGallery;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View splitView;

    @NonNull
    public final TextView statistics;

    @NonNull
    public final LinearLayout updateList;

    /**
     * Private; only bind calls it, after every lookup has returned non-null.
     */
    private ActivityFace2CodeBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView avatar, @NonNull LinearLayout codeDesc,
            @NonNull TextView description, @NonNull LinearLayout layoutPush,
            @NonNull TextView name, @NonNull AppCompatImageView propagandaCode,
            @NonNull LayoutRecyclerStateBinding recyclerLayout,
            @NonNull LinearLayout savePicToGallery, @NonNull View splitView,
            @NonNull TextView statistics, @NonNull LinearLayout updateList) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.codeDesc = codeDesc;
        this.description = description;
        this.layoutPush = layoutPush;
        this.name = name;
        this.propagandaCode = propagandaCode;
        this.recyclerLayout = recyclerLayout;
        this.savePicToGallery = savePicToGallery;
        this.splitView = splitView;
        this.statistics = statistics;
        this.updateList = updateList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFace2CodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFace2CodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters but nothing is attached here. Attaching, if
        // requested, is the separate addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_face2_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFace2CodeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.avatar;
            // The AppCompatImageView type is enforced by the implicit cast at this assignment,
            // which throws ClassCastException if the view under this ID has a different class.
            AppCompatImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.code_desc;
            LinearLayout codeDesc = rootView.findViewById(id);
            if (codeDesc == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.layout_push;
            LinearLayout layoutPush = rootView.findViewById(id);
            if (layoutPush == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.propaganda_code;
            AppCompatImageView propagandaCode = rootView.findViewById(id);
            if (propagandaCode == null) {
                break missingId;
            }

            id = R.id.recycler_layout;
            // Looked up as a plain View because it is passed to another binding class instead of
            // being stored directly.
            View recyclerLayout = rootView.findViewById(id);
            if (recyclerLayout == null) {
                break missingId;
            }
            // The nested binding is built at once, before the remaining lookups. If a later ID is
            // missing, it is dropped along with everything else when the break skips the return.
            LayoutRecyclerStateBinding binding_recyclerLayout = LayoutRecyclerStateBinding.bind(recyclerLayout);

            id = R.id.save_pic_to_gallery;
            LinearLayout savePicToGallery = rootView.findViewById(id);
            if (savePicToGallery == null) {
                break missingId;
            }

            id = R.id.split_view;
            View splitView = rootView.findViewById(id);
            if (splitView == null) {
                break missingId;
            }

            id = R.id.statistics;
            TextView statistics = rootView.findViewById(id);
            if (statistics == null) {
                break missingId;
            }

            id = R.id.update_list;
            LinearLayout updateList = rootView.findViewById(id);
            if (updateList == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed, so a root that is not a
            // FrameLayout shows up as ClassCastException, not as a missing-view error.
            return new ActivityFace2CodeBinding((FrameLayout) rootView, avatar, codeDesc,
                    description, layoutPush, name, propagandaCode, binding_recyclerLayout,
                    savePicToGallery, splitView, statistics, updateList);
        }
        // Reached only through a break, with id holding the ID that was not found. For example, a
        // layout lacking save_pic_to_gallery reports that entry, even though the recycler_layout
        // binding had already been created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
