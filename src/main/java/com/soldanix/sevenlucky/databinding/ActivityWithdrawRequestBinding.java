/*
 * Inflates the activity_withdraw_request layout and binds fourteen required children into public
 * final fields: seven EditTexts, three TextViews, two LinearLayouts, an ImageView and a
 * ScrollView, beside a RelativeLayout root. Either inflate overload leads to bind, which searches
 * the root for each ID in a fixed order. A full set of results goes to the private constructor,
 * and the first null lookup throws instead, so an instance exists only with every field filled and
 * never reassigned.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class ActivityWithdrawRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * accountDisplayWithdraw, accountNumberWithdraw, accountTypeWithdraw, phoneWithdraw,
   * pointWithdraw, priceWithdraw and userWithdraw are all EditText. Nothing in the types tells
   * them apart, so only the ID used in bind decides which view each field holds.
   */
  @NonNull
  public final EditText accountDisplayWithdraw;

  @NonNull
  public final EditText accountNumberWithdraw;

  @NonNull
  public final EditText accountTypeWithdraw;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final EditText phoneWithdraw;

  @NonNull
  public final EditText pointWithdraw;

  @NonNull
  public final EditText priceWithdraw;

  /**
   * The ScrollView is found like any other child. bind searches below rootView, so views inside
   * the scroll are still located by ID without going through this field.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView uploadBtn;

  @NonNull
  public final EditText userWithdraw;

  /**
   * With seven EditText and three TextView parameters, a change of order here that is not matched
   * in the call inside bind would compile and quietly bind the wrong views, for example
   * pointWithdraw and priceWithdraw trading places.
   */
  private ActivityWithdrawRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accountDisplayWithdraw, @NonNull EditText accountNumberWithdraw,
      @NonNull EditText accountTypeWithdraw, @NonNull ImageView backBtn,
      @NonNull TextView currentPoints, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutTop, @NonNull EditText phoneWithdraw,
      @NonNull EditText pointWithdraw, @NonNull EditText priceWithdraw, @NonNull ScrollView scroll,
      @NonNull TextView statusText, @NonNull TextView uploadBtn, @NonNull EditText userWithdraw) {
    this.rootView = rootView;
    this.accountDisplayWithdraw = accountDisplayWithdraw;
    this.accountNumberWithdraw = accountNumberWithdraw;
    this.accountTypeWithdraw = accountTypeWithdraw;
    this.backBtn = backBtn;
    this.currentPoints = currentPoints;
    this.layoutData = layoutData;
    this.layoutTop = layoutTop;
    this.phoneWithdraw = phoneWithdraw;
    this.pointWithdraw = pointWithdraw;
    this.priceWithdraw = priceWithdraw;
    this.scroll = scroll;
    this.statusText = statusText;
    this.uploadBtn = uploadBtn;
    this.userWithdraw = userWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; with true, LayoutInflater would hand
    // back parent and bind would search the wrong tree. A true attachToParent then calls addView
    // on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run in the order shown and stop at the first null. For example, if the
    // three account fields, backBtn and currentPoints are found but layoutData is not, id holds
    // R.id.layoutData on exit. The remaining eight IDs are never looked up, and the exception
    // names layoutData.
    missingId: {
      id = R.id.accountDisplayWithdraw;
      EditText accountDisplayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (accountDisplayWithdraw == null) {
        break missingId;
      }

      id = R.id.accountNumberWithdraw;
      EditText accountNumberWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberWithdraw == null) {
        break missingId;
      }

      id = R.id.accountTypeWithdraw;
      EditText accountTypeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeWithdraw == null) {
        break missingId;
      }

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

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.phoneWithdraw;
      EditText phoneWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (phoneWithdraw == null) {
        break missingId;
      }

      id = R.id.pointWithdraw;
      EditText pointWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (pointWithdraw == null) {
        break missingId;
      }

      id = R.id.priceWithdraw;
      EditText priceWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (priceWithdraw == null) {
        break missingId;
      }

      // Typed as ScrollView, so a different scrolling container declared under this ID fails with
      // a ClassCastException at this assignment.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.userWithdraw;
      EditText userWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (userWithdraw == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. The cast requires the root to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new ActivityWithdrawRequestBinding((RelativeLayout) rootView, accountDisplayWithdraw,
          accountNumberWithdraw, accountTypeWithdraw, backBtn, currentPoints, layoutData, layoutTop,
          phoneWithdraw, pointWithdraw, priceWithdraw, scroll, statusText, uploadBtn,
          userWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets a binding with all fourteen views present or no
    // binding at all, never one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
