/*
 * Abstract data-binding class for the oc_activity_counter layout. It holds final references to the
 * toolbar, four banner LinearLayouts and the nested binding of the included content layout, and
 * the constructor sets each of them once. The static inflate overloads build an instance from a
 * LayoutInflater, and bind attaches one to a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on, so every path ends in inflateInternal
 * or bind with R.layout.oc_activity_counter.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;


@SuppressWarnings("unchecked")
public abstract class OcActivityCounterBinding extends ViewDataBinding {
  @NonNull
  public final OcContentCounterBinding content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout bannerTop;

  @NonNull
  public final LinearLayout bannerTopContainer;

  @NonNull
  public final LinearLayout bannerBottom;

  @NonNull
  public final LinearLayout bannerBottomContainer;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields; the subclass passes
   * 1, the single slot used for content.
   */
  protected OcActivityCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OcContentCounterBinding content, Toolbar toolbar, LinearLayout bannerTop,
      LinearLayout bannerTopContainer, LinearLayout bannerBottom, LinearLayout bannerBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
    this.bannerTop = bannerTop;
    this.bannerTopContainer = bannerTopContainer;
    this.bannerBottom = bannerBottom;
    this.bannerBottomContainer = bannerBottomContainer;
  }

  @NonNull
  public static OcActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the new tree is not added to it.
    return ViewDataBinding.<OcActivityCounterBinding>inflateInternal(inflater, R.layout.oc_activity_counter, root, attachToRoot, component);
  }

  @NonNull
  public static OcActivityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree, so the XML root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<OcActivityCounterBinding>inflateInternal(inflater, R.layout.oc_activity_counter, null, false, component);
  }

  public static OcActivityCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcActivityCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.oc_activity_counter on the given view and casts it to this
    // type.
    return (OcActivityCounterBinding)bind(component, view, R.layout.oc_activity_counter);
  }
}
