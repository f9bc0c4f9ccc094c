/*
 * Holds typed, non-null references to the views of a save dialog: a dismiss image, a save button,
 * a title edit field, a container layout and three text views, so callers can use them without
 * looking up ids. A subclass fills every field once through the protected constructor, which first
 * passes the binding component, root view and local field count up to ViewDataBinding.
 */
package com.galmetix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class MFragmentSaveDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnDismiss;
  @NonNull
  public final Button btnSave;
  /**
   * This is a LinearLayout, filled from the view with the edtHeight id.
   */
  @NonNull
  public final LinearLayout edtHeightContainer;
  @NonNull
  public final MaterialEditText edtTitle;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView txtLastHeight;
  @NonNull
  public final TextView txtLastWidth;

  protected MFragmentSaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDismiss, Button btnSave, LinearLayout edtHeightContainer,
      MaterialEditText edtTitle, TextView textView, TextView txtLastHeight, TextView txtLastWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnSave = btnSave;
    this.edtHeightContainer = edtHeightContainer;
    this.edtTitle = edtTitle;
    this.textView = textView;
    this.txtLastHeight = txtLastHeight;
    this.txtLastWidth = txtLastWidth;
  }
}
