/*
 * Binds the six required child views of the fragment_tutor3 layout: two images, two LinearLayouts
 * and two TextViews, all under a ConstraintLayout root. inflate creates the tree and calls bind.
 * bind finds each child by id in field order and either builds the binding or throws for the first
 * id that is absent.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class FragmentTutor3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final LinearLayout nativeContainerContainer;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textView6;

  /**
   * Reached only from bind, once all six children have been resolved.
   */
  private FragmentTutor3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageGeneric, @NonNull LinearLayout nativeContainer,
      @NonNull LinearLayout nativeContainerContainer, @NonNull TextView textStart,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageGeneric = imageGeneric;
    this.nativeContainer = nativeContainer;
    this.nativeContainerContainer = nativeContainerContainer;
    this.textStart = textStart;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutor3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutor3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tutor3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutor3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from this block leaves id at the failed lookup and skips the constructor call.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_generic;
      ImageView imageGeneric = ViewBindings.findChildViewById(rootView, id);
      if (imageGeneric == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // Looked up separately from native_container. Both ids must be present, or bind fails at
      // whichever comes first in this order.
      id = R.id.native_container_container;
      LinearLayout nativeContainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerContainer == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTutor3Binding((ConstraintLayout) rootView, imageBack, imageGeneric,
          nativeContainer, nativeContainerContainer, textStart, textView6);
    }
    // The message carries the full resource name, in package:type/entry form, of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
