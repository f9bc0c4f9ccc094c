/*
 * Binds the preview layout's image and count button to a PreviewViewModel and a PreviewFragment.
 * The setters and the loadedImage observer set bits in mDirtyFlags under synchronized(this) and
 * request a rebind. executeBindings takes and clears those bits, reads vm.loadedImage, registers
 * it as observed field 0 and passes the file's absolute path to the ImageView. The single click
 * callback calls startDetecting on whichever fragment is set at the moment of the tap.
 */
package com.dorteto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import l5.BR;
import n5.OnClickListener;

public class OcFragmentPreviewBindingImpl extends OcFragmentPreviewBinding implements OnClickListener.Listener {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        @NonNull
        private final android.widget.ImageView mboundView1;
        // variables
        @Nullable
        private final android.view.View.OnClickListener mCallback11;

    public OcFragmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OcFragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed field, vm.loadedImage, in local slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.btnCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // click handler for the count button
        mCallback11 = new OnClickListener(this, 1);
        // invalidateAll runs after mCallback11 exists, because the pass it schedules attaches that
        // callback to btnCount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set. It lies inside the 0xb mask, so the first pass both
                // wires btnCount and reads the image.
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

        // ViewModel Binds
    private boolean onChangeVmLoadedImage(androidx.lifecycle.MutableLiveData<java.io.File> VmLoadedImage, int fieldId) {
        // Only a field id equal to BR._all marks bit 0 and returns true. Other ids change nothing.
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
            // Returns false for any id other than vm or frag.
            if (BR.vm == variableId) {
                setVm((com.dorteto.ui.preview.PreviewViewModel) variable);
            }
            else if (BR.frag == variableId) {
                setFrag((com.dorteto.ui.preview.PreviewFragment) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

    @Override
    public void setVm(@Nullable com.dorteto.ui.preview.PreviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: setVm alone gives 0x2 & 0xb = 0x2, so the image path is read again. It also
            // gives 0x2 & 0x8 = 0, so the click listener is not reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.dorteto.ui.preview.PreviewFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 2 (0x4) is outside both masks in executeBindings. A change to frag alone updates
            // no view, because the click handler reads mFrag when it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeVmLoadedImage((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            }
            return false;
        }

        // Listeners
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // frag
            com.dorteto.ui.preview.PreviewFragment frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;



            // sourceId is not checked, since mCallback11 is the only callback. With a fragment
            // set, any click calls startDetecting; with none, nothing happens.
            fragJavaLangObjectNull = (frag) != (null);
            if (fragJavaLangObjectNull) {




                frag.startDetecting();
            }
        }
        // Binding Calls

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            java.lang.String vmLoadedImageAbsolutePath = null;
            java.io.File vmLoadedImageJavaLangObjectNull = null;
            androidx.lifecycle.MutableLiveData<java.io.File> VmLoadedImage = null;
            com.dorteto.ui.preview.PreviewViewModel vm = mVm;
            synchronized(this) {
                // Copying and clearing under the lock makes a change that arrives mid-pass set new
                // bits and get its own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                if ((dirtyFlags & 0xbL) != 0) {



                            if (vm != null) {
                                // read vm.loadedImage
                                VmLoadedImage = vm.getLoadedImage();
                            }
                        // Registration runs even when the LiveData is null, so slot 0 tracks the
                        // current vm's LiveData rather than a previous vm's.
                        updateLiveDataRegistration(0, VmLoadedImage);


                        if (VmLoadedImage != null) {
                            // read vm.loadedImage.getValue()
                            vmLoadedImageJavaLangObjectNull = VmLoadedImage.getValue();
                        }


                        // If the vm, the LiveData or the File is missing, the path stays null, and
                        // that null is what the image adapter receives.
                        if (vmLoadedImageJavaLangObjectNull != null) {
                            // read vm.loadedImage.getValue().getAbsolutePath()
                            vmLoadedImageAbsolutePath = vmLoadedImageJavaLangObjectNull.getAbsolutePath();
                        }
                }
                // Bit 3 is set by invalidateAll, so the listener is attached on the first pass and
                // after each later invalidateAll.
                if ((dirtyFlags & 0x8L) != 0) {

                    this.btnCount.setOnClickListener(mCallback11);
                }
                if ((dirtyFlags & 0xbL) != 0) {

                    t5.BindingAdapters.setImagePath(this.mboundView1, vmLoadedImageAbsolutePath);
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
