/*
 * Binds the activity_phone_check_result layout: a LinearLayout root with a result image, main and
 * sub description TextViews, a layout_danger FrameLayout and a title bar wrapped in its own
 * WidgetTitleBarBinding. Either inflate overload leads to bind, which checks the five IDs in
 * order, converts the title bar view into a nested binding and only then builds this object.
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

public final class ActivityPhoneCheckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkResultImage;

  @NonNull
  public final TextView checkResultMainDesc;

  @NonNull
  public final TextView checkResultSubDesc;

  @NonNull
  public final FrameLayout layoutDanger;

  /**
   * Typed as WidgetTitleBarBinding, not the blue variant used by ActivityPhoneCheckBinding, so the
   * two screens' title bars are bound by different classes.
   */
  @NonNull
  public final WidgetTitleBarBinding titleBar;

  /**
   * Private constructor; bind is the only path here and supplies all arguments after its null
   * checks.
   */
  private ActivityPhoneCheckResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkResultImage, @NonNull TextView checkResultMainDesc,
      @NonNull TextView checkResultSubDesc, @NonNull FrameLayout layoutDanger,
      @NonNull WidgetTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.checkResultImage = checkResultImage;
    this.checkResultMainDesc = checkResultMainDesc;
    this.checkResultSubDesc = checkResultSubDesc;
    this.layoutDanger = layoutDanger;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns the layout root itself; attaching it to parent,
    // which must then be non-null, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_phone_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCheckResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: a break skips the constructor
    // and falls through to the exception with id still set to the ID that was missing.
    missingId: {
      id = R.id.check_result_image;
      AppCompatImageView checkResultImage = rootView.findViewById(id);
      if (checkResultImage == null) {
        break missingId;
      }

      id = R.id.check_result_main_desc;
      TextView checkResultMainDesc = rootView.findViewById(id);
      if (checkResultMainDesc == null) {
        break missingId;
      }

      id = R.id.check_result_sub_desc;
      TextView checkResultSubDesc = rootView.findViewById(id);
      if (checkResultSubDesc == null) {
        break missingId;
      }

      id = R.id.layout_danger;
      FrameLayout layoutDanger = rootView.findViewById(id);
      if (layoutDanger == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar is found, so the nested bind always receives a non-null view.
      WidgetTitleBarBinding binding_titleBar = WidgetTitleBarBinding.bind(titleBar);

      return new ActivityPhoneCheckResultBinding((LinearLayout) rootView, checkResultImage,
          checkResultMainDesc, checkResultSubDesc, layoutDanger, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
