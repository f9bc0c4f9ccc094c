/*
 * Declares the intro layout's check box field and the IntroViewModel the subclass binds, and
 * offers static inflate helpers. The three-argument inflate passes DataBindingUtil's default
 * binding component to the four-argument one, which inflates R.layout.m_fragment_intro through
 * ViewDataBinding.inflateInternal and returns the binding for it.
 */
package measure.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.R;

import intro.IntroViewModel;

public abstract class IntroBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;
  protected IntroViewModel viewModel;

  protected IntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(@Nullable IntroViewModel ViewModel);

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_fragment_intro, root, attachToRoot,
        bindingComponent);
  }
}
