/*
 * Wraps the item_switch_account layout: a FrameLayout root holding two TextViews (account_type,
 * username) and two AppCompatImageViews (avatar, checked). bind looks each one up in a fixed order
 * and builds the instance only when all four are found. Both inflate overloads end in bind.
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

public final class ItemSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final TextView username;

  private ItemSwitchAccountBinding(@NonNull FrameLayout rootView, @NonNull TextView accountType,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView checked,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.avatar = avatar;
    this.checked = checked;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_account, parent, false);
    // The inflater was given attach=false, so attaching happens here, once. A null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAccountBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      // Lookups run account_type, avatar, checked, username and stop at the first miss, so only
      // that id is reported. For example, if avatar and username were both absent, the message
      // names avatar alone.
      TextView accountType = rootView.findViewById(R.id.account_type);
      if (accountType == null) {
        id = R.id.account_type;
        break missingId;
      }
      AppCompatImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      AppCompatImageView checked = rootView.findViewById(R.id.checked);
      if (checked == null) {
        id = R.id.checked;
        break missingId;
      }
      TextView username = rootView.findViewById(R.id.username);
      if (username == null) {
        id = R.id.username;
        break missingId;
      }
      // Reached only when all four lookups returned views; the cast assumes a FrameLayout root and
      // otherwise throws ClassCastException.
      return new ItemSwitchAccountBinding((FrameLayout) rootView, accountType, avatar, checked,
          username);
    }
    // Converts the recorded numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
