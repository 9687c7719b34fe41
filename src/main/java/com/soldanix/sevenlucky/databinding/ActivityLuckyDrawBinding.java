/*
 * Binds R.layout.activity_lucky_draw: its root RelativeLayout plus thirteen child views, among
 * them three numbered groups, luckyDraw, buttonDraw and month, each running from 1 to 3, alongside
 * a RecyclerView, two more TextViews and an ImageView. inflate turns the layout into a view tree
 * and forwards it to bind, while bind can also be called on a tree inflated elsewhere. bind
 * searches for each child in a fixed order and builds the binding only when every lookup succeeds;
 * the first failed lookup ends the search with an exception. All fields are final and set once by
 * the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class ActivityLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The numbered views are separate fields with no shared array, so code that treats the three
   * groups alike has to name each one, such as buttonDraw2 together with luckyDraw2.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buttonDraw1;

  @NonNull
  public final TextView buttonDraw2;

  @NonNull
  public final TextView buttonDraw3;

  @NonNull
  public final TextView currentPoints;

  /**
   * luckyDraw1 to luckyDraw3 are typed as RelativeLayout; a layout giving these ids to another
   * ViewGroup class makes bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout luckyDraw1;

  @NonNull
  public final RelativeLayout luckyDraw2;

  @NonNull
  public final RelativeLayout luckyDraw3;

  @NonNull
  public final TextView month1;

  @NonNull
  public final TextView month2;

  @NonNull
  public final TextView month3;

  @NonNull
  public final RecyclerView recyclerViewMyNumbers;

  @NonNull
  public final TextView statusText;

  private ActivityLuckyDrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView buttonDraw1, @NonNull TextView buttonDraw2, @NonNull TextView buttonDraw3,
      @NonNull TextView currentPoints, @NonNull RelativeLayout luckyDraw1,
      @NonNull RelativeLayout luckyDraw2, @NonNull RelativeLayout luckyDraw3,
      @NonNull TextView month1, @NonNull TextView month2, @NonNull TextView month3,
      @NonNull RecyclerView recyclerViewMyNumbers, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonDraw1 = buttonDraw1;
    this.buttonDraw2 = buttonDraw2;
    this.buttonDraw3 = buttonDraw3;
    this.currentPoints = currentPoints;
    this.luckyDraw1 = luckyDraw1;
    this.luckyDraw2 = luckyDraw2;
    this.luckyDraw3 = luckyDraw3;
    this.month1 = month1;
    this.month2 = month2;
    this.month3 = month3;
    this.recyclerViewMyNumbers = recyclerViewMyNumbers;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so the XML's layout_
   * attributes on it are dropped and the view stays unattached.
   */
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which is what
    // bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_lucky_draw, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyDrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap: if month2 and statusText are both
      // missing, the search halts at month2 and statusText is never tried.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The variable's declared type fixes what findChildViewById returns, so a view with this id
      // that is not a TextView throws ClassCastException here rather than breaking out.
      id = R.id.buttonDraw1;
      TextView buttonDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDraw1 == null) {
        break missingId;
      }

      id = R.id.buttonDraw2;
      TextView buttonDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDraw2 == null) {
        break missingId;
      }

      id = R.id.buttonDraw3;
      TextView buttonDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDraw3 == null) {
        break missingId;
      }

      id = R.id.currentPoints;
      TextView currentPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentPoints == null) {
        break missingId;
      }

      id = R.id.luckyDraw1;
      RelativeLayout luckyDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (luckyDraw1 == null) {
        break missingId;
      }

      id = R.id.luckyDraw2;
      RelativeLayout luckyDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (luckyDraw2 == null) {
        break missingId;
      }

      id = R.id.luckyDraw3;
      RelativeLayout luckyDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (luckyDraw3 == null) {
        break missingId;
      }

      id = R.id.month1;
      TextView month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.month2;
      TextView month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.month3;
      TextView month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyNumbers;
      RecyclerView recyclerViewMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyNumbers == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast here and must
      // itself be a RelativeLayout.
      return new ActivityLuckyDrawBinding((RelativeLayout) rootView, backBtn, buttonDraw1,
          buttonDraw2, buttonDraw3, currentPoints, luckyDraw1, luckyDraw2, luckyDraw3, month1,
          month2, month3, recyclerViewMyNumbers, statusText);
    }
    // Converts the int id into its "package:type/entry" name for the message, such as
    // "com.soldanix.sevenlucky:id/month2".
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked exception, so callers of bind and inflate need no throws clause and
    // an incomplete layout stops at this call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
