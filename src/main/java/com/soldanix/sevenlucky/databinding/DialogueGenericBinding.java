/*
 * Binds the dialogue_generic layout, whose root is a CardView, to twelve typed view fields: one
 * EditText, eight TextViews, two ImageViews and one LinearLayout. inflate creates the view tree
 * and forwards it to bind, and bind can also be used on a tree inflated elsewhere. bind resolves
 * the twelve ids one after another and returns a binding only when every lookup succeeds. Any
 * field of a returned instance can therefore be used without a null check.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * Instances are built only through the private constructor, which only bind calls, so every
 * instance has passed bind's checks.
 */
public final class DialogueGenericBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView rather than plain View, so callers can use CardView
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText ammountWin;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout layoutAmmount;

  @NonNull
  public final ImageView no;

  @NonNull
  public final ImageView phoneBtn;

  @NonNull
  public final TextView userAdress;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userPoints;

  @NonNull
  public final TextView winnerBtn;

  private DialogueGenericBinding(@NonNull CardView rootView, @NonNull EditText ammountWin,
      @NonNull TextView deleteBtn, @NonNull LinearLayout layoutAmmount, @NonNull ImageView no,
      @NonNull ImageView phoneBtn, @NonNull TextView userAdress, @NonNull TextView userCity,
      @NonNull TextView userId, @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull TextView userPoints, @NonNull TextView winnerBtn) {
    this.rootView = rootView;
    this.ammountWin = ammountWin;
    this.deleteBtn = deleteBtn;
    this.layoutAmmount = layoutAmmount;
    this.no = no;
    this.phoneBtn = phoneBtn;
    this.userAdress = userAdress;
    this.userCity = userCity;
    this.userId = userId;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPoints = userPoints;
    this.winnerBtn = winnerBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The caller places getRoot itself.
   */
  @NonNull
  public static DialogueGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards keeps the parent's layout
    // params, while attachToParent decides whether the view is attached. A true flag requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialogue_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueGenericBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The twelve lookups run in field order, and the first null skips every later lookup. If both
    // userCity and userName are absent, the break happens at userCity, so the message names
    // userCity and userName is never searched.
    missingId: {
      id = R.id.ammountWin;
      EditText ammountWin = ViewBindings.findChildViewById(rootView, id);
      if (ammountWin == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.layoutAmmount;
      LinearLayout layoutAmmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmmount == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.phoneBtn;
      ImageView phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.userAdress;
      TextView userAdress = ViewBindings.findChildViewById(rootView, id);
      if (userAdress == null) {
        break missingId;
      }

      id = R.id.userCity;
      TextView userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.userPoints;
      TextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      id = R.id.winnerBtn;
      TextView winnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (winnerBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The cast requires the layout's
      // top element to be a CardView.
      return new DialogueGenericBinding((CardView) rootView, ammountWin, deleteBtn, layoutAmmount,
          no, phoneBtn, userAdress, userCity, userId, userName, userPhone, userPoints, winnerBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
