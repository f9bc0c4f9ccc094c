/*
 * Binds the twelve required child views of the fragment_tutor2 layout, including a
 * NestedScrollView, a CardView and a Spinner, to typed final fields under a ConstraintLayout root.
 * The inflate overloads create the tree and delegate to bind. bind resolves each id in a fixed
 * order, builds the binding only when all twelve are present, and otherwise throws naming the
 * first id it could not find.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class FragmentTutor2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final CardView rootSpinner;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textMonth;

  /**
   * Declared as a Spinner. If the view found under text_spinner_year is of another type, the
   * generic lookup's implicit cast throws ClassCastException inside bind.
   */
  @NonNull
  public final Spinner textSpinnerYear;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textView6;

  private FragmentTutor2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageGeneric, @NonNull ImageView imageView,
      @NonNull LinearLayout nativeContainer, @NonNull NestedScrollView nestedView,
      @NonNull CardView rootSpinner, @NonNull TextView textDay, @NonNull TextView textDesc,
      @NonNull TextView textMonth, @NonNull Spinner textSpinnerYear, @NonNull TextView textStart,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageGeneric = imageGeneric;
    this.imageView = imageView;
    this.nativeContainer = nativeContainer;
    this.nestedView = nestedView;
    this.rootSpinner = rootSpinner;
    this.textDay = textDay;
    this.textDesc = textDesc;
    this.textMonth = textMonth;
    this.textSpinnerYear = textSpinnerYear;
    this.textStart = textStart;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutor2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves. It passes a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind always sees the inflated root. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tutor2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutor2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check breaks out of this block with id set to the id just tried. For example, if
    // text_day is absent, id equals R.id.text_day when control reaches the error path.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.root_spinner;
      CardView rootSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rootSpinner == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_spinner_year;
      // As with every lookup here, the search covers views below rootView, so an id placed
      // elsewhere in the activity is not found.
      Spinner textSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerYear == null) {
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

      // The root is cast to ConstraintLayout here. A layout whose root is another type fails with
      // ClassCastException even when all children exist.
      return new FragmentTutor2Binding((ConstraintLayout) rootView, imageBack, imageGeneric,
          imageView, nativeContainer, nestedView, rootSpinner, textDay, textDesc, textMonth,
          textSpinnerYear, textStart, textView6);
    }
    // The id is turned into its full resource name so the exception message is readable. The error
    // is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
