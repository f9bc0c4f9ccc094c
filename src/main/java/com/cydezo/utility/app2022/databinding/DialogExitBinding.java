/*
 * Wraps an exit dialog view that was inflated elsewhere: bind looks up four required children by
 * id, in a fixed order, and either returns a binding holding them or throws, naming the first id
 * it could not find. Callers then reach the views through the public final fields and the root
 * through getRoot.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.utility.app2022.R;

/**
 * View binding for the exit dialog layout.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final TextView textLeave;

  @NonNull
  public final TextView textStay;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMain,
      @NonNull LinearLayout layoutNative, @NonNull TextView textLeave, @NonNull TextView textStay) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.layoutNative = layoutNative;
    this.textLeave = textLeave;
    this.textStay = textStay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup breaks out to the error path below, and only a full set
    // of four views reaches the return.
    missingId: {
      id = R.id.imageMain;
      // The generic lookup is cast to ImageView on assignment, so a child with this id but another
      // view type throws ClassCastException rather than returning null.
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.textLeave;
      TextView textLeave = ViewBindings.findChildViewById(rootView, id);
      if (textLeave == null) {
        break missingId;
      }

      id = R.id.textStay;
      TextView textStay = ViewBindings.findChildViewById(rootView, id);
      if (textStay == null) {
        break missingId;
      }

      return new DialogExitBinding((LinearLayout) rootView, imageMain, layoutNative, textLeave,
          textStay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
