/*
 * Keeps an empty-state container on the history screen in step with the size of a LiveData list
 * from HistoryViewModel. executeBindings fetches the histories LiveData and registers it as local
 * field 0, so its updates come back through onFieldChange. It shows the LinearLayout in slot 1
 * only when the list is null or empty. mDirtyFlags uses 0x1 for a LiveData update and 0x4 for a
 * full refresh, and both fall inside the 0x7 mask that drives the update.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.BR;

public class HistoryFragmentBindingImpl extends app.binding.HistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the two views that are reached only by ID; slot 0 is the root and
        // slot 1 the LinearLayout whose visibility is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids.ViewIds.rvHistory, 2);
        sViewsWithIds.put(app.ids.ViewIds.emptyBtn, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, LinearLayout, RecyclerView and TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the histories LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
        switch (localFieldId) {
        case 0 :
            // Field 0 is the histories LiveData registered in executeBindings; any other ID is not
            // watched and returns false.
            return onChangeViewModelHistories((androidx.lifecycle.LiveData<java.util.List<com.dorteto.model.History>>) variable, bindingComponentLocalId);
        }
        return false;
    }
    private boolean onChangeViewModelHistories(androidx.lifecycle.LiveData<java.util.List<com.dorteto.model.History>> ViewModelHistories, int fieldId) {
        switch (fieldId) {
            // Only the whole-value notification sets bit 0x1; returning true tells the base class
            // to schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHistoriesJavaUtilListSizeInt0 = false;
        androidx.lifecycle.LiveData<java.util.List<com.dorteto.model.History>> viewModelHistories = null;
        app.history.HistoryViewModel viewModel = this.viewModel;
        java.util.List<com.dorteto.model.History> viewModelHistoriesGetValue = null;
        int viewModelHistoriesJavaUtilListSize = 0;
        int viewModelHistoriesJavaUtilListSizeInt0Int0ViewGoneViewVISIBLE = 0;

        // Any of the bits re-reads the whole chain. Each missing link, whether no view model, no
        // LiveData or no value, leaves the size at 0.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.histories
                    viewModelHistories = viewModel.getHistories();
            }

            // Registering null when there is no LiveData drops any earlier observation, so a
            // replaced or removed source no longer triggers this binding.
            updateLiveDataRegistration(0, viewModelHistories);

            if (viewModelHistories != null) {
                // read viewModel.histories.getValue()
                viewModelHistoriesGetValue = viewModelHistories.getValue();
            }

            if (viewModelHistoriesGetValue != null) {
                // read viewModel.histories.getValue().size()
                viewModelHistoriesJavaUtilListSize = viewModelHistoriesGetValue.size();
            }
                // read viewModel.histories.getValue().size() > 0
                viewModelHistoriesJavaUtilListSizeInt0 = (viewModelHistoriesJavaUtilListSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHistoriesJavaUtilListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.histories.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelHistoriesJavaUtilListSizeInt0Int0ViewGoneViewVISIBLE = ((viewModelHistoriesJavaUtilListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A list of 3 items gives size > 0 and hides the container with GONE; a null or empty
            // list gives VISIBLE.
            this.mboundView1.setVisibility(viewModelHistoriesJavaUtilListSizeInt0Int0ViewGoneViewVISIBLE);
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
            mDirtyFlags = 0x4L;
        }
        // Sets only 0x4, which lies inside the 0x7 mask, so the scheduled pass re-reads the
        // histories from scratch.
        requestRebind();
    }
}
