/*
 * Binds the activity_policeman_detail layout: a LinearLayout root with download, name, register
 * and role TextViews, a RecyclerView and the app's TitleBar widget. Unlike the phone check
 * screens, title_bar here is looked up directly as a TitleBar view rather than wrapped in a nested
 * binding. inflate creates the tree and bind checks the six IDs in a fixed order, throwing on the
 * first that is missing.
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

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.TitleBar;

public final class ActivityPolicemanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView role;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only from bind, so every field is non-null for the life of the object.
   */
  private ActivityPolicemanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView download, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull TextView register, @NonNull TextView role, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.download = download;
    this.name = name;
    this.recyclerView = recyclerView;
    this.register = register;
    this.role = role;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicemanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicemanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below is the sole attachment step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policeman_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicemanDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download;
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Typed as TitleBar, so a title_bar element of any other class throws ClassCastException at
      // this assignment.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPolicemanDetailBinding((LinearLayout) rootView, download, name,
          recyclerView, register, role, titleBar);
    }
    // If name and role are both absent, the lookups stop at name, so only name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
