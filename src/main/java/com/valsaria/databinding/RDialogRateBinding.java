/*
 * Binds the views of the r_dialog_rate layout, whose root is a LinearLayout, to typed fields: two
 * buttons, a background image, a ScaleRatingBar and a title text. inflate builds the view tree and
 * then hands it to bind, which finds each child by id and passes them to the private constructor.
 * bind can also be called directly on a view inflated elsewhere. contentLayout and rootView hold
 * the same object, so either one reaches the root.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.willy.ratingbar.ScaleRatingBar;

import com.valsaria.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RDialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final ImageView imageMainBackground;

  @NonNull
  public final Button btnRateNow;

  @NonNull
  public final ScaleRatingBar rateBar;

  @NonNull
  public final TextView rateTitle;

  private RDialogRateBinding(@NonNull LinearLayout rootView, @NonNull Button btnMaybeLater,
      @NonNull ImageView imageMainBackground, @NonNull Button btnRateNow,
      @NonNull ScaleRatingBar rateBar, @NonNull TextView rateTitle,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.imageMainBackground = imageMainBackground;
    this.btnRateNow = btnRateNow;
    this.rateBar = rateBar;
    this.rateTitle = rateTitle;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot set to false lets the parent supply layout params
    // for the root without adding it. The addView below then attaches the root only when the
    // caller asked for it.
    View root = inflater.inflate(R.layout.r_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RDialogRateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. id always holds the id searched
    // last, so the error below names exactly the missing view. For example, it names rateBar when
    // both buttons and the image exist but no rating bar does, and rateTitle is then never
    // searched. The background image is looked up under image_main_bg.
    missingId: {
      id = R.id.btnMaybeLater;
      Button btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btnRateNow;
      Button btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.image_main_bg;
      ImageView imageMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageMainBackground == null) {
        break missingId;
      }

      id = R.id.rateBar;
      ScaleRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // The root layout itself serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new RDialogRateBinding((LinearLayout) rootView, btnMaybeLater, imageMainBackground,
          btnRateNow, rateBar, rateTitle, contentLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
