/*
 * Abstract binding for oc_category_item, a row with one TextView and a Category variable. The text
 * view is fixed at construction. The category is read through getCategory and written only through
 * the abstract setCategory, which the subclass implements. The static inflate and bind overloads
 * fill in the default component when none is given and create the instance for
 * R.layout.oc_category_item.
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

import com.cydezo.utility.app2022.object_counter.model.Category;

@SuppressWarnings("unchecked")
public abstract class OcCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cText;

  @Bindable
  protected Category mCategory;

  protected OcCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cText = cText;
  }

  /**
   * The subclass implements this; the new value reaches the views on the next binding pass, not
   * during the call.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static OcCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only lends
    // layout params.
    return ViewDataBinding.<OcCategoryItemBinding>inflateInternal(inflater, R.layout.oc_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static OcCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcCategoryItemBinding>inflateInternal(inflater, R.layout.oc_category_item, null, false, component);
  }

  public static OcCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.oc_category_item on the view and casts it to this type.
    return (OcCategoryItemBinding)bind(component, view, R.layout.oc_category_item);
  }
}
