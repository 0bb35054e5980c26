/*
 * Binds layout_suspect_phone: under a FrameLayout root sit an arrow image, an inner FrameLayout, a
 * RecyclerView and a total TextView, all exposed as final fields. bind resolves the four children
 * in order and returns the holder only when none is missing; otherwise it throws with the resource
 * name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class LayoutSuspectPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView phoneArrow;

  @NonNull
  public final RecyclerView phoneRecyclerview;

  @NonNull
  public final TextView phoneTotal;

  /**
   * A FrameLayout child distinct from rootView; both share the type, so only the ID tells them
   * apart.
   */
  @NonNull
  public final FrameLayout suspectPhoneArrow;

  private LayoutSuspectPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView phoneArrow, @NonNull RecyclerView phoneRecyclerview,
      @NonNull TextView phoneTotal, @NonNull FrameLayout suspectPhoneArrow) {
    this.rootView = rootView;
    this.phoneArrow = phoneArrow;
    this.phoneRecyclerview = phoneRecyclerview;
    this.phoneTotal = phoneTotal;
    this.suspectPhoneArrow = suspectPhoneArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuspectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuspectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_suspect_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuspectPhoneBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.phone_arrow;
      AppCompatImageView phoneArrow = rootView.findViewById(id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.phone_recyclerview;
      RecyclerView phoneRecyclerview = rootView.findViewById(id);
      if (phoneRecyclerview == null) {
        break missingId;
      }

      id = R.id.phone_total;
      TextView phoneTotal = rootView.findViewById(id);
      if (phoneTotal == null) {
        break missingId;
      }

      // Last lookup; if only suspect_phone_arrow is absent, the three views above were found but
      // are discarded when the exception is thrown.
      id = R.id.suspect_phone_arrow;
      FrameLayout suspectPhoneArrow = rootView.findViewById(id);
      if (suspectPhoneArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutSuspectPhoneBinding((FrameLayout) rootView, phoneArrow, phoneRecyclerview,
          phoneTotal, suspectPhoneArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
