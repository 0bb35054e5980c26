/*
 * Gives typed, non-null handles to the root FrameLayout of the activity_setting layout: a
 * notification SettingBar, a notify-guide FrameLayout, a sign-out Button and a nested title bar
 * binding under the toolbar id. inflate funnels into bind, which checks the four ids in order and
 * throws on the first one missing.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.SettingBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingBar settingBarNotification;

  @NonNull
  public final FrameLayout settingBarNotifyGuide;

  @NonNull
  public final Button signOut;

  /**
   * Bound through WidgetTitleBarBinding although the field is named toolbar; the view's id is
   * toolbar.
   */
  @NonNull
  public final WidgetTitleBarBinding toolbar;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView,
      @NonNull SettingBar settingBarNotification, @NonNull FrameLayout settingBarNotifyGuide,
      @NonNull Button signOut, @NonNull WidgetTitleBarBinding toolbar) {
    this.rootView = rootView;
    this.settingBarNotification = settingBarNotification;
    this.settingBarNotifyGuide = settingBarNotifyGuide;
    this.signOut = signOut;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.setting_bar_notification;
      // The generic findViewById casts to SettingBar on assignment; a different view type under
      // this id throws ClassCastException.
      SettingBar settingBarNotification = rootView.findViewById(id);
      if (settingBarNotification == null) {
        break missingId;
      }

      id = R.id.setting_bar_notify_guide;
      FrameLayout settingBarNotifyGuide = rootView.findViewById(id);
      if (settingBarNotifyGuide == null) {
        break missingId;
      }

      id = R.id.sign_out;
      Button signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      WidgetTitleBarBinding binding_toolbar = WidgetTitleBarBinding.bind(toolbar);

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivitySettingBinding((FrameLayout) rootView, settingBarNotification,
          settingBarNotifyGuide, signOut, binding_toolbar);
    }
    // If sign_out is absent, id still holds sign_out's id here, so the message names it and
    // toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
