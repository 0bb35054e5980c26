/*
 * Binds the activity_guide layout, a FrameLayout root holding a ViewPager2 and an IndicatorView,
 * to two typed fields. Both inflate overloads inflate the layout and call bind. bind looks up the
 * indicator first and the pager second, and throws with the resource name of the first one
 * missing.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belberix.shield.police.R;
import com.zhpan.indicator.IndicatorView;

/**
 * 引导页
 */
public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private; instances come only from bind, after both views were found.
     */
    private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull IndicatorView indicator,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters only. Attaching is the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.indicator;
            IndicatorView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // A root missing both views reports indicator, since it is checked first; a root that
            // is not a FrameLayout fails this cast with ClassCastException.
            return new ActivityGuideBinding((FrameLayout) rootView, indicator, viewpager);
        }
        // Only a break reaches this line, so id is either R.id.indicator or R.id.viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
