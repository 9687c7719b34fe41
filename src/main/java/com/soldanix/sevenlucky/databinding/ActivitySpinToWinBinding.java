/*
 * Inflates the activity_spin_to_win layout and gathers 27 of its child views into public final
 * fields, one per ID, while the root itself is kept privately as a RelativeLayout. Both inflate
 * overloads end in bind. bind searches the root for each ID in a fixed order. It either hands
 * every result to the private constructor or throws as soon as one lookup returns null. Nothing is
 * shared beyond these fields, which are never reassigned, so an instance stays tied to the one
 * view tree it was built from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

import rubikstudio.library.LuckyWheelView;

public final class ActivitySpinToWinBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, not a looked-up child. It is reachable
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final LinearLayout dashboardBtn;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final CoordinatorLayout layoutspin1;

  @NonNull
  public final CoordinatorLayout layoutspin2;

  @NonNull
  public final CoordinatorLayout layoutspin3;

  /**
   * The three luckyWheel fields use the library type LuckyWheelView. The generic lookup result is
   * cast to that type when bind assigns it, so a layout that declares another view class under
   * these IDs fails in bind with a ClassCastException.
   */
  @NonNull
  public final LuckyWheelView luckyWheel1;

  @NonNull
  public final LuckyWheelView luckyWheel2;

  @NonNull
  public final LuckyWheelView luckyWheel3;

  @NonNull
  public final TextView play1;

  @NonNull
  public final TextView play2;

  @NonNull
  public final TextView play3;

  @NonNull
  public final LinearLayout profileBtn;

  @NonNull
  public final RecyclerView recyclerViewMyGifts;

  @NonNull
  public final ImageView spin1;

  @NonNull
  public final ImageView spin2;

  @NonNull
  public final ImageView spin3;

  @NonNull
  public final TextView statusText;

  /**
   * view1 to view3 are typed as plain View, so any view class declared under those IDs passes the
   * assignment in bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout walletBtn;

  @NonNull
  public final TextView winnersText;

  /**
   * Private, so instances come only from bind. Many parameters share a type: three
   * RelativeLayouts, three CoordinatorLayouts, three LuckyWheelViews, several TextViews and
   * ImageViews. A reordering here that is not mirrored in the single call inside bind would still
   * compile but would silently swap views.
   */
  private ActivitySpinToWinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView currentPoints, @NonNull LinearLayout dashboardBtn,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull LinearLayout layoutOptions,
      @NonNull CoordinatorLayout layoutspin1, @NonNull CoordinatorLayout layoutspin2,
      @NonNull CoordinatorLayout layoutspin3, @NonNull LuckyWheelView luckyWheel1,
      @NonNull LuckyWheelView luckyWheel2, @NonNull LuckyWheelView luckyWheel3,
      @NonNull TextView play1, @NonNull TextView play2, @NonNull TextView play3,
      @NonNull LinearLayout profileBtn, @NonNull RecyclerView recyclerViewMyGifts,
      @NonNull ImageView spin1, @NonNull ImageView spin2, @NonNull ImageView spin3,
      @NonNull TextView statusText, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull LinearLayout walletBtn, @NonNull TextView winnersText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPoints = currentPoints;
    this.dashboardBtn = dashboardBtn;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutOptions = layoutOptions;
    this.layoutspin1 = layoutspin1;
    this.layoutspin2 = layoutspin2;
    this.layoutspin3 = layoutspin3;
    this.luckyWheel1 = luckyWheel1;
    this.luckyWheel2 = luckyWheel2;
    this.luckyWheel3 = luckyWheel3;
    this.play1 = play1;
    this.play2 = play2;
    this.play3 = play3;
    this.profileBtn = profileBtn;
    this.recyclerViewMyGifts = recyclerViewMyGifts;
    this.spin1 = spin1;
    this.spin2 = spin2;
    this.spin3 = spin3;
    this.statusText = statusText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.walletBtn = walletBtn;
    this.winnersText = winnersText;
  }

  /**
   * Covariant override of ViewBinding.getRoot that narrows the return type to RelativeLayout. It
   * returns the view bind cast, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. The root therefore
   * gets no layout params from a container and is returned detached.
   */
  @NonNull
  public static ActivitySpinToWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the layout's root.
   * Attaching is done separately with addView, and then bind runs. When attachToParent is true,
   * addView is called on parent, so parent must then be non-null.
   */
  @NonNull
  public static ActivitySpinToWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. With true, LayoutInflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_spin_to_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in declaration order and stops at the first one not
   * found. For example, if backBtn and currentPoints are found but dashboardBtn is not, id still
   * holds R.id.dashboardBtn when control leaves the block. The later lookups are skipped, and the
   * exception names dashboardBtn.
   */
  @NonNull
  public static ActivitySpinToWinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error path. id is set
    // before each lookup, so at that point it holds the ID that was being searched.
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

      id = R.id.dashboardBtn;
      LinearLayout dashboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBtn == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layoutspin1;
      CoordinatorLayout layoutspin1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutspin1 == null) {
        break missingId;
      }

      id = R.id.layoutspin2;
      CoordinatorLayout layoutspin2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutspin2 == null) {
        break missingId;
      }

      id = R.id.layoutspin3;
      CoordinatorLayout layoutspin3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutspin3 == null) {
        break missingId;
      }

      id = R.id.luckyWheel1;
      LuckyWheelView luckyWheel1 = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel1 == null) {
        break missingId;
      }

      id = R.id.luckyWheel2;
      LuckyWheelView luckyWheel2 = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel2 == null) {
        break missingId;
      }

      id = R.id.luckyWheel3;
      LuckyWheelView luckyWheel3 = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel3 == null) {
        break missingId;
      }

      id = R.id.play1;
      TextView play1 = ViewBindings.findChildViewById(rootView, id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.play2;
      TextView play2 = ViewBindings.findChildViewById(rootView, id);
      if (play2 == null) {
        break missingId;
      }

      id = R.id.play3;
      TextView play3 = ViewBindings.findChildViewById(rootView, id);
      if (play3 == null) {
        break missingId;
      }

      id = R.id.profileBtn;
      LinearLayout profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyGifts;
      RecyclerView recyclerViewMyGifts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyGifts == null) {
        break missingId;
      }

      id = R.id.spin1;
      ImageView spin1 = ViewBindings.findChildViewById(rootView, id);
      if (spin1 == null) {
        break missingId;
      }

      id = R.id.spin2;
      ImageView spin2 = ViewBindings.findChildViewById(rootView, id);
      if (spin2 == null) {
        break missingId;
      }

      id = R.id.spin3;
      ImageView spin3 = ViewBindings.findChildViewById(rootView, id);
      if (spin3 == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.walletBtn;
      LinearLayout walletBtn = ViewBindings.findChildViewById(rootView, id);
      if (walletBtn == null) {
        break missingId;
      }

      id = R.id.winnersText;
      TextView winnersText = ViewBindings.findChildViewById(rootView, id);
      if (winnersText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast requires the root to be a
      // RelativeLayout; any other root class throws ClassCastException here rather than at a
      // lookup.
      return new ActivitySpinToWinBinding((RelativeLayout) rootView, backBtn, currentPoints,
          dashboardBtn, layout1, layout2, layout3, layoutOptions, layoutspin1, layoutspin2,
          layoutspin3, luckyWheel1, luckyWheel2, luckyWheel3, play1, play2, play3, profileBtn,
          recyclerViewMyGifts, spin1, spin2, spin3, statusText, view1, view2, view3, walletBtn,
          winnersText);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.soldanix.sevenlucky:id/play2", so the message names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
