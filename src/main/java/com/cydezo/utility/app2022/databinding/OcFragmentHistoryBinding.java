/*
 * Declares the history screen's typed view handles and its bindable view model, with static
 * factories that inflate oc_fragment_history or bind to an already inflated view. The factories
 * delegate to ViewDataBinding with the default binding component and cast the result, so the
 * concrete class chosen for the layout must extend this type. The view model is set through the
 * abstract setVm and read back with getVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.utility.app2022.object_counter.ui.history.HistoryViewModel;

public abstract class OcFragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyBtn;
    @NonNull
    public final RecyclerView rvHistory;
    /**
     * Source of the history list shown by the layout; it stays null until setVm is called.
     */
    @Bindable
    protected HistoryViewModel mVm;

    public abstract void setVm(@Nullable HistoryViewModel Vm);

    /**
     * _localFieldCount is the number of observable values the subclass tracks, and the views
     * arrive already resolved.
     */
    protected OcFragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyBtn, RecyclerView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBtn = emptyBtn;
        this.rvHistory = rvHistory;
    }

    @Nullable
    public HistoryViewModel getVm() {
        return this.mVm;
    }

    @NonNull
    public static OcFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OcFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OcFragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.oc_fragment_history, root, attachToRoot, component);
    }

    @NonNull
    public static OcFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OcFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view starts detached.
        return (OcFragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.oc_fragment_history, null, false, component);
    }

    public static OcFragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OcFragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from oc_fragment_history.
        return (OcFragmentHistoryBinding) ViewDataBinding.bind(component, view, R.layout.oc_fragment_history);
    }
}
