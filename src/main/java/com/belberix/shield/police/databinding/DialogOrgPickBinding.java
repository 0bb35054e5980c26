/*
 * Binds the dialog_org_pick layout, a LinearLayout root with ten required children: cancel and
 * confirm text views, a LinearLayout container, a HorizontalScrollView, two RecyclerViews
 * (recyclerview and searchRecyclerview), a search input, a search button, a search FrameLayout and
 * a tips text view. inflate creates the tree and calls bind, which resolves the ten ids one after
 * another and returns a binding only if none is missing. The first missing id, in the order the
 * lookups run, is the one named in the thrown exception.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogOrgPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelPick;

  @NonNull
  public final TextView confirmPick;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final TextView selectTips;

  private DialogOrgPickBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelPick,
      @NonNull TextView confirmPick, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerview, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView searchBtn, @NonNull EditText searchInput,
      @NonNull FrameLayout searchLayout, @NonNull RecyclerView searchRecyclerview,
      @NonNull TextView selectTips) {
    this.rootView = rootView;
    this.cancelPick = cancelPick;
    this.confirmPick = confirmPick;
    this.container = container;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchRecyclerview = searchRecyclerview;
    this.selectTips = selectTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrgPickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrgPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only sets the root's layout params, and
    // addView below attaches when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_org_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrgPickBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Control leaves the block at the first null, so later ids are not looked up at all.
    missingId: {
      id = R.id.cancel_pick;
      TextView cancelPick = rootView.findViewById(id);
      if (cancelPick == null) {
        break missingId;
      }

      id = R.id.confirm_pick;
      TextView confirmPick = rootView.findViewById(id);
      if (confirmPick == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // recyclerview and search_recyclerview are separate ids, so each RecyclerView field is bound
      // to its own view, and both must exist.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_input;
      // The search_input view must be an EditText or a subclass; a plain TextView under this id
      // would make this assignment throw ClassCastException.
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_recyclerview;
      RecyclerView searchRecyclerview = rootView.findViewById(id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.select_tips;
      TextView selectTips = rootView.findViewById(id);
      if (selectTips == null) {
        break missingId;
      }

      // Because lookups run in this order, a layout lacking both container and select_tips reports
      // only R.id.container, since it is checked first.
      return new DialogOrgPickBinding((LinearLayout) rootView, cancelPick, confirmPick, container,
          recyclerview, scrollView, searchBtn, searchInput, searchLayout, searchRecyclerview,
          selectTips);
    }
    // getResourceName yields the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
