/*
 * Binds the views of the fragment_tutor1 layout so callers reach each required child through a
 * typed, non-null field instead of looking ids up themselves. Both inflate overloads build the
 * view tree and pass its root to bind. bind can also be called directly on a root that is already
 * inflated. bind finds every child under that root and hands them all to the private constructor.
 * The fields are final, so one binding instance stays tied to one view tree for its whole life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class FragmentTutor1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAddUserProfile;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageUserMainBg;

  @NonNull
  public final ImageView imageUserProfile;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final AppCompatTextView textUserId;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentTutor1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAddUserProfile, @NonNull ImageView imageBack,
      @NonNull ImageView imageUserMainBg, @NonNull ImageView imageUserProfile,
      @NonNull LinearLayout nativeContainer, @NonNull TextView textContinue,
      @NonNull AppCompatTextView textInfo, @NonNull AppCompatTextView textUserId,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageAddUserProfile = imageAddUserProfile;
    this.imageBack = imageBack;
    this.imageUserMainBg = imageUserMainBg;
    this.imageUserProfile = imageUserProfile;
    this.nativeContainer = nativeContainer;
    this.textContinue = textContinue;
    this.textInfo = textInfo;
    this.textUserId = textUserId;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutor1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens afterwards through addView,
    // so bind receives the layout root rather than the parent. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tutor1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutor1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the failed lookup. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.image_add_user_profile;
      ImageView imageAddUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageAddUserProfile == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_user_main_bg;
      ImageView imageUserMainBg = ViewBindings.findChildViewById(rootView, id);
      if (imageUserMainBg == null) {
        break missingId;
      }

      id = R.id.image_user_profile;
      ImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.text_info;
      AppCompatTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      AppCompatTextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentTutor1Binding((ConstraintLayout) rootView, imageAddUserProfile, imageBack,
          imageUserMainBg, imageUserProfile, nativeContainer, textContinue, textInfo, textUserId,
          textView6);
    }
    // getResourceName returns the package:type/entry form, so a missing back image is reported
    // with a name ending in :id/image_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
