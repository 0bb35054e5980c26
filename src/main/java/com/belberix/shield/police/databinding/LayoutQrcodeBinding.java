/*
 * Binds layout_qrcode, a LinearLayout root holding two AppCompatImageViews and two TextViews,
 * which callers reach through final fields. Both inflate overloads end in bind, which finds all
 * four children or throws, naming the first absent one, so a returned holder never has a null
 * field.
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

public final class LayoutQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView minHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final TextView title;

  private LayoutQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView minHeader, @NonNull TextView name,
      @NonNull AppCompatImageView qrcode, @NonNull TextView title) {
    this.rootView = rootView;
    this.minHeader = minHeader;
    this.name = name;
    this.qrcode = qrcode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root itself; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrcodeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.min_header;
      AppCompatImageView minHeader = rootView.findViewById(id);
      if (minHeader == null) {
        break missingId;
      }

      // findViewById also checks rootView itself and searches depth-first, so if another view in
      // the tree reuses the name ID, the first match found is the one bound.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrcode;
      AppCompatImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutQrcodeBinding((LinearLayout) rootView, minHeader, name, qrcode, title);
    }
    // id still holds the failed lookup's ID; for example, a missing qrcode view gives a message
    // ending in its name, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
