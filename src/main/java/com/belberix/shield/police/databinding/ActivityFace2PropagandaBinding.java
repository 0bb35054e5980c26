/*
 * Binds the five children of the activity_face2_propaganda layout to typed fields under a
 * LinearLayout root: a Banner, an IndicatorView, a FrameLayout and two PropagandaView instances.
 * Inflating always goes through bind, which checks the IDs in order and throws at the first absent
 * one, naming it. No instance can therefore hold a null field.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.PropagandaView;
import com.to.aboomy.pager2banner.Banner;
import com.zhpan.indicator.IndicatorView;

public final class ActivityFace2PropagandaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final PropagandaView billboard;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final FrameLayout layoutPropaganda;

    /**
     * Same class as billboard; the two are told apart only by their IDs, billboard and statistics.
     */
    @NonNull
    public final PropagandaView statistics;

    private ActivityFace2PropagandaBinding(@NonNull LinearLayout rootView,
            @NonNull Banner banner, @NonNull PropagandaView billboard,
            @NonNull IndicatorView indicator, @NonNull FrameLayout layoutPropaganda,
            @NonNull PropagandaView statistics) {
        this.rootView = rootView;
        this.banner = banner;
        this.billboard = billboard;
        this.indicator = indicator;
        this.layoutPropaganda = layoutPropaganda;
        this.statistics = statistics;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFace2PropagandaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and has no layout parameters taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFace2PropagandaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call. Attaching happens below only when asked, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.activity_face2_propaganda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFace2PropagandaBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.billboard;
            PropagandaView billboard = rootView.findViewById(id);
            if (billboard == null) {
                break missingId;
            }

            id = R.id.indicator;
            IndicatorView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layout_propaganda;
            FrameLayout layoutPropaganda = rootView.findViewById(id);
            if (layoutPropaganda == null) {
                break missingId;
            }

            id = R.id.statistics;
            // ActivityFace2CodeBinding looks up the same statistics ID as a TextView. Each binding
            // searches only under its own root, so the two layouts do not interfere.
            PropagandaView statistics = rootView.findViewById(id);
            if (statistics == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check; a root of another class throws
            // ClassCastException here.
            return new ActivityFace2PropagandaBinding((LinearLayout) rootView, banner, billboard,
                    indicator, layoutPropaganda, statistics);
        }
        // id holds whichever of the five IDs was checked last before the break, which is the one
        // that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
