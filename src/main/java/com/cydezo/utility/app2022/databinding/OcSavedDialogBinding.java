/*
 * Binds the saved dialog layout oc_saved_dialog: it holds references to a button, an image and two
 * text views, plus one bindable SavedDialog variable whose setter is left abstract. The static
 * inflate and bind methods delegate to ViewDataBinding with this layout's id. The short overloads
 * supply DataBindingUtil's default component, while the deprecated ones take an explicit
 * component.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.alert.saved.SavedDialog;

public abstract class OcSavedDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Read back by getDialog; null until the implementing class's setDialog stores a dialog.
   */
  @Bindable
  protected SavedDialog mDialog;

  /**
   * _localFieldCount passes straight to ViewDataBinding, which sizes its observed-field table from
   * it.
   */
  protected OcSavedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView3, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView3 = imageView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setDialog(@Nullable SavedDialog dialog);

  @Nullable
  public SavedDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static OcSavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcSavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; the binding is returned
    // either way.
    return ViewDataBinding.<OcSavedDialogBinding>inflateInternal(inflater, R.layout.oc_saved_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OcSavedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcSavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<OcSavedDialogBinding>inflateInternal(inflater, R.layout.oc_saved_dialog, null, false, component);
  }

  public static OcSavedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcSavedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from oc_saved_dialog.
    return (OcSavedDialogBinding)bind(component, view, R.layout.oc_saved_dialog);
  }
}
