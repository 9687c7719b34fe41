/*
 * Holds typed references to the root FrameLayout and to fifteen child views of the fragment_wallet
 * layout, so callers read views from fields instead of searching the tree each time. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * every ID in a fixed order and builds the object only when all of them resolve; otherwise it
 * throws, naming the first ID it could not find. Every reference is final and set once in the
 * private constructor, so an instance stays tied to the one view tree it was bound to.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soldanix.sevenlucky.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a FrameLayout rather than a
   * plain View, so callers get the concrete type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextView gamesButton;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout noItem;

  @NonNull
  public final LottieAnimationView noadsIcon;

  @NonNull
  public final TextView purchaseButton;

  @NonNull
  public final LinearLayout purchaseNavBtn;

  @NonNull
  public final RecyclerView recyclerViewMyPurchses;

  @NonNull
  public final RecyclerView recyclerViewMyWithdraw;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final LinearLayout withdrawNavBtn;

  /**
   * Private, so bind is the only path that builds an instance, and it reaches this call only after
   * every lookup returned a non-null view.
   */
  private FragmentWalletBinding(@NonNull FrameLayout rootView, @NonNull TextView cashAmount,
      @NonNull TextView gamesButton, @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout layoutOptions, @NonNull LinearLayout noItem,
      @NonNull LottieAnimationView noadsIcon, @NonNull TextView purchaseButton,
      @NonNull LinearLayout purchaseNavBtn, @NonNull RecyclerView recyclerViewMyPurchses,
      @NonNull RecyclerView recyclerViewMyWithdraw, @NonNull View view1, @NonNull View view2,
      @NonNull TextView walletAmount, @NonNull TextView withdrawButton,
      @NonNull LinearLayout withdrawNavBtn) {
    this.rootView = rootView;
    this.cashAmount = cashAmount;
    this.gamesButton = gamesButton;
    this.layoutMenu = layoutMenu;
    this.layoutOptions = layoutOptions;
    this.noItem = noItem;
    this.noadsIcon = noadsIcon;
    this.purchaseButton = purchaseButton;
    this.purchaseNavBtn = purchaseNavBtn;
    this.recyclerViewMyPurchses = recyclerViewMyPurchses;
    this.recyclerViewMyWithdraw = recyclerViewMyWithdraw;
    this.view1 = view1;
    this.view2 = view2;
    this.walletAmount = walletAmount;
    this.withdrawButton = withdrawButton;
    this.withdrawNavBtn = withdrawNavBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing attaches the root and the layout_ attributes on the
   * layout's root element are ignored by the inflater.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when attachToParent
   * is false. If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; bind needs that root for its FrameLayout cast.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * None of the fifteen IDs is optional, so one missing view fails the whole bind. id is
   * reassigned before each lookup so that, at a break, it still holds the ID whose lookup came
   * back null.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if cashAmount and walletAmount were both absent, id would hold
      // R.id.cashAmount at the break, so only that one is reported.
      id = R.id.cashAmount;
      TextView cashAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashAmount == null) {
        break missingId;
      }

      id = R.id.gamesButton;
      TextView gamesButton = ViewBindings.findChildViewById(rootView, id);
      if (gamesButton == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.noItem;
      LinearLayout noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.noads_icon;
      LottieAnimationView noadsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noadsIcon == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchaseNavBtn;
      LinearLayout purchaseNavBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNavBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyPurchses;
      RecyclerView recyclerViewMyPurchses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyPurchses == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyWithdraw;
      RecyclerView recyclerViewMyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyWithdraw == null) {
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

      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.withdrawNavBtn;
      LinearLayout withdrawNavBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNavBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type makes this line throw
      // ClassCastException even though every child was found.
      return new FragmentWalletBinding((FrameLayout) rootView, cashAmount, gamesButton, layoutMenu,
          layoutOptions, noItem, noadsIcon, purchaseButton, purchaseNavBtn, recyclerViewMyPurchses,
          recyclerViewMyWithdraw, view1, view2, walletAmount, withdrawButton, withdrawNavBtn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // "package:id/name" form, so the message ends in "id/withdrawNavBtn" when that last lookup is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
