/*
 * Gives typed access to a row_item_gift tree: a RelativeLayout root plus three TextViews and one
 * ImageView found by ID. Callers go through inflate, which always leads to bind, or call bind on
 * an existing root. bind looks up giftDate, giftName, giftStatus and imgGift in that order and
 * constructs the binding only if all four exist; otherwise it throws a NullPointerException naming
 * the first missing one.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class RowItemGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftDate;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftStatus;

  @NonNull
  public final ImageView imgGift;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a non-null
   * view.
   */
  private RowItemGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftDate,
      @NonNull TextView giftName, @NonNull TextView giftStatus, @NonNull ImageView imgGift) {
    this.rootView = rootView;
    this.giftDate = giftDate;
    this.giftName = giftName;
    this.giftStatus = giftStatus;
    this.imgGift = imgGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_gift, parent, false);
    // The view is added after inflation rather than by the inflater, so bind always receives the
    // row root; a null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.giftDate;
      TextView giftDate = ViewBindings.findChildViewById(rootView, id);
      if (giftDate == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftStatus;
      TextView giftStatus = ViewBindings.findChildViewById(rootView, id);
      if (giftStatus == null) {
        break missingId;
      }

      // Checked last, so a missing imgGift is reported only when the three TextViews were all
      // found.
      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new RowItemGiftBinding((RelativeLayout) rootView, giftDate, giftName, giftStatus,
          imgGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
