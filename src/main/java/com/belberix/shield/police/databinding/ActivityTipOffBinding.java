/*
 * Binds the tip-off layout, whose root is a NestedScrollView, to typed fields. inflate builds the
 * layout and forwards its root to bind, which searches for each required view in a fixed order and
 * constructs the instance only when all are present. Two entries are included sub-layouts, so bind
 * wraps each found view in its own binding, and that bind call repeats the same checks inside its
 * sub-tree.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivityTipOffBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView defraudResult;

  @NonNull
  public final EditText infractionAccount;

  @NonNull
  public final FrameLayout layoutSelect;

  /**
   * A nested binding rather than a View; its inner views are reached through this object.
   */
  @NonNull
  public final WidgetRescueExhibitsBinding rescueExhibits;

  @NonNull
  public final EditText suffererAccount;

  @NonNull
  public final WidgetTitleBarBinding titleBar;

  private ActivityTipOffBinding(@NonNull NestedScrollView rootView, @NonNull Button commit,
      @NonNull TextView defraudResult, @NonNull EditText infractionAccount,
      @NonNull FrameLayout layoutSelect, @NonNull WidgetRescueExhibitsBinding rescueExhibits,
      @NonNull EditText suffererAccount, @NonNull WidgetTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.commit = commit;
    this.defraudResult = defraudResult;
    this.infractionAccount = infractionAccount;
    this.layoutSelect = layoutSelect;
    this.rescueExhibits = rescueExhibits;
    this.suffererAccount = suffererAccount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the layout root even when a parent
    // is given for layout params.
    View root = inflater.inflate(R.layout.activity_tip_off, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipOffBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id left at
    // the view that was missing.
    missingId: {
      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.defraud_result;
      TextView defraudResult = rootView.findViewById(id);
      if (defraudResult == null) {
        break missingId;
      }

      id = R.id.infraction_account;
      EditText infractionAccount = rootView.findViewById(id);
      if (infractionAccount == null) {
        break missingId;
      }

      id = R.id.layout_select;
      FrameLayout layoutSelect = rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.rescue_exhibits;
      View rescueExhibits = rootView.findViewById(id);
      if (rescueExhibits == null) {
        break missingId;
      }
      // Only the include's root is checked here; if a view inside it is missing, the nested bind
      // throws its own exception naming that inner ID.
      WidgetRescueExhibitsBinding binding_rescueExhibits = WidgetRescueExhibitsBinding.bind(rescueExhibits);

      id = R.id.sufferer_account;
      EditText suffererAccount = rootView.findViewById(id);
      if (suffererAccount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound after sufferer_account is found, so a missing title_bar is reported only once every
      // earlier view exists.
      WidgetTitleBarBinding binding_titleBar = WidgetTitleBarBinding.bind(titleBar);

      return new ActivityTipOffBinding((NestedScrollView) rootView, commit, defraudResult,
          infractionAccount, layoutSelect, binding_rescueExhibits, suffererAccount,
          binding_titleBar);
    }
    // getResourceName turns the numeric ID into its package:id/name string, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
