/*
 * Declares the photo-source screen's seven typed view handles and two bindable variables, a
 * fragment and a view model, with static factories that inflate oc_fragment_photo_source or bind
 * to an already inflated view. Each factory uses the ViewDataBinding helpers with the default
 * binding component. The inflate variants call the generic inflateInternal, so the result is typed
 * without a cast. The setters for the two variables are abstract, and their values are read back
 * through getFrag and getVm.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorteto.R;
import com.dorteto.ui.photo_source.PhotoSourceFragment;
import com.dorteto.ui.photo_source.PhotoSourceViewModel;

public abstract class OcFragmentPhotoSourceBinding extends ViewDataBinding {
    /**
     * btnCamera and btnGallery are CardViews, unlike btnChangeTemp, which is a Button.
     */
    @NonNull
    public final CardView btnCamera;
    @NonNull
    public final Button btnChangeTemp;
    @NonNull
    public final CardView btnGallery;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView txtTitleSrc;
    /**
     * Both variables stay null until their setters run.
     */
    @Bindable
    protected PhotoSourceFragment mFrag;
    @Bindable
    protected PhotoSourceViewModel mVm;

    public abstract void setFrag(@Nullable PhotoSourceFragment Frag);

    public abstract void setVm(@Nullable PhotoSourceViewModel Vm);

    /**
     * The subclass resolves the views from the layout and passes them in this order; the base only
     * stores them.
     */
    protected OcFragmentPhotoSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView btnCamera, Button btnChangeTemp, CardView btnGallery, ImageView imageView, TextView textView, TextView textView2, TextView txtTitleSrc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnChangeTemp = btnChangeTemp;
        this.btnGallery = btnGallery;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.txtTitleSrc = txtTitleSrc;
    }

    @Nullable
    public PhotoSourceFragment getFrag() {
        return this.mFrag;
    }

    @Nullable
    public PhotoSourceViewModel getVm() {
        return this.mVm;
    }

    @NonNull
    public static OcFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OcFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OcFragmentPhotoSourceBinding>inflateInternal(inflater, R.layout.oc_fragment_photo_source, root, attachToRoot, component);
    }

    @NonNull
    public static OcFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OcFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view starts detached.
        return ViewDataBinding.<OcFragmentPhotoSourceBinding>inflateInternal(inflater, R.layout.oc_fragment_photo_source, null, false, component);
    }

    public static OcFragmentPhotoSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OcFragmentPhotoSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from oc_fragment_photo_source; unlike the inflate variants, this
        // overload casts explicitly.
        return (OcFragmentPhotoSourceBinding) ViewDataBinding.bind(component, view, R.layout.oc_fragment_photo_source);
    }
}
