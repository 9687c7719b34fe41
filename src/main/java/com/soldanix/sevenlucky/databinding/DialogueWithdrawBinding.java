/*
 * Binds the dialogue_withdraw layout: five TextViews, five LinearLayouts and one ImageView under a
 * CardView root. inflate creates the tree from the resource and passes its root to bind, which
 * resolves the eleven children by ID in a fixed order and keeps them in final public fields.
 * Lookup stops at the first ID not found, so a layout missing several views reports only the
 * earliest one in that order. The binding holds no other state; callers reach the dialog content
 * through getRoot and the children through the fields.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class DialogueWithdrawBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView, so the layout's root element must be a CardView or the
   * cast throws a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btn1000;

  @NonNull
  public final TextView btn1200;

  @NonNull
  public final TextView btn1500;

  @NonNull
  public final TextView btn500;

  @NonNull
  public final TextView btn700;

  @NonNull
  public final LinearLayout layout1000;

  @NonNull
  public final LinearLayout layout1200;

  @NonNull
  public final LinearLayout layout1500;

  @NonNull
  public final LinearLayout layout500;

  @NonNull
  public final LinearLayout layout700;

  @NonNull
  public final ImageView no;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private DialogueWithdrawBinding(@NonNull CardView rootView, @NonNull TextView btn1000,
      @NonNull TextView btn1200, @NonNull TextView btn1500, @NonNull TextView btn500,
      @NonNull TextView btn700, @NonNull LinearLayout layout1000, @NonNull LinearLayout layout1200,
      @NonNull LinearLayout layout1500, @NonNull LinearLayout layout500,
      @NonNull LinearLayout layout700, @NonNull ImageView no) {
    this.rootView = rootView;
    this.btn1000 = btn1000;
    this.btn1200 = btn1200;
    this.btn1500 = btn1500;
    this.btn500 = btn500;
    this.btn700 = btn700;
    this.layout1000 = layout1000;
    this.layout1200 = layout1200;
    this.layout1500 = layout1500;
    this.layout500 = layout500;
    this.layout700 = layout700;
    this.no = no;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching happens in the next step, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialogue_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every null lookup breaks to the throw below with id set to that view's ID; only when all
    // eleven are found does the return inside the block run.
    missingId: {
      id = R.id.btn1000;
      TextView btn1000 = ViewBindings.findChildViewById(rootView, id);
      if (btn1000 == null) {
        break missingId;
      }

      id = R.id.btn1200;
      TextView btn1200 = ViewBindings.findChildViewById(rootView, id);
      if (btn1200 == null) {
        break missingId;
      }

      id = R.id.btn1500;
      TextView btn1500 = ViewBindings.findChildViewById(rootView, id);
      if (btn1500 == null) {
        break missingId;
      }

      id = R.id.btn500;
      TextView btn500 = ViewBindings.findChildViewById(rootView, id);
      if (btn500 == null) {
        break missingId;
      }

      id = R.id.btn700;
      TextView btn700 = ViewBindings.findChildViewById(rootView, id);
      if (btn700 == null) {
        break missingId;
      }

      id = R.id.layout1000;
      LinearLayout layout1000 = ViewBindings.findChildViewById(rootView, id);
      if (layout1000 == null) {
        break missingId;
      }

      id = R.id.layout1200;
      LinearLayout layout1200 = ViewBindings.findChildViewById(rootView, id);
      if (layout1200 == null) {
        break missingId;
      }

      id = R.id.layout1500;
      LinearLayout layout1500 = ViewBindings.findChildViewById(rootView, id);
      if (layout1500 == null) {
        break missingId;
      }

      id = R.id.layout500;
      LinearLayout layout500 = ViewBindings.findChildViewById(rootView, id);
      if (layout500 == null) {
        break missingId;
      }

      id = R.id.layout700;
      LinearLayout layout700 = ViewBindings.findChildViewById(rootView, id);
      if (layout700 == null) {
        break missingId;
      }

      id = R.id.no;
      // The only ImageView; the local variable's type fixes the result type of the generic lookup,
      // so an element with this ID of a different view class fails with a ClassCastException here.
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up only once
      // every child has been found.
      return new DialogueWithdrawBinding((CardView) rootView, btn1000, btn1200, btn1500, btn500,
          btn700, layout1000, layout1200, layout1500, layout500, layout700, no);
    }
    // For example, if only layout700 is absent, the first nine lookups succeed, id equals
    // R.id.layout700 at the break, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
