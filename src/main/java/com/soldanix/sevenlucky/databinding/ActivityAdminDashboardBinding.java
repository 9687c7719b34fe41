/*
 * Binds the admin dashboard layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind finds eight required child views under its RelativeLayout root. The private
 * constructor then stores those views in public final fields. Both inflate overloads end in bind,
 * so every instance has passed the same checks. A missing id, or a root of another type, fails
 * inside bind with an exception, so no instance is left holding a null view.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * A view binding class for the layout/activity_admin_dashboard.xml
 * layout file.
 */
@SuppressWarnings("unused")
public final class ActivityAdminDashboardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, the ViewBinding accessor for the top of the tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout drawRequest;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout lotteriesBtn;

  @NonNull
  public final LinearLayout numberReqBtn;

  @NonNull
  public final LinearLayout purchasBtn;

  @NonNull
  public final LinearLayout spinReqBtn;

  @NonNull
  public final LinearLayout withdrawBtn;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ActivityAdminDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout drawRequest,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout lotteriesBtn,
      @NonNull LinearLayout numberReqBtn, @NonNull LinearLayout purchasBtn,
      @NonNull LinearLayout spinReqBtn, @NonNull LinearLayout withdrawBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.drawRequest = drawRequest;
    this.layoutTop = layoutTop;
    this.lotteriesBtn = lotteriesBtn;
    this.numberReqBtn = numberReqBtn;
    this.purchasBtn = purchasBtn;
    this.spinReqBtn = spinReqBtn;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs. With true it would return parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_admin_dashboard, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminDashboardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.drawRequest;
      LinearLayout drawRequest = ViewBindings.findChildViewById(rootView, id);
      if (drawRequest == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lotteriesBtn;
      LinearLayout lotteriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (lotteriesBtn == null) {
        break missingId;
      }

      id = R.id.numberReqBtn;
      LinearLayout numberReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (numberReqBtn == null) {
        break missingId;
      }

      id = R.id.purchasBtn;
      LinearLayout purchasBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchasBtn == null) {
        break missingId;
      }

      id = R.id.spinReqBtn;
      LinearLayout spinReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (spinReqBtn == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      LinearLayout withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityAdminDashboardBinding((RelativeLayout) rootView, backBtn, drawRequest,
          layoutTop, lotteriesBtn, numberReqBtn, purchasBtn, spinReqBtn, withdrawBtn);
    }
    // Example: with drawRequest absent, the second lookup breaks and id is R.id.drawRequest. The
    // message then ends with that id's full resource name, in the form package:id/drawRequest.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
