/*
 * Gives typed access to the three child views of the dialogue_spin_confirmation layout under its
 * CardView root: one ImageView and two TextViews. inflate builds the tree and passes it to bind.
 * bind resolves each id in turn and either returns a binding with every field set or throws,
 * naming the first missing view.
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
 * Only bind calls the private constructor, so inflate and bind are the sole ways to obtain an
 * instance.
 */
public final class DialogueSpinConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView no;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView spinClick;

  private DialogueSpinConfirmationBinding(@NonNull CardView rootView, @NonNull ImageView no,
      @NonNull TextView priceText, @NonNull TextView spinClick) {
    this.rootView = rootView;
    this.no = no;
    this.priceText = priceText;
    this.spinClick = spinClick;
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
  public static DialogueSpinConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueSpinConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params here; when attachToParent is true the parent must
    // be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.dialogue_spin_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueSpinConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Checks run as no, priceText, spinClick. When more than one view is absent, only the earliest
    // in that order is reported.
    missingId: {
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

      id = R.id.spinClick;
      TextView spinClick = ViewBindings.findChildViewById(rootView, id);
      if (spinClick == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The cast assumes a CardView root.
      return new DialogueSpinConfirmationBinding((CardView) rootView, no, priceText, spinClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
