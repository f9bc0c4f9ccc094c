/*
 * Binds the m_activity_measure layout to code. It holds final references to four of the layout's
 * views and one bindable MeasureActivity variable. Every static bind and inflate helper ends in
 * ViewDataBinding with that layout id and casts the result. The short overloads only fetch
 * DataBindingUtil's default component and forward to the overload that takes one. A concrete
 * subclass must implement setActivity, and getActivity returns whatever that setter last stored,
 * or null before it runs.
 */
package com.galmetix.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.galmetix.MeasureActivity;
import com.galmetix.R;

public abstract class MActivityMeasureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNative;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final AppBarLayout mActionBar;

  /**
   * Read through getActivity but written only by the subclass's setActivity, which is also what
   * marks the binding dirty.
   */
  @Bindable
  protected MeasureActivity mActivity;

  @NonNull
  public final LinearLayout top;

  /**
   * The local field count goes straight to ViewDataBinding, and the four views come from the
   * caller. Each view is stored once, so the fields can be final.
   */
  protected MActivityMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout bottomNative, @NonNull TextView btnBack,
      @NonNull AppBarLayout mActionBar, @NonNull LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNative = bottomNative;
    this.btnBack = btnBack;
    this.mActionBar = mActionBar;
    this.top = top;
  }

  public static MActivityMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MeasureActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable MeasureActivity activity);

  @Deprecated
  public static MActivityMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (MActivityMeasureBinding)ViewDataBinding.bind(component, view, R.layout.m_activity_measure);
  }

  @Deprecated
  @NonNull
  public static MActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MActivityMeasureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_measure, root, attachToRoot, component);
  }

  @NonNull
  public static MActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MActivityMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not attached anywhere
    // and the caller must add it to a hierarchy.
    return (MActivityMeasureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_measure, null, false, component);
  }
}
