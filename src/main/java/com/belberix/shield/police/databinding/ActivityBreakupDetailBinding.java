/*
 * Binds the activity_breakup_detail layout: an AppBarLayout, a header view wrapped in
 * LayoutCorporationHeaderBinding, a TabLayout and a ViewPager2. The inflate methods create the
 * layout and pass the root to bind. bind resolves the four ids in order and throws an exception
 * naming the first id it cannot find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belberix.shield.police.R;

public final class ActivityBreakupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding that LayoutCorporationHeaderBinding.bind returns for the view under
   * corporation_header.
   */
  @NonNull
  public final LayoutCorporationHeaderBinding corporationHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityBreakupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutCorporationHeaderBinding corporationHeader,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.corporationHeader = corporationHeader;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked; in that case the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_breakup_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreakupDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.corporation_header;
      View corporationHeader = rootView.findViewById(id);
      if (corporationHeader == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before tabLayout and viewpager
      // are checked. If a later id is missing, this binding is simply dropped.
      LayoutCorporationHeaderBinding binding_corporationHeader = LayoutCorporationHeaderBinding.bind(corporationHeader);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; getRoot returns this same object typed as LinearLayout.
      return new ActivityBreakupDetailBinding((LinearLayout) rootView, appBarLayout,
          binding_corporationHeader, tabLayout, viewpager);
    }
    // id is the first absent one. With appBarLayout found but corporation_header missing, the
    // message ends in "com.belberix.shield.police:id/corporation_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
