/*
 * Maps the row_item_luckydraw layout onto one RelativeLayout root and five typed children: four
 * TextViews and one ImageView. Both inflate overloads inflate without attaching and pass the root
 * to bind, which is also the entry point for a view inflated elsewhere. bind resolves the five IDs
 * in a fixed order, builds the binding when all are present and otherwise throws a
 * NullPointerException carrying the resource name of the first ID not found.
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

public final class RowItemLuckydrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView drawDate;

  @NonNull
  public final ImageView drawImg;

  @NonNull
  public final TextView drawName;

  @NonNull
  public final TextView drawPrice;

  @NonNull
  public final TextView drawStatus;

  /**
   * Private and reached only from bind, so every field is set to a view that was already checked
   * for null.
   */
  private RowItemLuckydrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView drawDate,
      @NonNull ImageView drawImg, @NonNull TextView drawName, @NonNull TextView drawPrice,
      @NonNull TextView drawStatus) {
    this.rootView = rootView;
    this.drawDate = drawDate;
    this.drawImg = drawImg;
    this.drawName = drawName;
    this.drawPrice = drawPrice;
    this.drawStatus = drawStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLuckydrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from the inflater and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLuckydrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself; returning the parent instead
    // would break the RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.row_item_luckydraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLuckydrawBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if drawName and drawStatus are both missing, the break happens at drawName, so
    // drawPrice and drawStatus are never looked up and drawName is the one named.
    missingId: {
      id = R.id.drawDate;
      TextView drawDate = ViewBindings.findChildViewById(rootView, id);
      if (drawDate == null) {
        break missingId;
      }

      id = R.id.drawImg;
      ImageView drawImg = ViewBindings.findChildViewById(rootView, id);
      if (drawImg == null) {
        break missingId;
      }

      id = R.id.drawName;
      TextView drawName = ViewBindings.findChildViewById(rootView, id);
      if (drawName == null) {
        break missingId;
      }

      id = R.id.drawPrice;
      TextView drawPrice = ViewBindings.findChildViewById(rootView, id);
      if (drawPrice == null) {
        break missingId;
      }

      id = R.id.drawStatus;
      TextView drawStatus = ViewBindings.findChildViewById(rootView, id);
      if (drawStatus == null) {
        break missingId;
      }

      return new RowItemLuckydrawBinding((RelativeLayout) rootView, drawDate, drawImg, drawName,
          drawPrice, drawStatus);
    }
    // Converts the failing numeric ID to its "package:id/name" text so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
