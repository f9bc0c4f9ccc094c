/*
 * Declares the base binding for the saved dialog layout. It holds the button, an image and two
 * text views handed in by a subclass, plus the current SavedDialog. It offers static factories
 * that inflate R.layout.oc_saved_dialog or bind an existing view. The non-deprecated factories
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * into ViewDataBinding.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorteto.R;

public abstract class OcSavedDialogBinding extends ViewDataBinding {

    // root views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    // variables
    @Bindable
    protected com.dorteto.ui.alert.saved.SavedDialog mDialog;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it.
     * The four views are stored as given.
     */
    protected OcSavedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button, android.widget.ImageView imageView3, android.widget.TextView textView5, android.widget.TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView3 = imageView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
    public abstract void setDialog(@Nullable com.dorteto.ui.alert.saved.SavedDialog Dialog);

    @Nullable
    public com.dorteto.ui.alert.saved.SavedDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static OcSavedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OcSavedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OcSavedDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OcSavedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OcSavedDialogBinding>inflateInternal(inflater, R.layout.oc_saved_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OcSavedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view.
        return ViewDataBinding.<OcSavedDialogBinding>inflateInternal(inflater, R.layout.oc_saved_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OcSavedDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (OcSavedDialogBinding)bind(component, view, R.layout.oc_saved_dialog);
    }
}
