/*
 * Binds the subscription dialog layout: a close image, two recycler lists and four text views
 * under a constraint layout root. No inflate method is provided, so callers inflate the layout
 * themselves and pass its root to bind. bind checks seven children in a fixed order and throws on
 * the first one that is missing.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.utility.app2022.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView rvFeatures;

  /**
   * Resolved from rv_products; the list of products is held here, separate from the features list
   * in rvFeatures.
   */
  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final AppCompatTextView textContinue;

  /**
   * Resolved from tv_desc.
   */
  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Resolved from tv_renewal_desc, so changing that view in the layout changes what this field
   * points at.
   */
  @NonNull
  public final AppCompatTextView textPrice;

  /**
   * Typed as a plain TextView, unlike the other text fields, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView textRestore;

  private DialogSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull RecyclerView rvFeatures,
      @NonNull RecyclerView productsList, @NonNull AppCompatTextView textContinue,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView textPrice,
      @NonNull TextView textRestore) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.rvFeatures = rvFeatures;
    this.productsList = productsList;
    this.textContinue = textContinue;
    this.descriptionText = descriptionText;
    this.textPrice = textPrice;
    this.textRestore = textRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when several views are missing the error names the
    // first one in this order; for example, with tv_desc and tv_restore both absent, it reports
    // tv_desc.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // textContinue is a text view in the layout, not a Button; the cast depends on the
      // layout's tag.
      AppCompatTextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_renewal_desc;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView textRestore = ViewBindings.findChildViewById(rootView, id);
      if (textRestore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type passes all the lookups and then fails here with a ClassCastException.
      return new DialogSubscriptionBinding((ConstraintLayout) rootView, imageClose, rvFeatures,
          productsList, textContinue, descriptionText, textPrice, textRestore);
    }
    // Reached only through a break; getResourceName turns the int id back into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
