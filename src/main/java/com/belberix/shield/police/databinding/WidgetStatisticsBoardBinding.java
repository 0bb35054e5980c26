/*
 * Gives typed access to the five text views of the statistics board layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate R.layout.widget_statistics_board detached, add
 * it to the parent only when asked, and pass the root to bind. bind resolves each ID in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetStatisticsBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleFollower;

  @NonNull
  public final TextView titleRegister;

  @NonNull
  public final TextView totalFollower;

  @NonNull
  public final TextView totalProtected;

  @NonNull
  public final TextView totalRegister;

  private WidgetStatisticsBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleFollower, @NonNull TextView titleRegister,
      @NonNull TextView totalFollower, @NonNull TextView totalProtected,
      @NonNull TextView totalRegister) {
    this.rootView = rootView;
    this.titleFollower = titleFollower;
    this.titleRegister = titleRegister;
    this.totalFollower = totalFollower;
    this.totalProtected = totalProtected;
    this.totalRegister = totalRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatisticsBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatisticsBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the board root, which bind
    // needs, while the parent argument still supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_statistics_board, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatisticsBoardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can name whichever ID broke out of the block,
    // e.g. R.id.total_follower if the third lookup fails.
    int id;
    missingId: {
      id = R.id.title_follower;
      TextView titleFollower = rootView.findViewById(id);
      if (titleFollower == null) {
        break missingId;
      }

      id = R.id.title_register;
      TextView titleRegister = rootView.findViewById(id);
      if (titleRegister == null) {
        break missingId;
      }

      id = R.id.total_follower;
      TextView totalFollower = rootView.findViewById(id);
      if (totalFollower == null) {
        break missingId;
      }

      id = R.id.total_protected;
      TextView totalProtected = rootView.findViewById(id);
      if (totalProtected == null) {
        break missingId;
      }

      id = R.id.total_register;
      TextView totalRegister = rootView.findViewById(id);
      if (totalRegister == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; the five children are passed in
      // the same order the constructor declares them.
      return new WidgetStatisticsBoardBinding((ConstraintLayout) rootView, titleFollower,
          titleRegister, totalFollower, totalProtected, totalRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
