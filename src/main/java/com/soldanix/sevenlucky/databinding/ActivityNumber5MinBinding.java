/*
 * Ties the views of one layout to typed fields. inflate builds the view tree and hands its root to
 * bind, bind finds each required child by id in a fixed order, and the private constructor stores
 * what was found. Every field is final and non-null, so a binding stays tied to the single view
 * tree it was made from. If any child is absent, bind stops at the first missing one and throws
 * with that id's resource name, so no caller ever holds a binding with a null field.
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

/**
 * Binds R.layout.activity_number5_min: a RelativeLayout root; number1 to number3 are ShawnLin NumberPickers, one digit each.
 */
public final class ActivityNumber5MinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final NumberPicker number1;

  @NonNull
  public final NumberPicker number2;

  @NonNull
  public final NumberPicker number3;

  @NonNull
  public final RecyclerView recyclerViewMyNumbers;

  @NonNull
  public final TextView timerClick1;

  @NonNull
  public final TextView timerClick2;

  @NonNull
  public final TextView timerClick3;

  @NonNull
  public final TextView winnersText;

  @NonNull
  public final TextView winningNumber;

  /**
   * Private, so bind is the only way in and every binding has passed its lookups.
   */
  private ActivityNumber5MinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn, @NonNull TextView currentPoints, @NonNull NumberPicker number1, @NonNull NumberPicker number2, @NonNull NumberPicker number3, @NonNull RecyclerView recyclerViewMyNumbers, @NonNull TextView timerClick1, @NonNull TextView timerClick2, @NonNull TextView timerClick3, @NonNull TextView winnersText, @NonNull TextView winningNumber) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPoints = currentPoints;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.recyclerViewMyNumbers = recyclerViewMyNumbers;
    this.timerClick1 = timerClick1;
    this.timerClick2 = timerClick2;
    this.timerClick3 = timerClick3;
    this.winnersText = winnersText;
    this.winningNumber = winningNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind was given, which callers pass to setContentView or add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityNumber5MinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumber5MinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, because inflating
    // with attach true would return the parent rather than the layout's own root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_number5_min, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumber5MinBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break the code below the block can name the one
    // that was missing.
    int id;
    // The labelled block is the single failure exit: any break skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.currentPoints;
      TextView currentPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentPoints == null) {
        break missingId;
      }

      id = R.id.number1;
      // The lookup's generic result is cast to the declared type, so if the view under number1 is
      // not this NumberPicker class the assignment throws ClassCastException rather than returning
      // null.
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

      id = R.id.recyclerViewMyNumbers;
      RecyclerView recyclerViewMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyNumbers == null) {
        break missingId;
      }

      id = R.id.timerClick1;
      TextView timerClick1 = ViewBindings.findChildViewById(rootView, id);
      if (timerClick1 == null) {
        break missingId;
      }

      id = R.id.timerClick2;
      TextView timerClick2 = ViewBindings.findChildViewById(rootView, id);
      if (timerClick2 == null) {
        break missingId;
      }

      id = R.id.timerClick3;
      TextView timerClick3 = ViewBindings.findChildViewById(rootView, id);
      if (timerClick3 == null) {
        break missingId;
      }

      id = R.id.winnersText;
      TextView winnersText = ViewBindings.findChildViewById(rootView, id);
      if (winnersText == null) {
        break missingId;
      }

      id = R.id.winningNumber;
      TextView winningNumber = ViewBindings.findChildViewById(rootView, id);
      if (winningNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityNumber5MinBinding((RelativeLayout) rootView, backBtn, currentPoints, number1, number2, number3, recyclerViewMyNumbers, timerClick1, timerClick2, timerClick3, winnersText, winningNumber);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.soldanix.sevenlucky:id/timerClick2, so the message names the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
