/*
 * Holds typed references to the two children of the activity_search_result layout, a WebView with
 * ID baiduMapView and a TableLayout. inflate builds the tree, and bind finds both by ID, throwing
 * with the name of whichever is absent first.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView baiduMapView;

  @NonNull
  public final TableLayout tableLayout;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull WebView baiduMapView, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.baiduMapView = baiduMapView;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // A null parent combined with attachToParent true fails here, as addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The WebView is checked before the table, so when both are missing only baiduMapView appears
    // in the message.
    missingId: {
      id = R.id.baiduMapView;
      WebView baiduMapView = rootView.findViewById(id);
      if (baiduMapView == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((LinearLayout) rootView, baiduMapView, tableLayout);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
