/*
 * Binds the result screen layout oc_fragment_result: it keeps typed references to eight of its
 * views and two bindable variables, a ResultFragment and a ResultViewModel, whose setters are left
 * abstract for the implementing class. The static inflate and bind methods all pass into
 * ViewDataBinding with this layout's id, and the short overloads supply DataBindingUtil's default
 * component. Callers get a ready binding, then set frag and vm before the views show data.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.result.ResultFragment;
import com.cydezo.utility.app2022.object_counter.ui.result.ResultViewModel;

public abstract class OcFragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CardView categoryLay;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final SeekBar probability;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtThreshold;

  /**
   * Read back by getFrag; written only through the subclass's setFrag, and may be null.
   */
  @Bindable
  protected ResultFragment mFrag;

  @Bindable
  protected ResultViewModel mVm;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sizes its table of observed fields;
   * the implementing class passes 4.
   */
  protected OcFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, Button btnSave, ImageView btnShare, CardView categoryLay,
      ImageView preview, SeekBar probability, TextView txtPercent, TextView txtThreshold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.categoryLay = categoryLay;
    this.preview = preview;
    this.probability = probability;
    this.txtPercent = txtPercent;
    this.txtThreshold = txtThreshold;
  }

  public abstract void setFrag(@Nullable ResultFragment frag);

  @Nullable
  public ResultFragment getFrag() {
    return mFrag;
  }

  public abstract void setVm(@Nullable ResultViewModel vm);

  @Nullable
  public ResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OcFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<OcFragmentResultBinding>inflateInternal(inflater, R.layout.oc_fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static OcFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated view detached, for the
    // caller to add.
    return ViewDataBinding.<OcFragmentResultBinding>inflateInternal(inflater, R.layout.oc_fragment_result, null, false, component);
  }

  public static OcFragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcFragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from oc_fragment_result and casts it to
    // this type.
    return (OcFragmentResultBinding)bind(component, view, R.layout.oc_fragment_result);
  }
}
