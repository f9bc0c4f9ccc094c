/*
 * Connects the result screen's views to a ResultViewModel and a ResultFragment. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, reads just the values whose bits are
 * set, and writes them to the views. Four LiveData fields of the view model are observed through
 * registration slots 0 to 3, and three ClickCallback listeners send button clicks back to the
 * fragment by id.
 */
package com.cydezo.utility.app2022.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.BR;
import com.cydezo.utility.app2022.R;

import com.cydezo.utility.app2022.generated.callback.ClickCallback;

public class OcFragmentResultBindingImpl extends OcFragmentResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to fixed slots 9 and 10 of the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryLay, 9);
        sViewsWithIds.put(R.id.txtThreshold, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public OcFragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of that array: slot 0 is the root, 1 to 8 the views carrying binding
        // expressions, and 9 and 10 those listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OcFragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registration slots, matching the four cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            ,(android.widget.ImageView) bindings[8]
            ,(android.widget.Button) bindings[6]
            ,(android.widget.ImageView) bindings[7]
            ,(androidx.cardview.widget.CardView) bindings[9]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.SeekBar) bindings[5]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[10]
            );
        // Clearing each tag after lookup removes the marker mapBindings used to find that view.
        this.btnDownload.setTag(null);
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.preview.setTag(null);
        this.probability.setTag(null);
        this.txtPercent.setTag(null);
        // Stores this binding on the root view so a later bind on that root returns the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 2);
        mCallback9 = new ClickCallback(this, 3);
        mCallback7 = new ClickCallback(this, 1);
        // Marks everything dirty so the first pass sets all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 6 (0x40) is enough, because every mask in executeBindings
                // includes 0x40. All four values are re-read and the click listeners are set
                // again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can report an unbound variable.
        if (BR.vm == variableId) {
            setVm((com.cydezo.utility.app2022.object_counter.ui.result.ResultViewModel) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.cydezo.utility.app2022.object_counter.ui.result.ResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydezo.utility.app2022.object_counter.ui.result.ResultViewModel Vm) {
        // Flag 4 (0x10) is in all four value masks, so a new view model makes the next pass
        // re-read and re-register every LiveData. notifyPropertyChanged tells anyone observing
        // this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.cydezo.utility.app2022.object_counter.ui.result.ResultFragment Frag) {
        // Flag 5 (0x20) is tested by no mask in executeBindings. The fragment is read only when a
        // click arrives, so a new one needs no view update.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 resultWithCount, 1
        // bitmapWithFrame, 2 category, 3 optimumProbability; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResultWithCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBitmapWithFrame((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeVmCategory((androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.Category>) object, fieldId);
            case 3 :
                return onChangeVmOptimumProbability((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResultWithCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmResultWithCount, int fieldId) {
        // Only a whole-value change, BR._all, marks flag 0; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBitmapWithFrame(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> VmBitmapWithFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategory(androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.Category> VmCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptimumProbability(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOptimumProbability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits and gets its own pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResultWithCountGetValue = null;
        int vmOptimumProbabilityGetValueUnboxed = 0;
        int vmCategoryGetValueIcon = 0;
        java.lang.Integer vmOptimumProbabilityGetValue = null;
        com.cydezo.utility.app2022.object_counter.model.Category vmCategoryGetValue = null;
        android.graphics.Bitmap vmBitmapWithFrameGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> vmBitmapWithFrame = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOptimumProbability = null;
        androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.Category> vmCategory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResultWithCount = null;
        com.cydezo.utility.app2022.object_counter.ui.result.ResultViewModel vm = mVm;

        // 0x5f covers flags 0 to 4 and 6, so a change of frag alone (0x20) skips all value reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is resultWithCount (0x1), vm (0x10) and the full refresh (0x40). For example,
            // after setVm the flags are 0x10, and this block and the next three all run.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.resultWithCount
                        vmResultWithCount = vm.getResultWithCount();
                    }
                    // Called even when vm is null: registering null drops the observer on any
                    // earlier LiveData, so the old view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmResultWithCount);


                    // A null LiveData or value leaves the text null.
                    if (vmResultWithCount != null) {
                        // read vm.resultWithCount.getValue()
                        vmResultWithCountGetValue = vmResultWithCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.bitmapWithFrame
                        vmBitmapWithFrame = vm.getBitmapWithFrame();
                    }
                    // Slot 1 follows the same rule, and a null bitmap is passed on to loadBitmap
                    // as null.
                    updateLiveDataRegistration(1, vmBitmapWithFrame);


                    if (vmBitmapWithFrame != null) {
                        // read vm.bitmapWithFrame.getValue()
                        vmBitmapWithFrameGetValue = vmBitmapWithFrame.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.category
                        vmCategory = vm.getCategory();
                    }
                    updateLiveDataRegistration(2, vmCategory);


                    if (vmCategory != null) {
                        // read vm.category.getValue()
                        vmCategoryGetValue = vmCategory.getValue();
                    }


                    // With no category value, the icon stays 0 and that value is still passed to
                    // ImageBindings.loadResource.
                    if (vmCategoryGetValue != null) {
                        // read vm.category.getValue().icon
                        vmCategoryGetValueIcon = vmCategoryGetValue.getIcon();
                    }
            }
            // 0x58 is optimumProbability (0x8), vm and the full refresh; both the seek bar and the
            // percent text use this one value.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.optimumProbability
                        vmOptimumProbability = vm.getOptimumProbability();
                    }
                    updateLiveDataRegistration(3, vmOptimumProbability);


                    if (vmOptimumProbability != null) {
                        // read vm.optimumProbability.getValue()
                        vmOptimumProbabilityGetValue = vmOptimumProbability.getValue();
                    }


                    // read safeUnbox(vm.optimumProbability.getValue())
                    vmOptimumProbabilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmOptimumProbabilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Only flag 6 sets listeners, so they are attached on the first pass and again after
            // invalidateAll, not on each value change.
            this.btnDownload.setOnClickListener(mCallback9);
            this.btnSave.setOnClickListener(mCallback7);
            this.btnShare.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Runs on the same mask as the category read above, so the icon value is always the
            // one computed in this pass.
            app.imagebinding.ImageBindings.loadResource(this.mboundView2, vmCategoryGetValueIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmResultWithCountGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            app.imagebinding.ImageBindings.loadBitmap(this.preview, vmBitmapWithFrameGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.probability, vmOptimumProbabilityGetValueUnboxed);
            app.imagebinding.ImageBindings.setPercentText(this.txtPercent, vmOptimumProbabilityGetValueUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.cydezo.utility.app2022.object_counter.ui.result.ResultFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        fragJavaLangObjectNull = (frag) != (null);
        // With no fragment set, every click is ignored; an id outside 1 to 3 matches no case and
        // does nothing.
        if (fragJavaLangObjectNull) {
            // 1: save button, 2: share button, 3: download button
            switch (sourceId) {
                case 1:
                    frag.saveHistory();
                    break;
                case 2:
                    frag.shareFile();
                    break;
                case 3:
                    frag.copyFileToGallery();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resultWithCount
        flag 1 (0x2L): vm.bitmapWithFrame
        flag 2 (0x4L): vm.category
        flag 3 (0x8L): vm.optimumProbability
        flag 4 (0x10L): vm
        flag 5 (0x20L): frag
        flag 6 (0x40L): null
    flag mapping end*/
}
