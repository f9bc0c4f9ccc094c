/*
 * Exposes typed references to the views of the oc_fragment_photo_source layout and two bindable
 * variables, a PhotoSourceFragment and a PhotoSourceViewModel, on top of ViewDataBinding. Callers
 * get an instance from one of the inflate overloads or from bind. Each of these fixes the layout
 * id, picks a binding component and hands off to ViewDataBinding, which builds the concrete
 * subclass. The view fields are final and are filled once by the constructor. The two variables
 * are read through getFrag and getVm but are changed only through the abstract setters, which the
 * subclass implements so that a change schedules a rebind.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment;
import com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceViewModel;

/**
 * Abstract because setFrag and setVm have no body here, so the instance returned by inflate or
 * bind is a subclass that supplies them.
 */
public abstract class OcFragmentPhotoSourceBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCamera;

  @NonNull
  public final Button btnChangeTemp;

  @NonNull
  public final CardView btnGallery;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtTitleSrc;

  /**
   * Protected so the implementing subclass can assign it in setFrag and read it when a click
   * arrives; outside callers use getFrag.
   */
  @Bindable
  protected PhotoSourceFragment mFrag;

  @Bindable
  protected PhotoSourceViewModel mVm;

  /**
   * Receives views that the subclass has already found and cast; _localFieldCount is passed on as
   * the number of observable fields the base class tracks.
   */
  protected OcFragmentPhotoSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCamera, Button btnChangeTemp, CardView btnGallery, ImageView imageView,
      LinearLayout layoutNative, TextView textView, TextView textView2, TextView txtTitleSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnChangeTemp = btnChangeTemp;
    this.btnGallery = btnGallery;
    this.imageView = imageView;
    this.layoutNative = layoutNative;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtTitleSrc = txtTitleSrc;
  }

  public abstract void setFrag(@Nullable PhotoSourceFragment frag);

  @Nullable
  public PhotoSourceFragment getFrag() {
    return mFrag;
  }

  public abstract void setVm(@Nullable PhotoSourceViewModel vm);

  @Nullable
  public PhotoSourceViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies the default component from DataBindingUtil. With attachToRoot false, root only
   * provides layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static OcFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OcFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static OcFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcFragmentPhotoSourceBinding>inflateInternal(inflater, R.layout.oc_fragment_photo_source, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OcFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcFragmentPhotoSourceBinding>inflateInternal(inflater, R.layout.oc_fragment_photo_source, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the layout id tells
   * ViewDataBinding which binding to build for it.
   */
  public static OcFragmentPhotoSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcFragmentPhotoSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcFragmentPhotoSourceBinding)bind(component, view, R.layout.oc_fragment_photo_source);
  }
}
