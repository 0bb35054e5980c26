/*
 * Binds the fragment_forewarn layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the tree and calls bind, which checks six ids in a fixed order and builds a binding only
 * when all are present. The view found at forewarn_title is not stored as a plain view: it is
 * wrapped in its own WidgetSearchBarBlueBinding, so callers reach its children through the
 * forewarnTitle field.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.belberix.shield.police.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentForewarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dateIndicator;

  /**
   * Binding for an included layout, made by passing the view found at forewarn_title to
   * WidgetSearchBarBlueBinding.bind.
   */
  @NonNull
  public final WidgetSearchBarBlueBinding forewarnTitle;

  @NonNull
  public final BlurView layoutNotify;

  @NonNull
  public final TextView openNotify;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentForewarnBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dateIndicator, @NonNull WidgetSearchBarBlueBinding forewarnTitle,
      @NonNull BlurView layoutNotify, @NonNull TextView openNotify, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dateIndicator = dateIndicator;
    this.forewarnTitle = forewarnTitle;
    this.layoutNotify = layoutNotify;
    this.openNotify = openNotify;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForewarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForewarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_forewarn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForewarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first id whose lookup returns null is the one reported; later ids are not checked after
    // a break.
    missingId: {
      id = R.id.date_indicator;
      MaterialTextView dateIndicator = rootView.findViewById(id);
      if (dateIndicator == null) {
        break missingId;
      }

      id = R.id.forewarn_title;
      View forewarnTitle = rootView.findViewById(id);
      if (forewarnTitle == null) {
        break missingId;
      }
      // The nested bind runs right after its null check and before the remaining lookups, so
      // whatever it throws comes ahead of a missing layout_notify or any later id.
      WidgetSearchBarBlueBinding binding_forewarnTitle = WidgetSearchBarBlueBinding.bind(forewarnTitle);

      id = R.id.layout_notify;
      BlurView layoutNotify = rootView.findViewById(id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.open_notify;
      TextView openNotify = rootView.findViewById(id);
      if (openNotify == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded.
      return new FragmentForewarnBinding((LinearLayout) rootView, dateIndicator,
          binding_forewarnTitle, layoutNotify, openNotify, tabLayout, viewpager);
    }
    // Only a missing view reaches this line; a successful bind always returns from inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
