/*
 * Binds one item_search_result row that shows a key and a value as two TextViews under a TableRow
 * root. Callers inflate it and may attach it to a parent. bind resolves row_key, then row_value,
 * by id and fails fast if either is absent.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView rowKey;

  @NonNull
  public final TextView rowValue;

  private ItemSearchResultBinding(@NonNull TableRow rootView, @NonNull TextView rowKey,
      @NonNull TextView rowValue) {
    this.rootView = rootView;
    this.rowKey = rowKey;
    this.rowValue = rowValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both ids were absent the exception would name row_key,
      // the first one checked.
      id = R.id.row_key;
      TextView rowKey = rootView.findViewById(id);
      if (rowKey == null) {
        break missingId;
      }

      id = R.id.row_value;
      TextView rowValue = rootView.findViewById(id);
      if (rowValue == null) {
        break missingId;
      }

      // Reached only once both views are found. The root must be a TableRow or the cast throws
      // ClassCastException.
      return new ItemSearchResultBinding((TableRow) rootView, rowKey, rowValue);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
