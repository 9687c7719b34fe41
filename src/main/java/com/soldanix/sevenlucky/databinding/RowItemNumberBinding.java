/*
 * Exposes the row_item_number layout as typed fields: a RelativeLayout root, four TextViews and an
 * ImageView. inflate produces the unattached or manually attached tree and passes it to bind; bind
 * checks the five IDs one after another and throws a NullPointerException naming the first absent
 * one, so a returned instance always holds five non-null views.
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

public final class RowItemNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betDate;

  @NonNull
  public final TextView betName;

  @NonNull
  public final TextView betNumber;

  @NonNull
  public final TextView betStatus;

  @NonNull
  public final ImageView imgLottery;

  /**
   * Only bind constructs instances, passing the views in the same order the fields are declared.
   */
  private RowItemNumberBinding(@NonNull RelativeLayout rootView, @NonNull TextView betDate,
      @NonNull TextView betName, @NonNull TextView betNumber, @NonNull TextView betStatus,
      @NonNull ImageView imgLottery) {
    this.rootView = rootView;
    this.betDate = betDate;
    this.betName = betName;
    this.betNumber = betNumber;
    this.betStatus = betStatus;
    this.imgLottery = imgLottery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_number, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.betDate;
      TextView betDate = ViewBindings.findChildViewById(rootView, id);
      if (betDate == null) {
        break missingId;
      }

      id = R.id.betName;
      TextView betName = ViewBindings.findChildViewById(rootView, id);
      if (betName == null) {
        break missingId;
      }

      id = R.id.betNumber;
      TextView betNumber = ViewBindings.findChildViewById(rootView, id);
      if (betNumber == null) {
        break missingId;
      }

      id = R.id.betStatus;
      TextView betStatus = ViewBindings.findChildViewById(rootView, id);
      if (betStatus == null) {
        break missingId;
      }

      // The layout ID img_lottery becomes the camel-case field imgLottery. Being last, it is
      // reported only when the four TextViews were found.
      id = R.id.img_lottery;
      ImageView imgLottery = ViewBindings.findChildViewById(rootView, id);
      if (imgLottery == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new RowItemNumberBinding((RelativeLayout) rootView, betDate, betName, betNumber,
          betStatus, imgLottery);
    }
    // getResourceName yields the "package:id/name" form of the ID that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
