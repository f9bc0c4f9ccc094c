/*
 * Implements the photo source screen's binding. It keeps a bitmask of dirty flags, observes the
 * view model's category LiveData, and on each rebind writes the category's icon and list title
 * into the image view and text view. setVm, setFrag and LiveData changes reported through
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only what they cover. Three ClickCallback instances created in
 * the constructor route clicks on the change-template button, camera card and gallery card into
 * _internalCallbackOnClick, which calls the matching fragment method.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydezo.utility.app2022.BR;
import com.cydezo.utility.app2022.R;

import app.imagebinding.ImageBindings;
import com.cydezo.utility.app2022.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each ClickCallback can forward its click, together
 * with its numeric id, to _internalCallbackOnClick here.
 */
public class OcFragmentPhotoSourceBindingImpl extends OcFragmentPhotoSourceBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound ones:
        // layout_native at 6, txt_title_src at 7 and textView2 at 8. These match the indices read
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_native, 6);
        sViewsWithIds.put(R.id.txt_title_src, 7);
        sViewsWithIds.put(R.id.textView2, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OcFragmentPhotoSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns an array of 9 views, slots 0
        // through 8, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OcFragmentPhotoSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; its single slot, 0, is the one used for
        // vm.category in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views are left
        // untagged.
        this.btnCamera.setTag(null);
        this.btnChangeTemp.setTag(null);
        this.btnGallery.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to flag 3 (0x8) alone. The masks in executeBindings are 0xb
                // (0x1 | 0x2 | 0x8) and 0x8, so this one bit makes the next pass both attach the
                // three click listeners and re-read the category. It also overwrites the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including flag 2 for frag, even though executeBindings writes
            // nothing when that bit is set alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell it was not consumed.
        if (BR.vm == variableId) {
            setVm((com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceViewModel) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) is part of mask 0xb, so a new view model causes the category LiveData
            // to be read and registered again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Flag 2 (0x4) is outside both masks in executeBindings, so setting only the fragment
            // leads to a pass that changes no view. Clicks still use the new fragment because they
            // read mFrag at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration for vm.category. No
        // other slot is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCategory((androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.Category>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCategory(androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.Category> VmCategory, int fieldId) {
        // Only a whole-value change marks flag 0 and returns true; any other field id is ignored
        // and reports no change.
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
        // The flags are copied and cleared in one locked step. A setter call or LiveData change
        // that arrives while the views are being written then sets fresh bits and is handled by a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCategoryListTitle = 0;
        com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceViewModel vm = mVm;
        com.cydezo.utility.app2022.object_counter.model.Category vmCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cydezo.utility.app2022.object_counter.model.Category> vmCategory = null;
        int vmCategoryGetValueIcon = 0;

        // Entered when flag 0, 1 or 3 is set. For example, a LiveData update sets 0x1, and 0x1 &
        // 0xb is nonzero, so the category is read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.category
                    vmCategory = vm.getCategory();
                }
                // Runs even when vmCategory is null, so whatever LiveData was registered in slot 0
                // is replaced by that null.
                updateLiveDataRegistration(0, vmCategory);


                if (vmCategory != null) {
                    // read vm.category.getValue()
                    vmCategoryGetValue = vmCategory.getValue();
                }


                // With no view model, no LiveData or no current Category, the title and icon stay
                // 0, and those zeros are still written to the views below.
                if (vmCategoryGetValue != null) {
                    // read vm.category.getValue().getListTitle()
                    vmCategoryListTitle = vmCategoryGetValue.getListTitle();
                    // read vm.category.getValue().getIcon()
                    vmCategoryGetValueIcon = vmCategoryGetValue.getIcon();
                }
        }
        // Only invalidateAll sets flag 3, so the listeners are attached on the first pass and
        // after each later invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCamera.setOnClickListener(mCallback2);
            this.btnChangeTemp.setOnClickListener(mCallback1);
            this.btnGallery.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under the same 0xb mask as the reads above, so the icon and title written here
            // are the values just computed in this pass.
            ImageBindings.loadResource(this.imageView, vmCategoryGetValueIcon);
            this.textView.setText(vmCategoryListTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor; the View argument is
        // not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frag
                com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;



                fragJavaLangObjectNull = (frag) != (null);
                // A click that arrives while no fragment is set does nothing.
                if (fragJavaLangObjectNull) {




                    frag.changeTemplate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frag
                com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment frag = mFrag;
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
                com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment frag = mFrag;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.category
        flag 1 (0x2L): vm
        flag 2 (0x4L): frag
        flag 3 (0x8L): null
    flag mapping end*/
}
