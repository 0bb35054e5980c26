/*
 * Binds the account manager screen, whose root is a ConstraintLayout, to typed references for a
 * new-account button, a bottom FrameLayout, a RecyclerView and a title bar. inflate() builds the
 * tree from R.layout.activity_account_manager and passes it to bind(), which checks the four
 * children in order and fails on the first one that is absent. The title bar is exposed as a
 * nested WidgetTitleBarBinding rather than as a plain view.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belberix.shield.police.R;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBindingNewAccount;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final WidgetTitleBarBinding titleBar;

  private ActivityAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBindingNewAccount, @NonNull FrameLayout layoutBottom,
      @NonNull RecyclerView recyclerview, @NonNull WidgetTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnBindingNewAccount = btnBindingNewAccount;
    this.layoutBottom = layoutBottom;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand keeps the returned root equal to the
    // layout root, which bind() casts to ConstraintLayout; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_binding_new_account;
      MaterialButton btnBindingNewAccount = rootView.findViewById(id);
      if (btnBindingNewAccount == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The holder keeps only this nested binding, not the raw title bar view found above.
      WidgetTitleBarBinding binding_titleBar = WidgetTitleBarBinding.bind(titleBar);

      // The cast to ConstraintLayout requires the layout root to be of that type, otherwise
      // ClassCastException is thrown.
      return new ActivityAccountManagerBinding((ConstraintLayout) rootView, btnBindingNewAccount,
          layoutBottom, recyclerview, binding_titleBar);
    }
    // id still holds the lookup that failed, for example R.id.recyclerview when the list is
    // missing, and its resource name is used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
