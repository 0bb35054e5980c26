/*
 * Wraps the item_tip_off layout: a FrameLayout root with a ShapeableImageView avatar and five
 * TextViews (name, tipoff_date, tipoff_lost_sum, tipoff_phone, tipoff_type). bind finds all six in
 * order and constructs the instance only when every one is present. Both inflate overloads end in
 * bind, so a layout edit that drops or renames any of these ids makes every creation path throw.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belberix.shield.police.R;

public final class ItemTipOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tipoffDate;

  @NonNull
  public final TextView tipoffLostSum;

  @NonNull
  public final TextView tipoffPhone;

  @NonNull
  public final TextView tipoffType;

  private ItemTipOffBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView avatar,
      @NonNull TextView name, @NonNull TextView tipoffDate, @NonNull TextView tipoffLostSum,
      @NonNull TextView tipoffPhone, @NonNull TextView tipoffType) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.tipoffDate = tipoffDate;
    this.tipoffLostSum = tipoffLostSum;
    this.tipoffPhone = tipoffPhone;
    this.tipoffType = tipoffType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tip_off, parent, false);
    // The inflater received attach=false, so this addView is the only place the root joins the
    // parent; it throws NullPointerException when parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipOffBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      // findViewById is generic, so the declared type drives the cast. If the avatar id sat on a
      // view that is not a ShapeableImageView, this assignment would fail with ClassCastException,
      // not with the missing-view message.
      ShapeableImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView tipoffDate = rootView.findViewById(R.id.tipoff_date);
      if (tipoffDate == null) {
        id = R.id.tipoff_date;
        break missingId;
      }
      TextView tipoffLostSum = rootView.findViewById(R.id.tipoff_lost_sum);
      if (tipoffLostSum == null) {
        id = R.id.tipoff_lost_sum;
        break missingId;
      }
      TextView tipoffPhone = rootView.findViewById(R.id.tipoff_phone);
      if (tipoffPhone == null) {
        id = R.id.tipoff_phone;
        break missingId;
      }
      // This is the last lookup: a miss here, even after five hits, still aborts the whole bind
      // with tipoff_type named in the message.
      TextView tipoffType = rootView.findViewById(R.id.tipoff_type);
      if (tipoffType == null) {
        id = R.id.tipoff_type;
        break missingId;
      }
      // The cast assumes the root is a FrameLayout, matching getRoot.
      return new ItemTipOffBinding((FrameLayout) rootView, avatar, name, tipoffDate, tipoffLostSum,
          tipoffPhone, tipoffType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
