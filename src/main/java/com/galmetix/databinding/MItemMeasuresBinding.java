/*
 * Abstract binding for the m_item_measures row. It holds three ImageViews for copy, delete and
 * share and two TextViews for height and width, all final and set by the constructor, plus one
 * bindable Measure. getMeasureData returns the stored Measure, while setMeasureData is abstract.
 * The static inflate overloads build the row from a LayoutInflater and bind wraps an existing
 * view, each filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galmetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmetix.R;
import com.galmetix.repo.Measure;

@SuppressWarnings("unchecked")
public abstract class MItemMeasuresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView txtHeight;

  @NonNull
  public final TextView txtWidth;

  @Bindable
  protected Measure mMeasureData;

  /**
   * The parameter order is copy, delete, share, height, width, and the subclass passes slots 4, 6,
   * 5, 3, 2 in that order.
   */
  protected MItemMeasuresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCopy, ImageView btnDelete, ImageView btnShare, TextView txtHeight,
      TextView txtWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.txtHeight = txtHeight;
    this.txtWidth = txtWidth;
  }

  public abstract void setMeasureData(@Nullable Measure measureData);

  @Nullable
  public Measure getMeasureData() {
    return mMeasureData;
  }

  @NonNull
  public static MItemMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MItemMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, root only lends layout params.
    return ViewDataBinding.<MItemMeasuresBinding>inflateInternal(inflater, R.layout.m_item_measures, root, attachToRoot, component);
  }

  @NonNull
  public static MItemMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MItemMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree, so the XML root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<MItemMeasuresBinding>inflateInternal(inflater, R.layout.m_item_measures, null, false, component);
  }

  public static MItemMeasuresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MItemMeasuresBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.m_item_measures on the view and casts it to this type.
    return (MItemMeasuresBinding)bind(component, view, R.layout.m_item_measures);
  }
}
