/*
 * Binds the item_popular_trend layout, a FrameLayout root holding four TextViews, to a holder
 * whose fields are set once in the private constructor. Callers obtain it through inflate, which
 * builds the tree and calls bind, or by calling bind directly on an already inflated root. Both
 * paths end in the same ID checks.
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

import com.belberix.shield.police.R;

public final class ItemPopularTrendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView follower;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView register;

  private ItemPopularTrendBinding(@NonNull FrameLayout rootView, @NonNull TextView follower,
      @NonNull TextView org, @NonNull TextView rate, @NonNull TextView register) {
    this.rootView = rootView;
    this.follower = follower;
    this.org = org;
    this.rate = rate;
    this.register = register;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root. Passing true here would make inflate return the
    // parent rather than the item root that bind expects.
    View root = inflater.inflate(R.layout.item_popular_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run follower, org, rate, register. If org is missing, id is left at R.id.org, the
    // break skips the constructor, and the throw below reports that name; rate and register are
    // never searched.
    missingId: {
      id = R.id.follower;
      TextView follower = rootView.findViewById(id);
      if (follower == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = rootView.findViewById(id);
      if (org == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      return new ItemPopularTrendBinding((FrameLayout) rootView, follower, org, rate, register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
