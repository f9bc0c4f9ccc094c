/*
 * Abstract binding for the R.layout.oc_fragment_result layout. It exposes eight views (buttons, a
 * preview image, a SeekBar, text views and a CardView) and two bindable variables: a
 * ResultViewModel and a ResultFragment. Their setters are left abstract for a subclass, and the
 * getters return the stored fields. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * use DataBindingUtil's default component, and each result is cast to this type.
 */
package com.dorteto.databinding;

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

import com.dorteto.R;
import com.dorteto.ui.result.ResultFragment;
import com.dorteto.ui.result.ResultViewModel;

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

  @Bindable
  protected ResultViewModel mVm;

  /**
   * Stored the same way as mVm, and returned by getFrag.
   */
  @Bindable
  protected ResultFragment mFrag;

  /**
   * The eight views are assigned in parameter order, and _localFieldCount is passed on to
   * ViewDataBinding unchanged.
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

  /**
   * Abstract; the work of the setter lies in the subclass that implements it.
   */
  public abstract void setVm(@Nullable ResultViewModel vm);

  @Nullable
  public ResultViewModel getVm() {
    return mVm;
  }

  public abstract void setFrag(@Nullable ResultFragment frag);

  @Nullable
  public ResultFragment getFrag() {
    return mFrag;
  }

  @NonNull
  public static OcFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcFragmentResultBinding>inflateInternal(inflater, R.layout.oc_fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static OcFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot set to false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.oc_fragment_result with the given component, no parent and no attachment.
    return ViewDataBinding.<OcFragmentResultBinding>inflateInternal(inflater, R.layout.oc_fragment_result, null, false, component);
  }

  public static OcFragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcFragmentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind matches view against R.layout.oc_fragment_result, and the result is cast to this type.
    return (OcFragmentResultBinding)bind(component, view, R.layout.oc_fragment_result);
  }
}
