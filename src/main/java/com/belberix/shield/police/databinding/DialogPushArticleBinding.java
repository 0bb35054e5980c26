/*
 * Wraps the dialog_push_article layout, a LinearLayout containing two TextViews, a RecyclerView
 * and a Material TabLayout, so callers reach those views through typed fields instead of repeated
 * lookups. The inflate overloads build the tree and always finish in bind. bind searches the
 * root's hierarchy for each id in order and either returns a fully populated object or throws,
 * naming the first id it could not find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.belberix.shield.police.R;

public final class DialogPushArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseArticle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tabLayout;

  private DialogPushArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView chooseArticle, @NonNull RecyclerView recyclerview,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseArticle = chooseArticle;
    this.recyclerview = recyclerview;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root and defers attaching to
    // addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_push_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.tab_layout;
      // The cast requires the view with id tab_layout to be a TabLayout or a subclass; any other
      // type throws ClassCastException.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new DialogPushArticleBinding((LinearLayout) rootView, cancel, chooseArticle,
          recyclerview, tabLayout);
    }
    // This line is reached only through a break, so id holds the first absent child.
    // getResourceName turns that integer into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
