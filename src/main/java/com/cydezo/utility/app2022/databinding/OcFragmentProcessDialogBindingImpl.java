/*
 * Implements the process dialog's binding. It observes the view model's apiStatus LiveData and, on
 * each rebind, shows the status's progress value on the progress bar and as percent text, and its
 * process title in textView4. setVm and LiveData notifications through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and writes the
 * views. There are no click listeners, so the class implements no callback interface and uses
 * three flags.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydezo.utility.app2022.BR;
import com.cydezo.utility.app2022.R;

import app.imagebinding.ImageBindings;

public class OcFragmentProcessDialogBindingImpl extends OcFragmentProcessDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // progressTitle and textView3 have ids but no expressions, so they get the fixed slots 5
        // and 4 that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.progressTitle, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OcFragmentProcessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root CardView, 1 textView4, 2 progressBar, 3 the percent text, 4
        // textView3 and 5 progressTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OcFragmentProcessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Held privately because the binding only writes the percent text to it and exposes
        // nothing else about it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-refresh bit. It lies within mask 0x7, so the next pass
                // reads apiStatus and writes all three views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.vm == variableId) {
            setVm((com.cydezo.utility.app2022.object_counter.ui.alert.process.ProcessDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydezo.utility.app2022.object_counter.ui.alert.process.ProcessDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) is in mask 0x7, so a new view model causes apiStatus to be read and
            // registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, vm.apiStatus; any other slot returns false.
                return onChangeVmApiStatus((androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.ApiStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmApiStatus(androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.ApiStatus> VmApiStatus, int fieldId) {
        // Only BR._all, the id reported for a whole-value change, marks flag 0.
        if (fieldId == BR._all) {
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
        // Copying and clearing the flags in one locked step keeps a change that arrives during the
        // view writes for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmApiStatusProgressTitle = 0;
        int vmApiStatusProgress = 0;
        com.cydezo.utility.app2022.object_counter.ui.alert.process.ProcessDialogViewModel vm = mVm;
        com.cydezo.utility.app2022.object_counter.model.ApiStatus vmApiStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.ApiStatus> vmApiStatus = null;

        // Mask 0x7 covers all three flags, so any nonzero set of flags runs this block; a single
        // LiveData update, 0x1, is enough.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.apiStatus
                    vmApiStatus = vm.getApiStatus();
                }
                // Called with null too, so removing the view model replaces the slot 0
                // registration with null.
                updateLiveDataRegistration(0, vmApiStatus);


                if (vmApiStatus != null) {
                    // read vm.apiStatus.getValue()
                    vmApiStatusGetValue = vmApiStatus.getValue();
                }


                // With no view model, no LiveData or no current status, progress and title both
                // stay 0, and those zeros are still written to the views below.
                if (vmApiStatusGetValue != null) {
                    // read vm.apiStatus.getValue().getProgressTitle()
                    vmApiStatusProgressTitle = vmApiStatusGetValue.getProcessTitle();
                    // read vm.apiStatus.getValue().getProgress()
                    vmApiStatusProgress = vmApiStatusGetValue.getProgress();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same progress value drives both the percent text, through
            // ImageBindings.setPercentText, and the progress bar.
            ImageBindings.setPercentText(this.mboundView3, vmApiStatusProgress);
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
