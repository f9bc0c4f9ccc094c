/*
 * Concrete binding for the history screen that shows or hides an empty-state container according
 * to the size of the view model's history list. The list is a LiveData tracked in local field slot
 * 0. executeBindings registers it, and onFieldChange marks it dirty when it reports a change,
 * which leads to another pass. A new view model, a history change and a full rebind each set their
 * own dirty bit and each lead to the same visibility update, with the flags guarded by
 * synchronizing on the binding.
 */
package com.cydezo.utility.app2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.utility.app2022.object_counter.model.History;
import com.cydezo.utility.app2022.object_counter.ui.history.HistoryViewModel;

import java.util.List;

import com.cydezo.utility.app2022.BR;

public class OcFragmentHistoryBindingImpl extends OcFragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The empty-state container, found from the layout tag at slot 1.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 1 marks a history change, bit 2 a new view model and bit 4 a full rebind; the mask 7
     * covers all three.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHistory, 2);
        sViewsWithIds.put(R.id.emptyBtn, 3);
    }

    public OcFragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OcFragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the history LiveData; the views are passed as emptyBtn from slot 3
        // and rvHistory from slot 2.
        super(bindingComponent, root, 1, (TextView) bindings[3], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm != variableId) {
            return false;
        }
        setVm((HistoryViewModel) variable);
        return true;
    }

    public void setVm(@Nullable HistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, so any other id reports no change.
                return onChangeVmHistory((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmHistory(LiveData<List<History>> liveData, int fieldId) {
        // Only a whole-value change counts; other property ids leave the flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryViewModel vm = this.mVm;
        int visibility = View.VISIBLE;
        long j = dirtyFlags & 7;
        if (j != 0) {
            // The LiveData is fetched again on every pass, so if the view model returns a
            // different instance, that one is observed from then on.
            LiveData<List<History>> history = vm != null ? vm.getHistory() : null;
            // Registers the LiveData in slot 0, replacing any earlier one there; its updates reach
            // the binding only once the binding has a lifecycle owner.
            updateLiveDataRegistration(0, history);
            List<History> history2 = history != null ? history.getValue() : null;
            // A missing view model, LiveData or list each count as size 0. For example, a null vm
            // gives size 0 and the container stays VISIBLE, while a list of 3 gives GONE.
            int size = history2 != null ? history2.size() : 0;
            boolean hasHistory = size > 0;
            if (j != 0) {
                dirtyFlags |= hasHistory ? 16 : 8;
            }
            // The empty-state view is hidden once the history has entries
            if (hasHistory) {
                visibility = View.GONE;
            }
        }
        // Visibility is written only when at least one of the three bits was set.
        if ((dirtyFlags & 7) != 0) {
            this.mboundView1.setVisibility(visibility);
        }
    }
}
