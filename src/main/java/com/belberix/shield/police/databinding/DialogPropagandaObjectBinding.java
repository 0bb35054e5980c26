/*
 * Binds the dialog_propaganda_object layout, a LinearLayout with three TextViews, an
 * AppCompatCheckBox and a RecyclerView, to an object whose public final fields hold those five
 * views. The inflate overloads create the tree and hand its root to bind, and bind alone can wrap
 * a tree inflated elsewhere. Either way, bind resolves each child by id in field order and builds
 * the object only when every one is present.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogPropagandaObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatCheckBox checkedAll;

  @NonNull
  public final TextView chooseArticle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selective;

  private DialogPropagandaObjectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull AppCompatCheckBox checkedAll, @NonNull TextView chooseArticle,
      @NonNull RecyclerView recyclerview, @NonNull TextView selective) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkedAll = checkedAll;
    this.chooseArticle = chooseArticle;
    this.recyclerview = recyclerview;
    this.selective = selective;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropagandaObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropagandaObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply LayoutParams, and it keeps
    // the return value as the layout root for bind. The manual addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_propaganda_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropagandaObjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order cancel, checked_all, choose_article, recyclerview, selective, so
    // when several views are absent the error names the earliest one. For example, with
    // recyclerview and selective both missing, id is R.id.recyclerview when the block is left.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checked_all;
      // If a view with this id exists but is not an AppCompatCheckBox, the cast throws
      // ClassCastException before the null check is reached.
      AppCompatCheckBox checkedAll = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkedAll == null) {
        break missingId;
      }

      id = R.id.choose_article;
      TextView chooseArticle = (TextView) rootView.findViewById(id);
      if (chooseArticle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selective;
      TextView selective = (TextView) rootView.findViewById(id);
      if (selective == null) {
        break missingId;
      }

      return new DialogPropagandaObjectBinding((LinearLayout) rootView, cancel, checkedAll,
          chooseArticle, recyclerview, selective);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
