/*
 * Holds typed references to the views of the account-switch popup layout, whose root is a
 * NestedScrollView containing a manage text, an add-account image, a RecyclerView and an
 * add-account text. Both inflate methods end in bind, which finds each child by ID in a fixed
 * order. It creates an instance only when all of them are present and otherwise throws. Fields are
 * final, so an instance stays bound to one view tree.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class PopupSwitchAccountBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given view to that class; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountManage;

  @NonNull
  public final AppCompatImageView imageAddAccount;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtAddAccount;

  /**
   * Private so that only bind builds instances, after each child lookup has succeeded.
   */
  private PopupSwitchAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountManage, @NonNull AppCompatImageView imageAddAccount,
      @NonNull RecyclerView recyclerview, @NonNull TextView txtAddAccount) {
    this.rootView = rootView;
    this.accountManage = accountManage;
    this.imageAddAccount = imageAddAccount;
    this.recyclerview = recyclerview;
    this.txtAddAccount = txtAddAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent; the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_switch_account, parent, false);
    // Attaching afterwards by hand means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwitchAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out on the first missing child skips the return, and id names that child for the
    // error message.
    missingId: {
      id = R.id.account_manage;
      TextView accountManage = rootView.findViewById(id);
      if (accountManage == null) {
        break missingId;
      }

      id = R.id.image_add_account;
      AppCompatImageView imageAddAccount = rootView.findViewById(id);
      if (imageAddAccount == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txt_add_account;
      TextView txtAddAccount = rootView.findViewById(id);
      if (txtAddAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a NestedScrollView.
      return new PopupSwitchAccountBinding((NestedScrollView) rootView, accountManage,
          imageAddAccount, recyclerview, txtAddAccount);
    }
    // For example, if txt_add_account is absent, id holds R.id.txt_add_account and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
