/*
 * Abstract binding for the R.layout.oc_fragment_process_dialog layout. It exposes a progress bar
 * and three text views, plus one bindable ProcessDialogViewModel whose setter a subclass provides.
 * The static inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component use DataBindingUtil's default component, and
 * each result is cast to this type.
 */
package com.dorteto.databinding;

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

import com.dorteto.R;
import com.dorteto.ui.alert.process.ProcessDialogViewModel;

public abstract class OcFragmentProcessDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTitle;

  /**
   * In the subclass, textView3 and progressTitle come from id-only slots and receive no bound
   * values. textView4 and progressBar are filled from vm.apiStatus.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Protected so that the subclass's setVm can assign it. getVm returns it as stored.
   */
  @Bindable
  protected ProcessDialogViewModel mVm;

  /**
   * The views are stored in the order the subclass passes them. _localFieldCount goes on to
   * ViewDataBinding.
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

  @NonNull
  public static OcFragmentProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcFragmentProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcFragmentProcessDialogBinding>inflateInternal(inflater, R.layout.oc_fragment_process_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OcFragmentProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot set to false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcFragmentProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcFragmentProcessDialogBinding>inflateInternal(inflater, R.layout.oc_fragment_process_dialog, null, false, component);
  }

  public static OcFragmentProcessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcFragmentProcessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against R.layout.oc_fragment_process_dialog, and the result is cast to
    // this type.
    return (OcFragmentProcessDialogBinding)bind(component, view, R.layout.oc_fragment_process_dialog);
  }
}
