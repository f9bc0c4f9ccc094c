/*
 * Binds the category screen layout to a CategoryFragment2 object. The constructor locates five
 * views through mapBindings, and executeBindings attaches a click callback to searchText when the
 * full-refresh bit is set. mDirtyFlags carries two bits: 0x1 from setViewModel and 0x2 from
 * invalidateAll. Each binding pass swaps it out under the object lock. A click on searchText
 * reaches onClick through ClickCallback id 1 and calls expandSearch on whatever view model is set
 * at that moment.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickCallback;
import app.ids.BR;

public class CategoryFragmentBindingImpl extends app.binding.CategoryFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an ID but no expression; each value is the view's slot in the
        // five-entry bindings array, after the root at 0 and searchText at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids.ViewIds.searchContainer, 2);
        sViewsWithIds.put(app.ids.ViewIds.mSearch, 3);
        sViewsWithIds.put(app.ids.ViewIds.rvCategory, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array that mapBindings fills, one slot per located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate each view once it is held in a field.
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.click.ClickCallback(this, 1);
        // Sets the full-refresh bit and schedules the first binding pass, which is the pass that
        // wires the click listener.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
        // No observable fields are registered here, so no field change ever asks for a rebind.
        return false;
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.category2.CategoryFragment2 viewModel = this.viewModel;

        // The field is read once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.expandSearch();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then reset under the lock, so any change made during the pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll, so the listener is attached on the first pass after
        // construction and on any later full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable ID other than viewModel returns false and changes nothing, telling the
        // caller this binding does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((app.category2.CategoryFragment2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.category2.CategoryFragment2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new view model; notifyPropertyChanged then informs any observers
            // of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
