/*
 * Binds the fragment_guide layout, whose root is a FrameLayout, to six typed views. inflate
 * creates the tree and hands the root to bind, which checks each id in turn and constructs the
 * binding only once all six are found. The private root field is returned by getRoot with the
 * narrower FrameLayout type.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belberix.shield.police.R;

public final class FragmentGuideBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the six public fields, it is never found by id, only cast
   * from the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnToMain;

  @NonNull
  public final AppCompatImageView icon1st;

  @NonNull
  public final AppCompatImageView icon2nd;

  @NonNull
  public final AppCompatImageView icon3rd;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnToMain,
      @NonNull AppCompatImageView icon1st, @NonNull AppCompatImageView icon2nd,
      @NonNull AppCompatImageView icon3rd, @NonNull TextView mainTitle,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.btnToMain = btnToMain;
    this.icon1st = icon1st;
    this.icon2nd = icon2nd;
    this.icon3rd = icon3rd;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout's own root; attaching is done
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so when a break leaves this block, id names the view that
    // was missing.
    missingId: {
      id = R.id.btn_to_main;
      MaterialButton btnToMain = rootView.findViewById(id);
      if (btnToMain == null) {
        break missingId;
      }

      id = R.id.icon_1st;
      AppCompatImageView icon1st = rootView.findViewById(id);
      if (icon1st == null) {
        break missingId;
      }

      id = R.id.icon_2nd;
      AppCompatImageView icon2nd = rootView.findViewById(id);
      if (icon2nd == null) {
        break missingId;
      }

      id = R.id.icon_3rd;
      AppCompatImageView icon3rd = rootView.findViewById(id);
      if (icon3rd == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all six lookups succeed; another root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentGuideBinding((FrameLayout) rootView, btnToMain, icon1st, icon2nd, icon3rd,
          mainTitle, subTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
