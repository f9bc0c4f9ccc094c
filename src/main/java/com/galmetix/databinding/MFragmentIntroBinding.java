/*
 * Binds the m_fragment_intro layout to code. It keeps a final reference to the cbShow checkbox and
 * a bindable IntroDialog variable that subclasses write through setDialog. Every static bind and
 * inflate overload resolves to ViewDataBinding with that layout id and casts the result. The
 * shorter overloads only add DataBindingUtil's default component.
 */
package com.galmetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmetix.R;
import com.galmetix.alert.IntroDialog;

public abstract class MFragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShow;

  /**
   * Null until setDialog runs; getDialog returns it as stored.
   */
  @Bindable
  protected IntroDialog mDialog;

  /**
   * Only the checkbox is exposed as a field. The local field count is passed straight to
   * ViewDataBinding.
   */
  protected MFragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CheckBox cbShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShow = cbShow;
  }

  public static MFragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public IntroDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(@Nullable IntroDialog dialog);

  @Deprecated
  public static MFragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (MFragmentIntroBinding)ViewDataBinding.bind(component, view, R.layout.m_fragment_intro);
  }

  @Deprecated
  @NonNull
  public static MFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When it is true and root is non-null, the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return (MFragmentIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static MFragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MFragmentIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_fragment_intro, null, false, component);
  }
}
