/*
 * Binds the item_app layout by finding its three VictimListView children by ID once and holding
 * them as final public fields, so callers skip repeated findViewById calls. Both inflate overloads
 * end in bind, which either builds the binding from the inflated root or throws an error naming
 * the first absent view. bind can also be called directly on a view inflated somewhere else.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.VictimListView;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VictimListView appDownload;

  @NonNull
  public final VictimListView appName;

  @NonNull
  public final VictimListView victimDownloadCode;

  private ItemAppBinding(@NonNull FrameLayout rootView, @NonNull VictimListView appDownload,
      @NonNull VictimListView appName, @NonNull VictimListView victimDownloadCode) {
    this.rootView = rootView;
    this.appDownload = appDownload;
    this.appName = appName;
    this.victimDownloadCode = victimDownloadCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make inflate return the parent instead
    // of the item root that bind needs. A non-null parent still supplies layout parameters, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.app_download;
      // Views are looked up in a fixed order, so when several are absent the error names the first
      // one, e.g. app_download before app_name.
      VictimListView appDownload = rootView.findViewById(id);
      if (appDownload == null) {
        break missingId;
      }

      id = R.id.app_name;
      VictimListView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.victim_download_code;
      VictimListView victimDownloadCode = rootView.findViewById(id);
      if (victimDownloadCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when
      // every child was found.
      return new ItemAppBinding((FrameLayout) rootView, appDownload, appName, victimDownloadCode);
    }
    // getResourceName returns the full package:id/name form, so the message identifies exactly
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
