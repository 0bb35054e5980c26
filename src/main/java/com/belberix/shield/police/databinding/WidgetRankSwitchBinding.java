/*
 * Binds the widget_rank_switch layout under a linear layout root: two background images, two
 * button-like text views and two label text views, split into a top set and a bottom set. inflate
 * always goes through bind, so every field is non-null once an instance exists. bind checks the
 * ids in the order the fields are declared and stops at the first one that is absent.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetRankSwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so a binding can only be
   * built through bind and its references never change.
   */
  public final AppCompatImageView bgBottom300;

  public final AppCompatImageView bgTop300;

  public final TextView btnBottom300;

  public final TextView btnTop300;

  public final TextView txtBottom300;

  public final TextView txtTop300;

  private WidgetRankSwitchBinding(LinearLayout rootView, AppCompatImageView bgBottom300,
      AppCompatImageView bgTop300, TextView btnBottom300, TextView btnTop300, TextView txtBottom300,
      TextView txtTop300) {
    this.rootView = rootView;
    this.bgBottom300 = bgBottom300;
    this.bgTop300 = bgTop300;
    this.btnBottom300 = btnBottom300;
    this.btnTop300 = btnTop300;
    this.txtBottom300 = txtBottom300;
    this.txtTop300 = txtTop300;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetRankSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetRankSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent without adding the view; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.widget_rank_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetRankSwitchBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bg_bottom_300;
      AppCompatImageView bgBottom300 = rootView.findViewById(id);
      if (bgBottom300 == null) {
        break missingId;
      }

      id = R.id.bg_top_300;
      AppCompatImageView bgTop300 = rootView.findViewById(id);
      if (bgTop300 == null) {
        break missingId;
      }

      // btn_bottom_300 and btn_top_300 are typed as TextView, so any TextView subclass in the
      // layout, such as a Button, matches.
      id = R.id.btn_bottom_300;
      TextView btnBottom300 = rootView.findViewById(id);
      if (btnBottom300 == null) {
        break missingId;
      }

      id = R.id.btn_top_300;
      TextView btnTop300 = rootView.findViewById(id);
      if (btnTop300 == null) {
        break missingId;
      }

      id = R.id.txt_bottom_300;
      TextView txtBottom300 = rootView.findViewById(id);
      if (txtBottom300 == null) {
        break missingId;
      }

      id = R.id.txt_top_300;
      TextView txtTop300 = rootView.findViewById(id);
      if (txtTop300 == null) {
        break missingId;
      }

      return new WidgetRankSwitchBinding((LinearLayout) rootView, bgBottom300, bgTop300,
          btnBottom300, btnTop300, txtBottom300, txtTop300);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
