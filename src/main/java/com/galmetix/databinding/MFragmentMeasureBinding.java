/*
 * Binds the m_fragment_measure layout to code. It exposes twelve of its views, among them a
 * FragmentContainerView, a SeekBar, and the width and height buttons with their labels. It also
 * holds two bindable variables, a MeasureFragment and a MainViewModel, whose setters subclasses
 * implement; the getters return the last stored value, or null before any set. The short bind and
 * inflate overloads add DataBindingUtil's default component and forward to the overloads that take
 * one. Those call ViewDataBinding with the m_fragment_measure layout id and cast the result.
 */
package com.galmetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galmetix.R;
import com.galmetix.fragments.MeasureFragment;
import com.galmetix.viewmodel.MainViewModel;

public abstract class MFragmentMeasureBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView arFragment;

  @NonNull
  public final LinearLayout btnHeight;

  @NonNull
  public final TextView btnHeightText;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView btnShowList;

  @NonNull
  public final LinearLayout btnWidth;

  @NonNull
  public final TextView btnWidthText;

  @NonNull
  public final LinearLayout layMeasures;

  /**
   * Read by getMeasureFragment and written only through the subclass's setMeasureFragment.
   */
  @Bindable
  protected MeasureFragment mMeasureFragment;

  /**
   * Independent of mMeasureFragment, so either may be null while the other is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @NonNull
  public final SeekBar skHeightControl;

  @NonNull
  public final TextView txtHeight;

  @NonNull
  public final TextView txtWidth;

  /**
   * Views must be passed in exactly this order, each non-null, and each is stored once in a final
   * field. The local field count is forwarded untouched to ViewDataBinding.
   */
  protected MFragmentMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FragmentContainerView arFragment, @NonNull LinearLayout btnHeight,
      @NonNull TextView btnHeightText, @NonNull ImageView btnReset, @NonNull LinearLayout btnSave,
      @NonNull ImageView btnShowList, @NonNull LinearLayout btnWidth,
      @NonNull TextView btnWidthText, @NonNull LinearLayout layMeasures,
      @NonNull SeekBar skHeightControl, @NonNull TextView txtHeight, @NonNull TextView txtWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arFragment = arFragment;
    this.btnHeight = btnHeight;
    this.btnHeightText = btnHeightText;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnShowList = btnShowList;
    this.btnWidth = btnWidth;
    this.btnWidthText = btnWidthText;
    this.layMeasures = layMeasures;
    this.skHeightControl = skHeightControl;
    this.txtHeight = txtHeight;
    this.txtWidth = txtWidth;
  }

  /**
   * Attaches to a view tree that already exists instead of inflating a new one, and the result is
   * cast to this class.
   */
  public static MFragmentMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MeasureFragment getMeasureFragment() {
    return mMeasureFragment;
  }

  public abstract void setMeasureFragment(@Nullable MeasureFragment MeasureFragment);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Deprecated
  public static MFragmentMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (MFragmentMeasureBinding)ViewDataBinding.bind(component, view, R.layout.m_fragment_measure);
  }

  @Deprecated
  @NonNull
  public static MFragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MFragmentMeasureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_fragment_measure, root, attachToRoot, component);
  }

  @NonNull
  public static MFragmentMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new root with no parent, so the caller must add it to a hierarchy itself.
    return (MFragmentMeasureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_fragment_measure, null, false, component);
  }
}
