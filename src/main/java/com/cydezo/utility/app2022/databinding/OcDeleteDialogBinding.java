/*
 * Abstract binding for oc_delete_dialog. It exposes two TextViews and a LinearLayout, set once at
 * construction, and two bindable variables: the dialog object and its view model. The getters
 * return the stored references, and the abstract setters leave the handling of each new value to a
 * subclass. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * when no component is passed and create the instance for R.layout.oc_delete_dialog.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;

import com.cydezo.utility.app2022.object_counter.ui.alert.delete.DeleteDialog;
import com.cydezo.utility.app2022.object_counter.ui.alert.delete.DeleteDialogViewModel;

@SuppressWarnings("unchecked")
public abstract class OcDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteDesc;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected DeleteDialog mDialog;

  @Bindable
  protected DeleteDialogViewModel mVm;

  /**
   * Each view reference is final and assigned here once, so it names the same view for the
   * binding's whole life.
   */
  protected OcDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteDesc, LinearLayout linearLayout, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteDesc = deleteDesc;
    this.linearLayout = linearLayout;
    this.textView5 = textView5;
  }

  /**
   * Abstract; the subclass decides how a new dialog value reaches the layout.
   */
  public abstract void setDialog(@Nullable DeleteDialog dialog);

  /**
   * Abstract; the subclass decides how a new view model reaches the layout.
   */
  public abstract void setVm(@Nullable DeleteDialogViewModel vm);

  @Nullable
  public DeleteDialog getDialog() {
    return mDialog;
  }

  @Nullable
  public DeleteDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OcDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.oc_delete_dialog and returns the binding created for that
    // layout.
    return ViewDataBinding.<OcDeleteDialogBinding>inflateInternal(inflater, R.layout.oc_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OcDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree, so the XML root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<OcDeleteDialogBinding>inflateInternal(inflater, R.layout.oc_delete_dialog, null, false, component);
  }

  public static OcDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.oc_delete_dialog on the view and casts it to this type.
    return (OcDeleteDialogBinding)bind(component, view, R.layout.oc_delete_dialog);
  }
}
