/*
 * Binds the dialogue_winning_gift layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds four child views by ID and stores them
 * with the root in one object of final fields. Callers take getRoot as the dialog content and use
 * the public fields instead of repeated lookups.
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

public final class DialogueWinningGiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to CardView, so a layout whose root
   * is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView no;

  @NonNull
  public final TextView priceText;

  private DialogueWinningGiftBinding(@NonNull CardView rootView, @NonNull TextView closeBtn,
      @NonNull ImageView giftImg, @NonNull ImageView no, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.giftImg = giftImg;
    this.no = no;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueWinningGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueWinningGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot stays false
    // so attaching is done by hand below; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialogue_winning_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueWinningGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block and skips the return; id still holds that
    // lookup's ID, so the code after the block names the first missing view.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.giftImg;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new DialogueWinningGiftBinding((CardView) rootView, closeBtn, giftImg, no, priceText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
