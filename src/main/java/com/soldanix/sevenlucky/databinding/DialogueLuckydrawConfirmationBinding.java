/*
 * Gives typed access to the three child views of the dialogue_luckydraw_confirmation layout under
 * its CardView root: two TextViews and an ImageView. inflate builds the tree and passes it to
 * bind. bind resolves each id in turn and either returns a fully populated binding or throws,
 * naming the first view it could not find.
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
 * Fields are final and set once by the private constructor, so a binding always refers to the same
 * views it was created with.
 */
public final class DialogueLuckydrawConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView betClick;

  @NonNull
  public final ImageView no;

  @NonNull
  public final TextView priceText;

  private DialogueLuckydrawConfirmationBinding(@NonNull CardView rootView,
      @NonNull TextView betClick, @NonNull ImageView no, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.betClick = betClick;
    this.no = no;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static DialogueLuckydrawConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueLuckydrawConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_luckydraw_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueLuckydrawConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is betClick, no, priceText. When more than one of these is absent, only the
    // earliest in this order appears in the exception message.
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

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView.
      return new DialogueLuckydrawConfirmationBinding((CardView) rootView, betClick, no,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
