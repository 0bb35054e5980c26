/*
 * Maps the activity_forewarn_detail layout to typed fields under a FrameLayout root. The fields
 * are an AppBarLayout, a CoordinatorLayout, a ViewPager2, an image, a button and two
 * LinearLayouts. Three more are included subtrees wrapped in WidgetTabLayoutBinding,
 * WidgetTitleBarBlueBinding and WidgetSuffererCardBinding. bind resolves the ten IDs in order,
 * creating each nested binding on the spot, and throws with the name of the first ID it cannot
 * find. Both inflate overloads end in bind, so every instance holds only non-null references.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.belberix.shield.police.R;

public final class ActivityForewarnDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Its ID is spelled appBarLayout in camelCase, unlike the snake_case IDs around it, and bind
     * refers to it by exactly that name.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorlayout;

    @NonNull
    public final AppCompatImageView imgFeedback;

    @NonNull
    public final LinearLayout layoutRobot;

    @NonNull
    public final LinearLayout layoutScrollRoot;

    @NonNull
    public final AppCompatButton receiveSurviveMission;

    /**
     * Holds the binding built from the tab_item_layout view, not the view itself.
     */
    @NonNull
    public final WidgetTabLayoutBinding tabItemLayout;

    @NonNull
    public final WidgetTitleBarBlueBinding titleBar;

    @NonNull
    public final WidgetSuffererCardBinding victimWidget;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private; reached only from bind once all ten lookups have returned non-null.
     */
    private ActivityForewarnDetailBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorlayout,
            @NonNull AppCompatImageView imgFeedback, @NonNull LinearLayout layoutRobot,
            @NonNull LinearLayout layoutScrollRoot,
            @NonNull AppCompatButton receiveSurviveMission,
            @NonNull WidgetTabLayoutBinding tabItemLayout,
            @NonNull WidgetTitleBarBlueBinding titleBar,
            @NonNull WidgetSuffererCardBinding victimWidget, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorlayout = coordinatorlayout;
        this.imgFeedback = imgFeedback;
        this.layoutRobot = layoutRobot;
        this.layoutScrollRoot = layoutScrollRoot;
        this.receiveSurviveMission = receiveSurviveMission;
        this.tabItemLayout = tabItemLayout;
        this.titleBar = titleBar;
        this.victimWidget = victimWidget;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForewarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForewarnDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attaching is done by the explicit addView, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forewarn_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForewarnDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order, so when several IDs are absent the message names the
            // earliest one, starting with appBarLayout.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorlayout;
            CoordinatorLayout coordinatorlayout = rootView.findViewById(id);
            if (coordinatorlayout == null) {
                break missingId;
            }

            id = R.id.img_feedback;
            AppCompatImageView imgFeedback = rootView.findViewById(id);
            if (imgFeedback == null) {
                break missingId;
            }

            id = R.id.layout_robot;
            LinearLayout layoutRobot = rootView.findViewById(id);
            if (layoutRobot == null) {
                break missingId;
            }

            id = R.id.layout_scroll_root;
            LinearLayout layoutScrollRoot = rootView.findViewById(id);
            if (layoutScrollRoot == null) {
                break missingId;
            }

            id = R.id.receive_survive_mission;
            AppCompatButton receiveSurviveMission = rootView.findViewById(id);
            if (receiveSurviveMission == null) {
                break missingId;
            }

            id = R.id.tab_item_layout;
            // Looked up as a plain View because it is handed to WidgetTabLayoutBinding.bind rather
            // than stored.
            View tabItemLayout = rootView.findViewById(id);
            if (tabItemLayout == null) {
                break missingId;
            }
            // Built before the later lookups; if title_bar or another later ID is missing, this
            // binding is discarded.
            WidgetTabLayoutBinding binding_tabItemLayout = WidgetTabLayoutBinding.bind(tabItemLayout);

            id = R.id.title_bar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Uses WidgetTitleBarBlueBinding here, while ActivityFeedbackBinding wraps its
            // R.id.title_bar view in WidgetTitleBarBinding.
            WidgetTitleBarBlueBinding binding_titleBar = WidgetTitleBarBlueBinding.bind(titleBar);

            id = R.id.victim_widget;
            View victimWidget = rootView.findViewById(id);
            if (victimWidget == null) {
                break missingId;
            }
            // The victim_widget view is exposed only through this nested binding, stored as
            // victimWidget.
            WidgetSuffererCardBinding binding_victimWidget = WidgetSuffererCardBinding.bind(victimWidget);

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The FrameLayout cast is the final check and throws ClassCastException for a root of
            // another class.
            return new ActivityForewarnDetailBinding((FrameLayout) rootView, appBarLayout,
                    coordinatorlayout, imgFeedback, layoutRobot, layoutScrollRoot,
                    receiveSurviveMission, binding_tabItemLayout, binding_titleBar,
                    binding_victimWidget, viewpager);
        }
        // id still holds the ID whose lookup returned null, and that ID becomes the resource name
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
