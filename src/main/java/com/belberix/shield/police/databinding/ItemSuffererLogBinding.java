/*
 * Binds item_sufferer_log: a FrameLayout root holding a LinearLayout textLayout and two TextViews
 * for log title and content. Both inflate overloads lead into bind, which looks up log_content,
 * log_title and text_layout in that order and builds the holder only if all three exist.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemSuffererLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView logContent;

  @NonNull
  public final TextView logTitle;

  /**
   * Typed LinearLayout here, whereas ItemSuffererForewarnBinding types its text_layout as
   * FrameLayout; each binding casts to its own layout's class.
   */
  @NonNull
  public final LinearLayout textLayout;

  private ItemSuffererLogBinding(@NonNull FrameLayout rootView, @NonNull TextView logContent,
      @NonNull TextView logTitle, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.logContent = logContent;
    this.logTitle = logTitle;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuffererLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuffererLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root itself. A non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_sufferer_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuffererLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If log_content is missing, the method stops here and log_title is never looked up.
      id = R.id.log_content;
      TextView logContent = rootView.findViewById(id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.log_title;
      TextView logTitle = rootView.findViewById(id);
      if (logTitle == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemSuffererLogBinding((FrameLayout) rootView, logContent, logTitle, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
