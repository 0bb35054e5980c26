/*
 * Wraps the layout_application layout in a binding that looks up its four required child views
 * once and keeps them as typed final fields. Both inflate overloads create the view tree and pass
 * its root to bind. bind finds each child by ID and either builds the binding or throws, naming
 * the first ID it could not find. Callers then reach the views through the fields and the whole
 * tree through getRoot, without further lookups.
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

public final class LayoutApplicationBinding implements ViewBinding {
  /**
   * This is the top of the bound tree, returned by getRoot. Because bind casts the given view to
   * FrameLayout, the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appArrow;

  @NonNull
  public final RecyclerView appRecyclerview;

  @NonNull
  public final TextView appTotal;

  @NonNull
  public final FrameLayout suspectAppArrow;

  private LayoutApplicationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView appArrow,
      @NonNull RecyclerView appRecyclerview, @NonNull TextView appTotal,
      @NonNull FrameLayout suspectAppArrow) {
    this.rootView = rootView;
    this.appArrow = appArrow;
    this.appRecyclerview = appRecyclerview;
    this.appTotal = appTotal;
    this.suspectAppArrow = suspectAppArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without layout parameters from
    // any container, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the root's layout parameters are still
    // built from parent and the view is added below by addView. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup. A break therefore leaves id holding the
    // first ID, in this order, that findViewById did not find in rootView or its descendants.
    missingId: {
      id = R.id.app_arrow;
      AppCompatImageView appArrow = (AppCompatImageView) rootView.findViewById(id);
      if (appArrow == null) {
        break missingId;
      }

      id = R.id.app_recyclerview;
      RecyclerView appRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (appRecyclerview == null) {
        break missingId;
      }

      id = R.id.app_total;
      TextView appTotal = (TextView) rootView.findViewById(id);
      if (appTotal == null) {
        break missingId;
      }

      id = R.id.suspect_app_arrow;
      FrameLayout suspectAppArrow = (FrameLayout) rootView.findViewById(id);
      if (suspectAppArrow == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null.
      return new LayoutApplicationBinding((FrameLayout) rootView, appArrow, appRecyclerview,
          appTotal, suspectAppArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
