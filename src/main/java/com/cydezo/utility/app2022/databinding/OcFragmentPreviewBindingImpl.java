/*
 * Implements the preview screen's binding. It observes the view model's loadedImage LiveData and,
 * when the view model or the File changes, passes the file's absolute path to
 * ImageBindings.loadUrl for the image view. setVm, setFrag and LiveData notifications through
 * onFieldChange only set bits in mDirtyFlags and request a rebind; executeBindings consumes the
 * bits and does the work. A single ClickCallback, attached to btnCount on the first pass, forwards
 * clicks to _internalCallbackOnClick, which starts detection on the current fragment.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydezo.utility.app2022.BR;

import app.imagebinding.ImageBindings;
import com.cydezo.utility.app2022.generated.callback.ClickCallback;

public class OcFragmentPreviewBindingImpl extends OcFragmentPreviewBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views to map, so all three slots of the bindings array hold views
        // that carry binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public OcFragmentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slot 0 holds the root ConstraintLayout, slot 1 the image view and
        // slot 2 btnCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OcFragmentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.btnCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 (0x8) alone. Because 0x8 is part of mask 0xb, the next pass both
                // attaches the click listener and reloads the image path.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than vm or frag leaves variableSet false, so the caller learns the
        // value was not taken.
        if (BR.vm == variableId) {
            setVm((com.cydezo.utility.app2022.object_counter.ui.preview.PreviewViewModel) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.cydezo.utility.app2022.object_counter.ui.preview.PreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydezo.utility.app2022.object_counter.ui.preview.PreviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) falls within mask 0xb, so a new view model makes the next pass read
            // loadedImage again and register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.cydezo.utility.app2022.object_counter.ui.preview.PreviewFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Flag 2 (0x4) is in neither mask, so setting the fragment updates no view; the click
            // handler reads mFrag when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and is registered for vm.loadedImage; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadedImage((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadedImage(androidx.lifecycle.MutableLiveData<java.io.File> VmLoadedImage, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks flag 0.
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
        // The flags are copied and cleared together under the lock, so a change that lands while
        // the views are being written is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when vm, its LiveData or the File is null, and that null is handed to
        // ImageBindings.loadUrl.
        java.lang.String vmLoadedImageVmLoadedImageGetValueAbsolutePath = null;
        com.cydezo.utility.app2022.object_counter.ui.preview.PreviewViewModel vm = mVm;
        java.io.File vmLoadedImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.io.File> vmLoadedImage = null;

        // For example, after a LiveData update only 0x1 is set; 0x1 & 0xb is 1, so the path is
        // recomputed and the image is reloaded.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loadedImage
                    vmLoadedImage = vm.getLoadedImage();
                }
                // Runs with a null vmLoadedImage too, so removing the view model replaces the
                // LiveData registered in slot 0 with null.
                updateLiveDataRegistration(0, vmLoadedImage);


                if (vmLoadedImage != null) {
                    // read vm.loadedImage.getValue()
                    vmLoadedImageGetValue = vmLoadedImage.getValue();
                }


                if (vmLoadedImageGetValue != null) {
                    // read vm.loadedImage.getValue().getAbsolutePath()
                    vmLoadedImageVmLoadedImageGetValueAbsolutePath = vmLoadedImageGetValue.getAbsolutePath();
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // each later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCount.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under the same 0xb mask as the reads above, so the path passed here is the one
            // just computed in this pass.
            ImageBindings.loadUrl(this.mboundView1, vmLoadedImageVmLoadedImageGetValueAbsolutePath);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.cydezo.utility.app2022.object_counter.ui.preview.PreviewFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        fragJavaLangObjectNull = (frag) != (null);
        // sourceId and the clicked view are not used, and a click that arrives with no fragment
        // set does nothing.
        if (fragJavaLangObjectNull) {




            frag.startDetecting();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadedImage
        flag 1 (0x2L): vm
        flag 2 (0x4L): frag
        flag 3 (0x8L): null
    flag mapping end*/
}
