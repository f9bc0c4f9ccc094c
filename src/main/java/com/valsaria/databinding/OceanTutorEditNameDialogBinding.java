/*
 * Holds typed references to an EditText, an ImageView and two TextViews found beneath a
 * ConstraintLayout root, so callers read them as fields instead of looking each one up. The static
 * bind method is the only way to get an instance: it finds every child by id, stops at the first
 * one that is absent, and passes the four views and the root to the private constructor. getRoot
 * returns that root so it can be set as the content view.
 */
package com.valsaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class OceanTutorEditNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView imageMainBg;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSave;

  private OceanTutorEditNameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editUserName,
      @NonNull ImageView imageMainBg, @NonNull TextView textCancel, @NonNull TextView textSave) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.imageMainBg = imageMainBg;
    this.textCancel = textCancel;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is stored in id before its lookup, so when a lookup returns null and the labeled block
   * is left, id still names the view that was missing. For example, if text_cancel is absent, the
   * first two lookups succeed, text_save is never searched, and the exception carries
   * text_cancel's resource name. The root must be a ConstraintLayout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static OceanTutorEditNameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.image_main_bg;
      ImageView imageMainBg = ViewBindings.findChildViewById(rootView, id);
      if (imageMainBg == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      return new OceanTutorEditNameDialogBinding((ConstraintLayout) rootView, editUserName, imageMainBg,
          textCancel, textSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
