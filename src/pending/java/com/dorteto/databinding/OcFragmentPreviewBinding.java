/*
 * Abstract binding for the R.layout.oc_fragment_preview layout. It holds the btnCount view and the
 * bindable vm and frag variables, and leaves their setters to a subclass. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument supply DataBindingUtil's default component, and the result is
 * returned as this type.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorteto.R;
import com.dorteto.ui.preview.PreviewFragment;
import com.dorteto.ui.preview.PreviewViewModel;

public abstract class OcFragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCount;

  @Bindable
  protected PreviewViewModel mVm;

  @Bindable
  protected PreviewFragment mFrag;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 1, for its one observed
   * LiveData.
   */
  protected OcFragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCount = btnCount;
  }

  public abstract void setVm(@Nullable PreviewViewModel vm);

  @Nullable
  public PreviewViewModel getVm() {
    return mVm;
  }

  public abstract void setFrag(@Nullable PreviewFragment frag);

  @Nullable
  public PreviewFragment getFrag() {
    return mFrag;
  }

  @NonNull
  public static OcFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcFragmentPreviewBinding>inflateInternal(inflater, R.layout.oc_fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static OcFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcFragmentPreviewBinding>inflateInternal(inflater, R.layout.oc_fragment_preview, null, false, component);
  }

  public static OcFragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcFragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind matches view against R.layout.oc_fragment_preview, and the result is cast to this type.
    return (OcFragmentPreviewBinding)bind(component, view, R.layout.oc_fragment_preview);
  }
}
