/*
 * Binds the result screen to a ResultViewModel and a ResultFragment. The view model supplies four
 * LiveData values: a result string, a framed bitmap, a category and an optimum probability. These
 * are registered as local fields 0 to 3. A change to one of them marks its dirty bit through
 * onFieldChange, and executeBindings re-reads only the values whose own bit, the vm bit 0x10 or
 * the refresh bit 0x40 is set. Three buttons share one click path: each gets a callback with its
 * own source id, and _internalCallbackOnClick maps that id to a fragment method.
 */
package com.dorteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorteto.R;

import l5.BR;
import n5.OnClickListener;

public class OcFragmentResultBindingImpl extends OcFragmentResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // categoryLay and txtThreshold have no expressions, so they take slots 9 and 10 after the
        // nine bound views in slots 0 to 8. That gives the eleven slots requested from
        // mapBindings.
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
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public OcFragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OcFragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed LiveData fields. It matches ids 0 to 3 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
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
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone makes executeBindings attach the listeners. Every value mask also
                // contains 0x40, so a refresh reloads all four LiveData values as well.
                mDirtyFlags = 0x40L;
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
        // The ids in BR decide which setter receives the value. An unknown id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.dorteto.ui.result.ResultViewModel) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.dorteto.ui.result.ResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorteto.ui.result.ResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every value mask (0x51, 0x52, 0x54, 0x58). A new view model therefore has
            // all four LiveData re-read and re-registered against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.dorteto.ui.result.ResultFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // The fragment bit 0x20 appears in no mask in executeBindings. Clicks read mFrag
            // directly, so a new fragment needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 is the result text, 1 the bitmap, 2
        // the category and 3 the probability. Returning true tells the base class the change
        // affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResultWithCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBitmapWithFrame((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeVmCategory((androidx.lifecycle.MutableLiveData<com.dorteto.model.Category>) object, fieldId);
            case 3 :
                return onChangeVmOptimumProbability((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResultWithCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmResultWithCount, int fieldId) {
        // Only the change notice with id BR._all marks the field dirty. Any other fieldId returns
        // false and does not schedule a rebind.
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
    private boolean onChangeVmCategory(androidx.lifecycle.MutableLiveData<com.dorteto.model.Category> VmCategory, int fieldId) {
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
            // Copying and zeroing under the lock lets a change that arrives while views are being
            // written set fresh bits, and that change gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResultWithCountGetValue = null;
        android.graphics.Bitmap vmBitmapWithFrameGetValue = null;
        com.dorteto.ui.result.ResultViewModel vm = mVm;
        java.lang.Integer vmOptimumProbabilityGetValue = null;
        int safeUnboxVmOptimumProbabilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmResultWithCount = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmBitmapWithFrame = null;
        int vmCategoryGetValueIconGetValue = 0;
        com.dorteto.model.Category vmCategoryGetValue = null;
        androidx.lifecycle.LiveData<com.dorteto.model.Category> vmCategory = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmOptimumProbability = null;

        // 0x5f is the union of the four value masks. It skips every read when only the fragment
        // bit 0x20 is set.
        if ((dirtyFlags & 0x5fL) != 0) {


                // Mask 0x51 is the refresh bit 0x40, plus the vm bit 0x10, plus the result bit
                // 0x1. Example: a new result string sets only 0x1, so just this block and the
                // matching setText below run.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (vm != null) {
                            // read vm.resultWithCount
                            vmResultWithCount = vm.getResultWithCount();
                        }
                        // Registration runs even when vmResultWithCount is null, so a view model
                        // that is swapped out or removed stops being observed through its old
                        // LiveData.
                        updateLiveDataRegistration(0, vmResultWithCount);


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


                        // With no view model or no category, the icon stays 0, and 0 is still
                        // passed on to t5.a.c below.
                        if (vmCategoryGetValue != null) {
                            // read vm.category.getValue().getIcon()
                            vmCategoryGetValueIconGetValue = vmCategoryGetValue.getIcon();
                        }
                }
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


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.optimumProbability.getValue())
                        safeUnboxVmOptimumProbabilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOptimumProbabilityGetValue);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDownload.setOnClickListener(mCallback6);
            this.btnSave.setOnClickListener(mCallback4);
            this.btnShare.setOnClickListener(mCallback5);
        }
        // Views are written only after all reads. Each write block reuses the mask of its read
        // block, so a view changes exactly when its source value was recomputed.
        if ((dirtyFlags & 0x54L) != 0) {

            t5.a.c(this.mboundView2, vmCategoryGetValueIconGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmResultWithCountGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            t5.a.a(this.preview, vmBitmapWithFrameGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The seek bar and txtPercent are fed the same unboxed value, which keeps them in
            // step.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.probability, safeUnboxVmOptimumProbabilityGetValue);
            t5.a.d(this.txtPercent, safeUnboxVmOptimumProbabilityGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0) {
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.dorteto.ui.result.ResultFragment frag = mFrag;



        fragJavaLangObjectNull = (frag) != (null);
        // A click with no fragment set is ignored. Source ids other than 1, 2 and 3 fall through
        // the switch and do nothing.
        if (fragJavaLangObjectNull) {



            switch(mSourceId) {
                case 2: {
                    frag.shareFile();
                    break;
                }
                case 1: {
                    frag.saveHistory();
                    break;
                }
                case 3: {
                    frag.copyFileToGallery();
                    break;
                }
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
