/*
 * Declares the base binding for the history item layout. It holds the delete and image views
 * handed in by a subclass, plus the current History. It offers static factories that inflate
 * R.layout.oc_item_history or bind an existing view. The non-deprecated factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding.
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

public abstract class OcItemHistoryBinding extends ViewDataBinding {

    // root views
    @NonNull
    public final android.widget.ImageView btnDelete;
    @NonNull
    public final android.widget.ImageView imageView2;
    // variables
    @Bindable
    protected com.dorteto.model.History mHistory;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it.
     */
    protected OcItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnDelete, android.widget.ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.imageView2 = imageView2;
    }
    public abstract void setHistory(@Nullable com.dorteto.model.History History);

    @Nullable
    public com.dorteto.model.History getHistory() {
        return mHistory;
    }

    @NonNull
    public static OcItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OcItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OcItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OcItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OcItemHistoryBinding>inflateInternal(inflater, R.layout.oc_item_history, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OcItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent and without attaching, so the caller must place
        // the returned root view itself.
        return ViewDataBinding.<OcItemHistoryBinding>inflateInternal(inflater, R.layout.oc_item_history, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OcItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (OcItemHistoryBinding)bind(component, view, R.layout.oc_item_history);
    }
}
