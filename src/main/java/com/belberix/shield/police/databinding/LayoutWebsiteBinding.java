/*
 * Holds typed references to the views of the website layout: a FrameLayout root with a
 * RecyclerView, a FrameLayout, an arrow image and a total text. Both inflate methods end in bind,
 * which finds each child by ID in a fixed order and constructs an instance only when every lookup
 * succeeds. Fields are final, so an instance stays tied to the view tree it was bound to.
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

public final class LayoutWebsiteBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView appRecyclerview;

  @NonNull
  public final FrameLayout suspectWebsiteArrow;

  @NonNull
  public final AppCompatImageView websiteArrow;

  @NonNull
  public final TextView websiteTotal;

  /**
   * Private, so instances come only from bind once all four children have been found.
   */
  private LayoutWebsiteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView appRecyclerview, @NonNull FrameLayout suspectWebsiteArrow,
      @NonNull AppCompatImageView websiteArrow, @NonNull TextView websiteTotal) {
    this.rootView = rootView;
    this.appRecyclerview = appRecyclerview;
    this.suspectWebsiteArrow = suspectWebsiteArrow;
    this.websiteArrow = websiteArrow;
    this.websiteTotal = websiteTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root itself; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_website, parent, false);
    // Attached by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebsiteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the ID that was not found, skipping the
    // return.
    missingId: {
      id = R.id.app_recyclerview;
      RecyclerView appRecyclerview = rootView.findViewById(id);
      if (appRecyclerview == null) {
        break missingId;
      }

      id = R.id.suspect_website_arrow;
      FrameLayout suspectWebsiteArrow = rootView.findViewById(id);
      if (suspectWebsiteArrow == null) {
        break missingId;
      }

      id = R.id.website_arrow;
      AppCompatImageView websiteArrow = rootView.findViewById(id);
      if (websiteArrow == null) {
        break missingId;
      }

      id = R.id.website_total;
      TextView websiteTotal = rootView.findViewById(id);
      if (websiteTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new LayoutWebsiteBinding((FrameLayout) rootView, appRecyclerview, suspectWebsiteArrow,
          websiteArrow, websiteTotal);
    }
    // For example, if website_total is missing, the three lookups before it pass and the message
    // carries the resource name of R.id.website_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
