/*
 * Binds an item_suspect entry, a FrameLayout root with nine VictimListView children. They cover
 * method, time, transaction evidence and total, the suspect account with its name and type, and
 * the victim account with its type. inflate creates the layout and may attach it. bind resolves
 * the nine ids in declaration order and either returns a holder whose final fields are all
 * non-null or throws, naming the first missing id. Every child shares the VictimListView type, so
 * each id in the layout must map to that class or a subclass.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.VictimListView;

public final class ItemSuspectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VictimListView method;

  @NonNull
  public final VictimListView suspectAccount;

  @NonNull
  public final VictimListView suspectAccountName;

  @NonNull
  public final VictimListView suspectAccountType;

  @NonNull
  public final VictimListView time;

  @NonNull
  public final VictimListView transEvidence;

  @NonNull
  public final VictimListView transTotal;

  @NonNull
  public final VictimListView victimAccount;

  @NonNull
  public final VictimListView victimAccountType;

  private ItemSuspectBinding(@NonNull FrameLayout rootView, @NonNull VictimListView method,
      @NonNull VictimListView suspectAccount, @NonNull VictimListView suspectAccountName,
      @NonNull VictimListView suspectAccountType, @NonNull VictimListView time,
      @NonNull VictimListView transEvidence, @NonNull VictimListView transTotal,
      @NonNull VictimListView victimAccount, @NonNull VictimListView victimAccountType) {
    this.rootView = rootView;
    this.method = method;
    this.suspectAccount = suspectAccount;
    this.suspectAccountName = suspectAccountName;
    this.suspectAccountType = suspectAccountType;
    this.time = time;
    this.transEvidence = transEvidence;
    this.transTotal = transTotal;
    this.victimAccount = victimAccount;
    this.victimAccountType = victimAccountType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, inflate has no container to build layout params from, so the root's
   * layout_ attributes from XML go unused.
   */
  @NonNull
  public static ItemSuspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root. Attaching happens in the next step
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_suspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuspectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups follow in field order. For example, if time and victim_account were both
      // missing, the exception would name time because it is checked first.
      id = R.id.method;
      VictimListView method = rootView.findViewById(id);
      if (method == null) {
        break missingId;
      }

      id = R.id.suspect_account;
      VictimListView suspectAccount = rootView.findViewById(id);
      if (suspectAccount == null) {
        break missingId;
      }

      id = R.id.suspect_account_name;
      VictimListView suspectAccountName = rootView.findViewById(id);
      if (suspectAccountName == null) {
        break missingId;
      }

      id = R.id.suspect_account_type;
      VictimListView suspectAccountType = rootView.findViewById(id);
      if (suspectAccountType == null) {
        break missingId;
      }

      id = R.id.time;
      VictimListView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.trans_evidence;
      VictimListView transEvidence = rootView.findViewById(id);
      if (transEvidence == null) {
        break missingId;
      }

      id = R.id.trans_total;
      VictimListView transTotal = rootView.findViewById(id);
      if (transTotal == null) {
        break missingId;
      }

      id = R.id.victim_account;
      VictimListView victimAccount = rootView.findViewById(id);
      if (victimAccount == null) {
        break missingId;
      }

      id = R.id.victim_account_type;
      VictimListView victimAccountType = rootView.findViewById(id);
      if (victimAccountType == null) {
        break missingId;
      }

      // Reached only when all nine children exist. The root itself must be a FrameLayout.
      return new ItemSuspectBinding((FrameLayout) rootView, method, suspectAccount,
          suspectAccountName, suspectAccountType, time, transEvidence, transTotal, victimAccount,
          victimAccountType);
    }
    // id holds the last id assigned before the break, which is the missing one. getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
