/*
 * Gives typed access to the four child views of the dialogue_number_confirmation layout under its
 * CardView root: three TextViews and an ImageView. inflate creates the tree and delegates to bind.
 * bind resolves the ids in order, returning a binding with every field set or throwing with the
 * name of the first missing view.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 */
public final class DialogueNumberConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot with its CardView type, so no cast is needed to use it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView betClick;

  @NonNull
  public final ImageView no;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView priceText;

  private DialogueNumberConfirmationBinding(@NonNull CardView rootView, @NonNull TextView betClick,
      @NonNull ImageView no, @NonNull TextView numberText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.betClick = betClick;
    this.no = no;
    this.numberText = numberText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params without attachment. Attaching is done below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialogue_number_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueNumberConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked as betClick, no, numberText, priceText. With both numberText and priceText
    // absent, the break happens at numberText and priceText is never looked up.
    missingId: {
      id = R.id.betClick;
      TextView betClick = ViewBindings.findChildViewById(rootView, id);
      if (betClick == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast assumes a CardView root.
      return new DialogueNumberConfirmationBinding((CardView) rootView, betClick, no, numberText,
          priceText);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
