/*
 * Exposes typed access to the oc_fragment_process_dialog layout: a progress bar, the progressTitle
 * view, two numbered text views and one bindable ProcessDialogViewModel. Instances come from the
 * inflate overloads or from bind. These fix the layout id and pick a binding component before
 * ViewDataBinding creates the concrete subclass. The view model is read with getVm and changed
 * only with the abstract setVm, which the subclass implements to mark its state dirty and schedule
 * a rebind. Unlike the other bindings here, there is no fragment variable.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.alert.process.ProcessDialogViewModel;

/**
 * Abstract because setVm has no body here, so inflate and bind hand back the implementing
 * subclass.
 */
public abstract class OcFragmentProcessDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Protected so the subclass can assign it in setVm; outside callers read it through getVm.
   */
  @Bindable
  protected ProcessDialogViewModel mVm;

  /**
   * The views arrive already found and cast by the subclass, and each is stored once in a final
   * field.
   */
  protected OcFragmentProcessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView progressTitle, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressTitle = progressTitle;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setVm(@Nullable ProcessDialogViewModel vm);

  @Nullable
  public ProcessDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only lends
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static OcFragmentProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OcFragmentProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static OcFragmentProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcFragmentProcessDialogBinding>inflateInternal(inflater, R.layout.oc_fragment_process_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OcFragmentProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcFragmentProcessDialogBinding>inflateInternal(inflater, R.layout.oc_fragment_process_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from this layout rather than inflating a new one.
   */
  public static OcFragmentProcessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcFragmentProcessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcFragmentProcessDialogBinding)bind(component, view, R.layout.oc_fragment_process_dialog);
  }
}
