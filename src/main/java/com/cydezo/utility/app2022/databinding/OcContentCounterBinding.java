/*
 * Gives typed access to the bottom LinearLayout of oc_content_counter, either by inflating that
 * layout or by wrapping a view that is already inflated. Every factory overload ends in
 * inflateInternal or the framework bind with this layout id, and the overloads without a component
 * fill in DataBindingUtil's default one. The concrete subclass maps the views and passes bottom to
 * the protected constructor.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;


/**
 * Binding for oc_content_counter, with no variables. It only exposes bottom. oc_activity_counter
 * includes this layout.
 */
@SuppressWarnings("unchecked")
public abstract class OcContentCounterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  /**
   * _localFieldCount is the number of observed local fields; OcContentCounterBindingImpl passes 0
   * because this layout watches nothing.
   */
  protected OcContentCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
  }

  @NonNull
  public static OcContentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcContentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcContentCounterBinding>inflateInternal(inflater, R.layout.oc_content_counter, root, attachToRoot, component);
  }

  @NonNull
  public static OcContentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form goes through the component overload below, so it also returns a view
    // that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcContentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<OcContentCounterBinding>inflateInternal(inflater, R.layout.oc_content_counter, null, false, component);
  }

  public static OcContentCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcContentCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // This is an unchecked cast, so the view is expected to be the root inflated from
    // oc_content_counter.
    return (OcContentCounterBinding)bind(component, view, R.layout.oc_content_counter);
  }
}
