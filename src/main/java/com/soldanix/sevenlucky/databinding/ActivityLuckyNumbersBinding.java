/*
 * Gathers the root RelativeLayout of R.layout.activity_lucky_numbers and twelve of its child
 * views: three NumberPicker views, five ImageViews, three TextViews and a RecyclerView. inflate
 * creates the tree from the layout and passes its root to bind, which resolves every child by id
 * in declaration order. Only when all twelve are present does bind call the private constructor;
 * the first absent id ends the lookups and is reported in a thrown exception.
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

import com.shawnlin.numberpicker.NumberPicker;
import com.soldanix.sevenlucky.R;

public final class ActivityLuckyNumbersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPoints;

  /**
   * number1 to number3 use the NumberPicker class from the com.shawnlin.numberpicker library, so
   * the layout must declare that class for these ids; the platform android.widget.NumberPicker
   * would fail the assignment in bind.
   */
  @NonNull
  public final NumberPicker number1;

  @NonNull
  public final NumberPicker number2;

  @NonNull
  public final NumberPicker number3;

  @NonNull
  public final TextView numberCombination;

  @NonNull
  public final ImageView proceedBtn1;

  @NonNull
  public final ImageView proceedBtn2;

  @NonNull
  public final ImageView proceedBtn3;

  @NonNull
  public final RecyclerView recyclerViewMyNumbers;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView statusText;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityLuckyNumbersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView currentPoints, @NonNull NumberPicker number1, @NonNull NumberPicker number2,
      @NonNull NumberPicker number3, @NonNull TextView numberCombination,
      @NonNull ImageView proceedBtn1, @NonNull ImageView proceedBtn2,
      @NonNull ImageView proceedBtn3, @NonNull RecyclerView recyclerViewMyNumbers,
      @NonNull ImageView refreshBtn, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPoints = currentPoints;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.numberCombination = numberCombination;
    this.proceedBtn1 = proceedBtn1;
    this.proceedBtn2 = proceedBtn2;
    this.proceedBtn3 = proceedBtn3;
    this.recyclerViewMyNumbers = recyclerViewMyNumbers;
    this.refreshBtn = refreshBtn;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root without layout params from the XML
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than parent,
    // keeping the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_lucky_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyNumbersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Searches run in declaration order and stop at the first miss: with number3 and refreshBtn
      // both absent, number3 is reported and refreshBtn is never searched.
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

      // The return type comes from this variable, so a view with this id of another class throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.number1;
      NumberPicker number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      NumberPicker number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      NumberPicker number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.numberCombination;
      TextView numberCombination = ViewBindings.findChildViewById(rootView, id);
      if (numberCombination == null) {
        break missingId;
      }

      id = R.id.proceedBtn1;
      ImageView proceedBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn1 == null) {
        break missingId;
      }

      id = R.id.proceedBtn2;
      ImageView proceedBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn2 == null) {
        break missingId;
      }

      id = R.id.proceedBtn3;
      ImageView proceedBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn3 == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyNumbers;
      RecyclerView recyclerViewMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyNumbers == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the top view of the layout is not a RelativeLayout.
      return new ActivityLuckyNumbersBinding((RelativeLayout) rootView, backBtn, currentPoints,
          number1, number2, number3, numberCombination, proceedBtn1, proceedBtn2, proceedBtn3,
          recyclerViewMyNumbers, refreshBtn, statusText);
    }
    // Only reached through a break, so id holds the value assigned right before the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
