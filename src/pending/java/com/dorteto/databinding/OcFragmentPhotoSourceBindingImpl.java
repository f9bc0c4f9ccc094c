/*
 * Binds the photo-source screen's views to a PhotoSourceViewModel and a PhotoSourceFragment. The
 * constructor stores the views that mapBindings found, creates three click callbacks and calls
 * invalidateAll, which schedules executeBindings. The shared state is the mDirtyFlags bit set,
 * always accessed under synchronized(this). The setters and the LiveData observer set bits in it;
 * executeBindings copies and clears them, then rereads vm.category and updates the icon and title.
 * Clicks return through _internalCallbackOnClick, which reads mFrag at click time, so a fragment
 * set later is used without a new bind pass.
 */
package com.dorteto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorteto.R;

import l5.BR;
import n5.OnClickListener;

/**
 * Implementing the Listener lets each OnClickListener built with this call back into
 * _internalCallbackOnClick with its own source id.
 */
public class OcFragmentPhotoSourceBindingImpl extends OcFragmentPhotoSourceBinding implements OnClickListener.Listener {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
            static {
                sViewsWithIds.put(R.id.txtTitleSrc, 6);
                sViewsWithIds.put(R.id.textView2, 7);
            }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        // variables
        @Nullable
        private final android.view.View.OnClickListener mCallback3;
        @Nullable
        private final android.view.View.OnClickListener mCallback1;
        @Nullable
        private final android.view.View.OnClickListener mCallback2;

    public OcFragmentPhotoSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots. Slot 0 holds the ConstraintLayout
        // root that becomes mboundView0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OcFragmentPhotoSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Its only slot, 0, is the vm.category LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (Button) bindings[3]
            , (CardView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // The tags on the views found by tag are cleared so the lookup values do not stay on them.
        // The two id-only TextViews in slots 6 and 7 are left as they are.
        this.btnCamera.setTag(null);
        this.btnChangeTemp.setTag(null);
        this.btnGallery.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // click handlers, identified by source id in _internalCallbackOnClick
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // invalidateAll comes after the callbacks exist, because the bind pass it schedules gives
        // mCallback1-3 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, leaving only bit 3 (0x8).
                // executeBindings tests 0xb (bits 0, 1 and 3), so this one bit redoes both the
                // listener wiring and the category read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 2 when only setFrag has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        // ViewModel Binds
    private boolean onChangeVmCategory(androidx.lifecycle.MutableLiveData<com.dorteto.model.Category> VmCategory, int fieldId) {
        // A notification is handled only when its field id equals BR._all. Then bit 0 is set and
        // true is returned. Any other id returns false and leaves the flags unchanged.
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
            // An unknown variable id falls through to false, which tells the caller this layout
            // has no such variable.
            if (BR.vm == variableId) {
                setVm((com.dorteto.ui.photo_source.PhotoSourceViewModel) variable);
            }
            else if (BR.frag == variableId) {
                setFrag((com.dorteto.ui.photo_source.PhotoSourceFragment) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

    @Override
    public void setVm(@Nullable com.dorteto.ui.photo_source.PhotoSourceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 (0x2) is inside the 0xb mask but not inside 0x8. For example, setVm alone
            // gives 0x2 & 0xb = 0x2, so the category, icon and title are redone. It also gives 0x2
            // & 0x8 = 0, so the click listeners are not reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // The view updates are deferred to executeBindings rather than done in the setter.
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.dorteto.ui.photo_source.PhotoSourceFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 2 (0x4) is in neither mask that executeBindings tests. Setting only the fragment
            // therefore runs a pass that changes no view, and the click handlers read the new
            // mFrag when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                // Local field 0 is the category LiveData registered in executeBindings. Any other
                // field id returns false.
                case 0 :
                    return onChangeVmCategory((androidx.lifecycle.MutableLiveData<com.dorteto.model.Category>) object, fieldId);
            }
            return false;
        }

        // Listeners
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // The source ids match those given in the constructor. Id 1 belongs to btnChangeTemp,
            // 2 to btnCamera and 3 to btnGallery, as wired in executeBindings. Any other id does
            // nothing.
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    // frag
                    com.dorteto.ui.photo_source.PhotoSourceFragment frag = mFrag;
                    // frag != null
                    boolean fragJavaLangObjectNull = false;



                    fragJavaLangObjectNull = (frag) != (null);
                    // If no fragment has been set, the click is dropped without any call.
                    if (fragJavaLangObjectNull) {




                        frag.changeTemplate();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // frag
                    com.dorteto.ui.photo_source.PhotoSourceFragment frag = mFrag;
                    // frag != null
                    boolean fragJavaLangObjectNull = false;



                    fragJavaLangObjectNull = (frag) != (null);
                    if (fragJavaLangObjectNull) {




                        frag.openCamera();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // frag
                    com.dorteto.ui.photo_source.PhotoSourceFragment frag = mFrag;
                    // frag != null
                    boolean fragJavaLangObjectNull = false;



                    fragJavaLangObjectNull = (frag) != (null);
                    if (fragJavaLangObjectNull) {




                        frag.openGallery();
                    }
                    break;
                }
            }
        }
        // Binding Calls

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            int vmCategoryListTitle = 0;
            int vmCategoryIcon = 0;
            com.dorteto.model.Category vmCategory = null;
            androidx.lifecycle.MutableLiveData<com.dorteto.model.Category> vmCategory1 = null;
            com.dorteto.ui.photo_source.PhotoSourceViewModel vm = mVm;
            synchronized(this) {
                // The flags are copied and zeroed under the lock. A setter or LiveData change that
                // arrives during the pass then sets fresh bits for a later pass instead of being
                // lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                // The mask 0xb is vm.category (0x1), vm (0x2) and full invalidate (0x8). A change
                // to frag alone (0x4) skips this block.
                if ((dirtyFlags & 0xbL) != 0) {





                            if (vm != null) {
                                // read vm.category
                                vmCategory1 = vm.getCategory();
                            }
                        // Registration runs even when vmCategory1 is null, so local field 0
                        // follows the LiveData of the current vm, not one from a vm set earlier.
                        updateLiveDataRegistration(0, vmCategory1);


                        if (vmCategory1 != null) {
                            // read vm.category.getValue()
                            vmCategory = vmCategory1.getValue();
                        }


                        // If the vm, the LiveData or its value is null, both ints stay at their
                        // initial 0.
                        if (vmCategory != null) {
                            // read vm.category.getValue().getListTitle()
                            vmCategoryListTitle = vmCategory.getListTitle();
                            // read vm.category.getValue().getIcon()
                            vmCategoryIcon = vmCategory.getIcon();
                        }
                }
                // Bit 3 comes from invalidateAll and not from the setters or the LiveData
                // callback. The listeners are therefore assigned on the first pass and whenever
                // invalidateAll runs again.
                if ((dirtyFlags & 0x8L) != 0) {

                    this.btnCamera.setOnClickListener(mCallback2);
                    this.btnChangeTemp.setOnClickListener(mCallback1);
                    this.btnGallery.setOnClickListener(mCallback3);
                }
                // The icon and title are written together, using the values read in the first 0xb
                // block.
                if ((dirtyFlags & 0xbL) != 0) {

                    t5.BindingAdapters.setIconResource(this.imageView, vmCategoryIcon);
                    this.textView.setText(vmCategoryListTitle);
                }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): vm.category
            flag 1 (0x2L): vm
            flag 2 (0x4L): frag
            flag 3 (0x8L): null
        flag mapping end*/
}
