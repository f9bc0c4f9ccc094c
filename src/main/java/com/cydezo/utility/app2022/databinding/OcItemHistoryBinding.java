/*
 * Binds the history list item layout oc_item_history, keeping references to its delete button and
 * image view and one bindable History variable set through the abstract setHistory. The static
 * inflate and bind methods delegate to ViewDataBinding with this layout's id, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.model.History;

public abstract class OcItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imageView2;

  /**
   * Returned by getHistory; may be null until setHistory runs.
   */
  @Bindable
  protected History mHistory;

  /**
   * The implementing class passes 0 for _localFieldCount, since no observable fields are watched
   * for this item.
   */
  protected OcItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imageView2 = imageView2;
  }

  public abstract void setHistory(@Nullable History history);

  @Nullable
  public History getHistory() {
    return mHistory;
  }

  @NonNull
  public static OcItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; passing the list's parent
    // with false applies its layout params without attaching.
    return ViewDataBinding.<OcItemHistoryBinding>inflateInternal(inflater, R.layout.oc_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static OcItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcItemHistoryBinding>inflateInternal(inflater, R.layout.oc_item_history, null, false, component);
  }

  public static OcItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from oc_item_history.
    return (OcItemHistoryBinding)bind(component, view, R.layout.oc_item_history);
  }
}
