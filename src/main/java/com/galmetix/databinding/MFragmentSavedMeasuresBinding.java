/*
 * Exposes the saved-measures layout's four LinearLayout containers and its RecyclerView as
 * non-null fields, and keeps the MainViewModel bound to them. A subclass supplies the views
 * through the protected constructor and implements setViewModel, which fills the protected
 * viewModel field.
 */
package com.galmetix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmetix.viewmodel.MainViewModel;

public abstract class MFragmentSavedMeasuresBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout topLayout;
  @NonNull
  public final LinearLayout topContainer;
  @NonNull
  public final RecyclerView measuresList;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final LinearLayout bottomContainer;
  /**
   * Null until setViewModel runs; the subclass reads it on each rebind to reach the measure list.
   */
  protected MainViewModel viewModel;

  protected MFragmentSavedMeasuresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout topContainer, RecyclerView measuresList,
      LinearLayout bottomLayout, LinearLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.topContainer = topContainer;
    this.measuresList = measuresList;
    this.bottomLayout = bottomLayout;
    this.bottomContainer = bottomContainer;
  }

  public abstract void setViewModel(@Nullable MainViewModel ViewModel);
}
