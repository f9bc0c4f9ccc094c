/*
 * Wraps an already inflated subscription settings dialog view: bind finds its edit field and two
 * text views by id, in that order, and returns a binding holding them, or throws
 * NullPointerException naming the first one not found.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.utility.app2022.R;

/**
 * View binding for the subscription settings dialog layout.
 */
public final class DialogSubsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textSubsManager;

  private DialogSubsSettingsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView textSend, @NonNull TextView textSubsManager) {
    this.rootView = rootView;
    this.editText = editText;
    this.textSend = textSend;
    this.textSubsManager = textSubsManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a lookup
    // came back null, with id still holding that lookup's id.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textSend;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.textSubsManager;
      TextView textSubsManager = ViewBindings.findChildViewById(rootView, id);
      if (textSubsManager == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of any other type throws
      // ClassCastException after all three children were found.
      return new DialogSubsSettingsBinding((LinearLayout) rootView, editText, textSend,
          textSubsManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
