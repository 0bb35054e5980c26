/*
 * Binds the widget_personal_statistics layout to typed fields: a FrameLayout root holding four
 * TextViews, an AppCompatImageView and a nested FrameLayout. The inflate overloads inflate the
 * layout, add it to a parent on request, and pass it to bind, which can also take an existing
 * view. bind resolves the six ids in a fixed order and returns a binding only when each one is
 * found. The first null result ends the search, and the exception names that id.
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

import com.belberix.shield.police.R;

public final class WidgetPersonalStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final AppCompatImageView copyToClipboard;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final FrameLayout personalSocialCode;

  @NonNull
  public final TextView usernameTextview;

  private WidgetPersonalStatisticsBinding(@NonNull FrameLayout rootView, @NonNull TextView account,
      @NonNull TextView btnShare, @NonNull AppCompatImageView copyToClipboard,
      @NonNull TextView groupName, @NonNull FrameLayout personalSocialCode,
      @NonNull TextView usernameTextview) {
    this.rootView = rootView;
    this.account = account;
    this.btnShare = btnShare;
    this.copyToClipboard = copyToClipboard;
    this.groupName = groupName;
    this.personalSocialCode = personalSocialCode;
    this.usernameTextview = usernameTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the addView call
    // below attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_personal_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPersonalStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run account, btn_share, copy_to_clipboard, group_name, personal_social_code,
    // username_textview; if several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.copy_to_clipboard;
      // The result is cast to AppCompatImageView on assignment, so another view type under this id
      // throws ClassCastException rather than the missing-view exception.
      AppCompatImageView copyToClipboard = rootView.findViewById(id);
      if (copyToClipboard == null) {
        break missingId;
      }

      // findViewById searches only under rootView, so the same group_name id used in other layouts
      // does not match views outside this tree.
      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.personal_social_code;
      // personal_social_code is bound as a FrameLayout; the cast on assignment fails if the layout
      // uses another type under this id.
      FrameLayout personalSocialCode = rootView.findViewById(id);
      if (personalSocialCode == null) {
        break missingId;
      }

      id = R.id.username_textview;
      TextView usernameTextview = rootView.findViewById(id);
      if (usernameTextview == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; the cast throws otherwise.
      return new WidgetPersonalStatisticsBinding((FrameLayout) rootView, account, btnShare,
          copyToClipboard, groupName, personalSocialCode, usernameTextview);
    }
    // id holds the failing lookup: with account present but btn_share missing, the message names
    // the btn_share resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
