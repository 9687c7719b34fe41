/*
 * Inflates the activity_winner_list layout and binds five required children into public final
 * fields: an ImageView, two TextViews, a LinearLayout and a RecyclerView. The RelativeLayout root
 * is held privately. Control goes from inflate to bind. bind looks up each ID in turn and either
 * builds the instance through the private constructor or throws when a lookup comes back null.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class ActivityWinnerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerViewMyPurchses;

  @NonNull
  public final TextView statusText;

  /**
   * The two TextView parameters, currentPoints and statusText, share a type. Swapping them here
   * without also swapping them in the call inside bind would compile and bind each field to the
   * other view.
   */
  private ActivityWinnerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView currentPoints, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recyclerViewMyPurchses, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPoints = currentPoints;
    this.layoutTop = layoutTop;
    this.recyclerViewMyPurchses = recyclerViewMyPurchses;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without attaching it. addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.activity_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order backBtn, currentPoints, layoutTop, recyclerViewMyPurchses,
    // statusText. If currentPoints is the first one absent, id is left at R.id.currentPoints when
    // the block exits, and the three later IDs are never searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.currentPoints;
      TextView currentPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentPoints == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyPurchses;
      RecyclerView recyclerViewMyPurchses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyPurchses == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Only reached when all five views exist. The cast then demands a RelativeLayout root.
      return new ActivityWinnerListBinding((RelativeLayout) rootView, backBtn, currentPoints,
          layoutTop, recyclerViewMyPurchses, statusText);
    }
    // The resource name is resolved only on this failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
