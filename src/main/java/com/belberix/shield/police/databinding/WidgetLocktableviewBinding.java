/*
 * Binds the widget_locktableview layout to typed fields: a LinearLayout root holding head rows, a
 * TextView, two CustomHorizontalScrollViews and an XRecyclerView. The inflate overloads inflate
 * the layout, optionally attach it, and hand it to bind. bind resolves the six ids in order and
 * builds the binding only when each one is found. The first lookup that returns null stops the
 * search, and the exception names that id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.lockableview.CustomHorizontalScrollView;
import com.belberix.shield.police.ui.widget.xrecylerview.XRecyclerView;

public final class WidgetLocktableviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lockHeadView;

  @NonNull
  public final CustomHorizontalScrollView lockHeadViewScrollView;

  @NonNull
  public final TextView lockHeadViewText;

  @NonNull
  public final XRecyclerView tableScrollView;

  @NonNull
  public final LinearLayout unLockHeadView;

  @NonNull
  public final CustomHorizontalScrollView unlockHeadViewScrollView;

  private WidgetLocktableviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lockHeadView, @NonNull CustomHorizontalScrollView lockHeadViewScrollView,
      @NonNull TextView lockHeadViewText, @NonNull XRecyclerView tableScrollView,
      @NonNull LinearLayout unLockHeadView,
      @NonNull CustomHorizontalScrollView unlockHeadViewScrollView) {
    this.rootView = rootView;
    this.lockHeadView = lockHeadView;
    this.lockHeadViewScrollView = lockHeadViewScrollView;
    this.lockHeadViewText = lockHeadViewText;
    this.tableScrollView = tableScrollView;
    this.unLockHeadView = unLockHeadView;
    this.unlockHeadViewScrollView = unlockHeadViewScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLocktableviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLocktableviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the view is attached by the addView call below and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_locktableview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLocktableviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is lockHeadView, lockHeadView_ScrollView, lockHeadView_Text, table_scrollView,
    // unLockHeadView, unlockHeadView_ScrollView; the first null ends the block.
    missingId: {
      id = R.id.lockHeadView;
      LinearLayout lockHeadView = rootView.findViewById(id);
      if (lockHeadView == null) {
        break missingId;
      }

      id = R.id.lockHeadView_ScrollView;
      CustomHorizontalScrollView lockHeadViewScrollView = rootView.findViewById(id);
      if (lockHeadViewScrollView == null) {
        break missingId;
      }

      id = R.id.lockHeadView_Text;
      TextView lockHeadViewText = rootView.findViewById(id);
      if (lockHeadViewText == null) {
        break missingId;
      }

      id = R.id.table_scrollView;
      // Despite the id name, this child is cast to XRecyclerView, so a view of another class under
      // table_scrollView throws ClassCastException on assignment.
      XRecyclerView tableScrollView = rootView.findViewById(id);
      if (tableScrollView == null) {
        break missingId;
      }

      // unLockHeadView and unlockHeadView_ScrollView differ in case and are separate resource ids;
      // each must match its layout id exactly.
      id = R.id.unLockHeadView;
      LinearLayout unLockHeadView = rootView.findViewById(id);
      if (unLockHeadView == null) {
        break missingId;
      }

      id = R.id.unlockHeadView_ScrollView;
      CustomHorizontalScrollView unlockHeadViewScrollView = rootView.findViewById(id);
      if (unlockHeadViewScrollView == null) {
        break missingId;
      }

      // After all six lookups succeed, the root is cast to LinearLayout, which throws if the
      // layout root is another type.
      return new WidgetLocktableviewBinding((LinearLayout) rootView, lockHeadView,
          lockHeadViewScrollView, lockHeadViewText, tableScrollView, unLockHeadView,
          unlockHeadViewScrollView);
    }
    // If table_scrollView is absent, the three earlier lookups have passed and id holds
    // R.id.table_scrollView, so the message names that view and not the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
