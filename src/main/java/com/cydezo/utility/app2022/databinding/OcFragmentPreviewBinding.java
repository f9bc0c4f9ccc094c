/*
 * Exposes typed access to the oc_fragment_preview layout: a single text view used as the count
 * button, plus two bindable variables, a PreviewFragment and a PreviewViewModel. Instances come
 * from the inflate overloads or from bind. These fix the layout id, pick a binding component and
 * let ViewDataBinding build the concrete subclass. The variables are read through getFrag and
 * getVm and are changed only through the abstract setters, which the subclass implements to
 * schedule a rebind.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.preview.PreviewFragment;
import com.cydezo.utility.app2022.object_counter.ui.preview.PreviewViewModel;

public abstract class OcFragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCount;

  /**
   * Protected so the implementing subclass can assign it in setFrag and read it when a click
   * arrives.
   */
  @Bindable
  protected PreviewFragment mFrag;

  @Bindable
  protected PreviewViewModel mVm;

  /**
   * Only btnCount is exposed here; the subclass keeps the root and the image view in private
   * fields.
   */
  protected OcFragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCount = btnCount;
  }

  public abstract void setFrag(@Nullable PreviewFragment frag);

  @Nullable
  public PreviewFragment getFrag() {
    return mFrag;
  }

  public abstract void setVm(@Nullable PreviewViewModel vm);

  @Nullable
  public PreviewViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies the default component from DataBindingUtil. With attachToRoot false, root only
   * provides layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static OcFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OcFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static OcFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcFragmentPreviewBinding>inflateInternal(inflater, R.layout.oc_fragment_preview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OcFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcFragmentPreviewBinding>inflateInternal(inflater, R.layout.oc_fragment_preview, root, attachToRoot, component);
  }

  /**
   * Builds the binding for a view that is already inflated, passing the layout id so
   * ViewDataBinding knows which binding to create.
   */
  public static OcFragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcFragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcFragmentPreviewBinding)bind(component, view, R.layout.oc_fragment_preview);
  }
}
