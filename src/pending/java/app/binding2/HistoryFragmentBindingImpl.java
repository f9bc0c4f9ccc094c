/*
 * Binds the history screen's empty state to the view model's list of histories. The empty layout
 * is shown when the list is null or has no entries, and hidden otherwise. The histories LiveData
 * is observed in local field slot 0, so a new value sets dirty bit 0x1 and leads to
 * executeBindings, which reads the list again. Bit 0x2 marks a new view model and 0x4 marks a full
 * rebind, and any of the three bits causes the visibility to be recomputed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.model.History;

import history.HistoryViewModel;

public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to array slots 2 to 4; slots 0 and 1, the root and the empty layout, are not
        // listed here.
        sViewsWithIds.put(R.id.large_native, 2);
        sViewsWithIds.put(R.id.rvHistory, 3);
        sViewsWithIds.put(R.id.emptyBtn, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout emptyLayout;

    public HistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the histories LiveData, registered at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 so the next pass reads histories() from the new view model and moves
            // the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field; any other slot returns false and marks nothing
            // dirty.
            case 0 :
                return onChangeViewModelHistories((androidx.lifecycle.LiveData<java.util.List<History>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistories(androidx.lifecycle.LiveData<java.util.List<History>> ViewModelHistories, int fieldId) {
        // Only field id 0 is handled; returning true tells the library that a rebind is needed,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int convertViewModelHistoriesToViewGone = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryViewModel viewModel = this.viewModel;
        java.util.List<History> viewModelHistoriesValue = null;
        int viewModelHistoriesSize = 0;
        boolean viewModelHistoriesSizeLessThan1 = false;
        androidx.lifecycle.LiveData<java.util.List<History>> viewModelHistories = null;

        // 0x7 covers all three dirty bits, so a new list value, a new view model or a full rebind
        // each recompute visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.histories()
                viewModelHistories = viewModel.histories();
            }
            // Registers the LiveData at slot 0, replacing any earlier one; with a null view model,
            // null is registered and the old LiveData is no longer observed.
            updateLiveDataRegistration(0, viewModelHistories);


            if (viewModelHistories != null) {
                // read viewModel.histories().getValue()
                viewModelHistoriesValue = viewModelHistories.getValue();
            }


            // read viewModel.histories().getValue().size()
            viewModelHistoriesSize = (viewModelHistoriesValue != null) ? viewModelHistoriesValue.size() : 0;


            // read viewModel.histories().getValue().size() < 1
            viewModelHistoriesSizeLessThan1 = (viewModelHistoriesSize) < (1);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelHistoriesSizeLessThan1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read viewModel.histories().getValue().size() < 1 ? View.VISIBLE : View.GONE
                convertViewModelHistoriesToViewGone = ((viewModelHistoriesSizeLessThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a list of 0 entries gives size 0, which is less than 1, so the layout is
        // VISIBLE; 3 entries give GONE; a null value counts as size 0 and shows the empty layout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyLayout.setVisibility(convertViewModelHistoriesToViewGone);
        }
    }
}
