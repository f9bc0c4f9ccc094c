/*
 * Declares the typed view handles and the fragment variable for the category screen layout, plus
 * static factories that inflate that layout or attach to an existing view. Every factory goes
 * through the ViewDataBinding helpers with the default binding component, which pick the concrete
 * subclass for the layout, and the result is cast to this type. The fragment is set through the
 * abstract setFrag and read back with getFrag.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.utility.app2022.object_counter.ui.category.CategoryFragment;

public abstract class OcFragmentCategoryBinding extends ViewDataBinding {
    /**
     * The fragment that handles clicks in the layout; it stays null until setFrag is called.
     */
    @Bindable
    protected CategoryFragment mFrag;
    @NonNull
    public final SearchView mSearch;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final CardView searchContainer;
    @NonNull
    public final TextView txtSearch;
    @NonNull
    public final LinearLayout layoutNative;

    public abstract void setFrag(@Nullable CategoryFragment Frag);

    /**
     * The subclass resolves the views from the layout and passes them in; the base only stores
     * them.
     */
    protected OcFragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchView mSearch, RecyclerView rvCategory, CardView searchContainer, TextView txtSearch, LinearLayout layoutNative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSearch = mSearch;
        this.rvCategory = rvCategory;
        this.searchContainer = searchContainer;
        this.txtSearch = txtSearch;
        this.layoutNative = layoutNative;
    }

    @Nullable
    public CategoryFragment getFrag() {
        return this.mFrag;
    }

    @NonNull
    public static OcFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OcFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload lets the caller pass an explicit binding component instead of the default
        // one.
        return (OcFragmentCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.oc_fragment_category, root, attachToRoot, component);
    }

    @NonNull
    public static OcFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OcFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached and gets no parent layout
        // parameters.
        return (OcFragmentCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.oc_fragment_category, null, false, component);
    }

    public static OcFragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OcFragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from oc_fragment_category instead of inflating a new
        // one.
        return (OcFragmentCategoryBinding) ViewDataBinding.bind(component, view, R.layout.oc_fragment_category);
    }
}
