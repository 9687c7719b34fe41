/*
 * Provides typed access to the row_item_winners layout: a RelativeLayout root and two TextViews.
 * inflate creates the tree and hands it to bind, which looks up dateWithdraw and then
 * statusWinners and throws, naming the first missing ID, unless both are present.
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

public final class RowItemWinnersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateWithdraw;

  @NonNull
  public final TextView statusWinners;

  private RowItemWinnersBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateWithdraw,
      @NonNull TextView statusWinners) {
    this.rootView = rootView;
    this.dateWithdraw = dateWithdraw;
    this.statusWinners = statusWinners;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies none of the root's layout_ attributes and nothing
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_winners, parent, false);
    // Attachment happens here rather than in the inflater so bind gets the row root; a null parent
    // with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemWinnersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dateWithdraw;
      TextView dateWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (dateWithdraw == null) {
        break missingId;
      }

      // Reached only when dateWithdraw was found, so a missing statusWinners is reported only in
      // that case.
      id = R.id.statusWinners;
      TextView statusWinners = ViewBindings.findChildViewById(rootView, id);
      if (statusWinners == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a root of any other type.
      return new RowItemWinnersBinding((RelativeLayout) rootView, dateWithdraw, statusWinners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
