/*
 * Gives typed, non-null handles to the root LinearLayout of the activity_social_code layout: three
 * buttons, a reload FrameLayout, a NestedScrollView, an image view, an error text, an update text
 * and a nested title bar binding. inflate always ends in bind, which checks ids in alphabetical
 * order. bind binds the included title bar as soon as it is found, between social_code and
 * tv_error_msg. Any missing id or nested failure stops the search, and no instance is created.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belberix.shield.police.R;

public final class ActivitySocialCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadSocialCode;

  @NonNull
  public final FrameLayout layoutReload;

  /**
   * Held as NestedScrollView; a plain ScrollView under this id would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView layoutSocialCode;

  /**
   * Typed as MaterialButton while the other two buttons are plain Button, so the view under
   * obtain_social_code must be a MaterialButton.
   */
  @NonNull
  public final MaterialButton obtainSocialCode;

  @NonNull
  public final Button sharedSocialCode;

  @NonNull
  public final AppCompatImageView socialCode;

  @NonNull
  public final WidgetTitleBarBinding titleBar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView update;

  /**
   * Private; bind passes every view here only after all nine lookups succeed.
   */
  private ActivitySocialCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadSocialCode, @NonNull FrameLayout layoutReload,
      @NonNull NestedScrollView layoutSocialCode, @NonNull MaterialButton obtainSocialCode,
      @NonNull Button sharedSocialCode, @NonNull AppCompatImageView socialCode,
      @NonNull WidgetTitleBarBinding titleBar, @NonNull TextView tvErrorMsg,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.downloadSocialCode = downloadSocialCode;
    this.layoutReload = layoutReload;
    this.layoutSocialCode = layoutSocialCode;
    this.obtainSocialCode = obtainSocialCode;
    this.sharedSocialCode = sharedSocialCode;
    this.socialCode = socialCode;
    this.titleBar = titleBar;
    this.tvErrorMsg = tvErrorMsg;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, not the parent; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_social_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // download_social_code is searched first, so it is the one reported when every id is absent.
      id = R.id.download_social_code;
      Button downloadSocialCode = rootView.findViewById(id);
      if (downloadSocialCode == null) {
        break missingId;
      }

      id = R.id.layout_reload;
      FrameLayout layoutReload = rootView.findViewById(id);
      if (layoutReload == null) {
        break missingId;
      }

      id = R.id.layout_social_code;
      NestedScrollView layoutSocialCode = rootView.findViewById(id);
      if (layoutSocialCode == null) {
        break missingId;
      }

      id = R.id.obtain_social_code;
      MaterialButton obtainSocialCode = rootView.findViewById(id);
      if (obtainSocialCode == null) {
        break missingId;
      }

      id = R.id.shared_social_code;
      Button sharedSocialCode = rootView.findViewById(id);
      if (sharedSocialCode == null) {
        break missingId;
      }

      id = R.id.social_code;
      AppCompatImageView socialCode = rootView.findViewById(id);
      if (socialCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // An exception from WidgetTitleBarBinding.bind leaves here before tv_error_msg and update
      // are searched, so those two are not reported even if they are also missing.
      WidgetTitleBarBinding binding_titleBar = WidgetTitleBarBinding.bind(titleBar);

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivitySocialCodeBinding((LinearLayout) rootView, downloadSocialCode, layoutReload,
          layoutSocialCode, obtainSocialCode, sharedSocialCode, socialCode, binding_titleBar,
          tvErrorMsg, update);
    }
    // id is the last one assigned: with only update missing, the eight earlier lookups succeed and
    // the message names update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
