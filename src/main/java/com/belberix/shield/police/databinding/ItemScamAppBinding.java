/*
 * Binds the item_scam_app layout, a LinearLayout root with two text views, an empty-view text, a
 * plain divider view and an image view. The inflate overloads inflate the layout and pass it to
 * bind. bind looks up the five ids in order and either returns a complete binding or throws naming
 * the first id it could not find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemScamAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appContent;

  /**
   * Typed only as View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final TextView downloadAddress;

  @NonNull
  public final TextView emptyView;

  /**
   * Assigning the findViewById result to AppCompatImageView casts it, so a view of another type
   * with this id throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final AppCompatImageView qrcode;

  private ItemScamAppBinding(@NonNull LinearLayout rootView, @NonNull TextView appContent,
      @NonNull View divideView, @NonNull TextView downloadAddress, @NonNull TextView emptyView,
      @NonNull AppCompatImageView qrcode) {
    this.rootView = rootView;
    this.appContent = appContent;
    this.divideView = divideView;
    this.downloadAddress = downloadAddress;
    this.emptyView = emptyView;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScamAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScamAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; attaching, if
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.item_scam_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScamAppBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The order is app_content, divide_view, download_address, empty_view, qrcode. Only the first
    // absent id in that order is reported.
    missingId: {
      id = R.id.app_content;
      TextView appContent = rootView.findViewById(id);
      if (appContent == null) {
        break missingId;
      }

      id = R.id.divide_view;
      View divideView = rootView.findViewById(id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.download_address;
      TextView downloadAddress = rootView.findViewById(id);
      if (downloadAddress == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.qrcode;
      AppCompatImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemScamAppBinding((LinearLayout) rootView, appContent, divideView,
          downloadAddress, emptyView, qrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
