/*
 * Gives typed access to the four child views of the dialogue_winning_amount layout under its
 * CardView root: two TextViews, an ImageView and a LottieAnimationView from the Lottie library.
 * inflate creates the tree and hands it to bind. bind resolves each id in order and either returns
 * a fully populated binding or throws, naming the first absent view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.soldanix.sevenlucky.R;

public final class DialogueWinningAmountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView no;

  /**
   * The field name is the camel-case form of the resource id noads_icon. It is the one lookup in
   * this class whose field and id names differ.
   */
  @NonNull
  public final LottieAnimationView noadsIcon;

  @NonNull
  public final TextView priceText;

  private DialogueWinningAmountBinding(@NonNull CardView rootView, @NonNull TextView closeBtn,
      @NonNull ImageView no, @NonNull LottieAnimationView noadsIcon, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.no = no;
    this.noadsIcon = noadsIcon;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueWinningAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueWinningAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. If attachToParent is true, parent must
    // be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.dialogue_winning_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueWinningAmountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is closeBtn, no, noads_icon, priceText. A null at any step skips the later
    // lookups, so only the earliest absent view is reported.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.noads_icon;
      LottieAnimationView noadsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noadsIcon == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the layout's top
      // element to be a CardView.
      return new DialogueWinningAmountBinding((CardView) rootView, closeBtn, no, noadsIcon,
          priceText);
    }
    // The message uses the resource name, so a missing animation view is reported as noads_icon,
    // not as the field name noadsIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
