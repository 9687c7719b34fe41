/*
 * Ties the text views of one list row to typed fields. inflate builds the row's view tree and
 * passes its root to bind, which looks up each view by id in a fixed order, and the private
 * constructor stores them all. Every field is final and non-null: if any view is missing, bind
 * stops at the first absent id and throws naming it, so a returned binding is always complete.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * Binds R.layout.row_item_withdraw: a RelativeLayout root with the nine TextViews of one withdraw request.
 */
public final class RowItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accounNameWithdraw;

  @NonNull
  public final TextView accounTypeWithdraw;

  @NonNull
  public final TextView accountNumberWithdraw;

  @NonNull
  public final TextView amountWithdraw;

  @NonNull
  public final TextView dateWithdraw;

  @NonNull
  public final TextView nameWithdraw;

  @NonNull
  public final TextView phoneWithdraw;

  @NonNull
  public final TextView statusWithdraw;

  @NonNull
  public final TextView tId;

  /**
   * Private, so every instance comes from bind once all nine lookups have passed.
   */
  private RowItemWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView accounNameWithdraw, @NonNull TextView accounTypeWithdraw, @NonNull TextView accountNumberWithdraw, @NonNull TextView amountWithdraw, @NonNull TextView dateWithdraw, @NonNull TextView nameWithdraw, @NonNull TextView phoneWithdraw, @NonNull TextView statusWithdraw, @NonNull TextView tId) {
    this.rootView = rootView;
    this.accounNameWithdraw = accounNameWithdraw;
    this.accounTypeWithdraw = accounTypeWithdraw;
    this.accountNumberWithdraw = accountNumberWithdraw;
    this.amountWithdraw = amountWithdraw;
    this.dateWithdraw = dateWithdraw;
    this.nameWithdraw = nameWithdraw;
    this.phoneWithdraw = phoneWithdraw;
    this.statusWithdraw = statusWithdraw;
    this.tId = tId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The row's root, which a list adapter uses as the item view.
    return rootView;
  }

  @NonNull
  public static RowItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds it afterwards, so bind gets the row's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_item_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemWithdrawBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error names the missing one.
    int id;
    // Every break exits here, skipping the return and reaching the throw.
    missingId: {
      id = R.id.accounNameWithdraw;
      // Searches the children of rootView and their descendants, not rootView itself.
      TextView accounNameWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (accounNameWithdraw == null) {
        break missingId;
      }

      id = R.id.accounTypeWithdraw;
      TextView accounTypeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (accounTypeWithdraw == null) {
        break missingId;
      }

      id = R.id.accountNumberWithdraw;
      TextView accountNumberWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberWithdraw == null) {
        break missingId;
      }

      id = R.id.amountWithdraw;
      TextView amountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (amountWithdraw == null) {
        break missingId;
      }

      id = R.id.dateWithdraw;
      TextView dateWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (dateWithdraw == null) {
        break missingId;
      }

      id = R.id.nameWithdraw;
      TextView nameWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (nameWithdraw == null) {
        break missingId;
      }

      id = R.id.phoneWithdraw;
      TextView phoneWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (phoneWithdraw == null) {
        break missingId;
      }

      id = R.id.statusWithdraw;
      TextView statusWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (statusWithdraw == null) {
        break missingId;
      }

      id = R.id.tId;
      TextView tId = ViewBindings.findChildViewById(rootView, id);
      if (tId == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout, or this throws
      // ClassCastException.
      return new RowItemWithdrawBinding((RelativeLayout) rootView, accounNameWithdraw, accounTypeWithdraw, accountNumberWithdraw, amountWithdraw, dateWithdraw, nameWithdraw, phoneWithdraw, statusWithdraw, tId);
    }
    // Converts the numeric id to its package:type/entry name, e.g. com.soldanix.sevenlucky:id/tId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
