/*
 * Binds the item_scam_trans_account layout, a LinearLayout root with the text views
 * transfer_account and transfer_type. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up both ids in that order and returns a binding only if both exist;
 * otherwise it throws with the resource name of the first one missing.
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

import com.belberix.shield.police.R;

public final class ItemScamTransAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transferAccount;

  @NonNull
  public final TextView transferType;

  private ItemScamTransAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transferAccount, @NonNull TextView transferType) {
    this.rootView = rootView;
    this.transferAccount = transferAccount;
    this.transferType = transferType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScamTransAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScamTransAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root rather than parent. The
    // optional attach happens through addView.
    View root = inflater.inflate(R.layout.item_scam_trans_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScamTransAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // transfer_account is checked before transfer_type, so when both are absent the exception
    // names transfer_account.
    missingId: {
      id = R.id.transfer_account;
      TextView transferAccount = rootView.findViewById(id);
      if (transferAccount == null) {
        break missingId;
      }

      id = R.id.transfer_type;
      TextView transferType = rootView.findViewById(id);
      if (transferType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemScamTransAccountBinding((LinearLayout) rootView, transferAccount,
          transferType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
