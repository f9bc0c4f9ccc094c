/*
 * Shows progress from a ProcessDialogViewModel in a dialog layout. executeBindings reads
 * vm.apiStatus and observes that LiveData as field 0. It writes the status's progress value to the
 * progress bar and, through BindingAdapters.setProgressPercent, to an unnamed TextView, and writes
 * its progress title to textView4. There is no click handling, and vm is the only variable. The
 * three dirty bits (apiStatus 0x1, vm 0x2, invalidate 0x4) all fall inside one mask, 0x7, so any
 * of them redoes every view update.
 */
package com.dorteto.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorteto.R;

import l5.BR;

public class OcFragmentProcessDialogBindingImpl extends OcFragmentProcessDialogBinding  {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
            static {
                // These two id-only views fill slots 4 and 5, which the private constructor passes
                // on as textView3 and progressTitle. Their tags are not cleared.
                sViewsWithIds.put(R.id.textView3, 4);
                sViewsWithIds.put(R.id.progressTitle, 5);
            }
        // views
        @NonNull
        private final androidx.cardview.widget.CardView mboundView0;
        @NonNull
        private final android.widget.TextView mboundView3;

    public OcFragmentProcessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the CardView root (0), textView4 (1), the progress bar (2), the
        // percent TextView (3) and the two id-only views (4 and 5).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OcFragmentProcessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first pass sees every view already stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies within 0x7, so this alone makes the next pass reread apiStatus
                // and update all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

        // ViewModel Binds
    private boolean onChangeVmApiStatus(androidx.lifecycle.MutableLiveData<com.dorteto.model.ApiStatus> VmApiStatus, int fieldId) {
        // Bit 0 is set only when the field id equals BR._all. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

        // Getters and Setters
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // vm is the only variable here. Every other id, frag included, returns false.
            if (BR.vm == variableId) {
                setVm((com.dorteto.ui.alert.process.ProcessDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

    @Override
    public void setVm(@Nullable com.dorteto.ui.alert.process.ProcessDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 & 0x7 is nonzero, so a new vm rereads the status and refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeVmApiStatus((androidx.lifecycle.MutableLiveData<com.dorteto.model.ApiStatus>) object, fieldId);
            }
            return false;
        }

        // Binding Calls

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            int vmApiStatusProgressTitle = 0;
            com.dorteto.model.ApiStatus vmApiStatus = null;
            int vmApiStatusProgress = 0;
            androidx.lifecycle.MutableLiveData<com.dorteto.model.ApiStatus> vmApiStatus1 = null;
            com.dorteto.ui.alert.process.ProcessDialogViewModel vm = mVm;
            synchronized(this) {
                // The flags are taken and zeroed under the lock, so a change that arrives during
                // the pass sets new bits for the next one.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                if ((dirtyFlags & 0x7L) != 0) {



                            if (vm != null) {
                                // read vm.apiStatus
                                vmApiStatus1 = vm.getApiStatus();
                            }
                        // Slot 0 is registered even when the LiveData is null, so it follows the
                        // current vm's apiStatus.
                        updateLiveDataRegistration(0, vmApiStatus1);


                        if (vmApiStatus1 != null) {
                            // read vm.apiStatus.getValue()
                            vmApiStatus = vmApiStatus1.getValue();
                        }


                        // If the vm, the LiveData or the status is null, both the progress and the
                        // title stay at 0.
                        if (vmApiStatus != null) {
                            // read vm.apiStatus.getValue().getProgressTitle()
                            vmApiStatusProgressTitle = vmApiStatus.getProgressTitle();
                            // read vm.apiStatus.getValue().getProgress()
                            vmApiStatusProgress = vmApiStatus.getProgress();
                        }
                }
                // This block uses the same 0x7 mask as the read, so the views are written on
                // exactly the passes that reread the values.
                if ((dirtyFlags & 0x7L) != 0) {

                    // The same progress int feeds both the percent text and the progress bar, so
                    // the two always show one value.
                    t5.BindingAdapters.setProgressPercent(this.mboundView3, vmApiStatusProgress);
                    this.progressBar.setProgress(vmApiStatusProgress);
                    this.textView4.setText(vmApiStatusProgressTitle);
                }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): vm.apiStatus
            flag 1 (0x2L): vm
            flag 2 (0x4L): null
        flag mapping end*/
}
