/*
 * Binds the widget_locktablecontentview layout to typed fields: a LinearLayout root holding two
 * RecyclerViews and a CustomHorizontalScrollView. The inflate overloads inflate the layout, attach
 * it only on request, and finish in bind. bind looks up lock_recyclerview, lockScrollView_parent
 * and main_recyclerview in that order. It returns a binding only when all three are found, and
 * otherwise throws with the name of the first absent one.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.lockableview.CustomHorizontalScrollView;

public final class WidgetLocktablecontentviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lockRecyclerview;

  @NonNull
  public final CustomHorizontalScrollView lockScrollViewParent;

  @NonNull
  public final RecyclerView mainRecyclerview;

  private WidgetLocktablecontentviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lockRecyclerview,
      @NonNull CustomHorizontalScrollView lockScrollViewParent,
      @NonNull RecyclerView mainRecyclerview) {
    this.rootView = rootView;
    this.lockRecyclerview = lockRecyclerview;
    this.lockScrollViewParent = lockScrollViewParent;
    this.mainRecyclerview = mainRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLocktablecontentviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLocktablecontentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so adding the view to parent happens only through the
    // addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_locktablecontentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLocktablecontentviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lock_recyclerview;
      // The result is cast to RecyclerView on assignment, so a view of another type under this id
      // throws ClassCastException.
      RecyclerView lockRecyclerview = rootView.findViewById(id);
      if (lockRecyclerview == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case, underscore name as written in the layout, while the
      // field uses the camel-case form; lookups go by this id, not by the field name.
      id = R.id.lockScrollView_parent;
      CustomHorizontalScrollView lockScrollViewParent = rootView.findViewById(id);
      if (lockScrollViewParent == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = rootView.findViewById(id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new WidgetLocktablecontentviewBinding((LinearLayout) rootView, lockRecyclerview,
          lockScrollViewParent, mainRecyclerview);
    }
    // When only main_recyclerview is missing, id equals R.id.main_recyclerview and the message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
