/*
 * Wires the button in m_fragment_intro to close the bound IntroDialog. Construction maps three
 * slots, keeps the root and the button, creates one click callback and invalidates all, so the
 * first executeBindings attaches that callback. mDirtyFlags, read and written under
 * synchronized(this), uses bit 0x1 for a new dialog and bit 0x2 for the listener setup. The click
 * handler reads mDialog when the click arrives, so replacing the dialog needs no view update.
 */
package com.galmetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmetix.BR;
import com.galmetix.R;

import com.cydezo.utility.app2022.generated.callback.ClickCallback;

public class MFragmentIntroBindingImpl extends MFragmentIntroBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only cbShow is found by id, in slot 2. Slot 0 is the root LinearLayout and slot 1 the
        // Button, both cast directly in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbShow, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MFragmentIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MFragmentIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // invalidate all bindings, so they are flushed to the View
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with just 0x2, so the next executeBindings attaches
                // mCallback1 to the button again.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than dialog returns false without touching state.
        if (BR.dialog == variableId) {
            setDialog((com.galmetix.alert.IntroDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.galmetix.alert.IntroDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings. It only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mDialog
        com.galmetix.alert.IntroDialog mDialog1 = mDialog;
        // mDialog != null
        boolean mDialogJavaLangObjectNull;

        // The local copy keeps the null check and the dismissDialog call on the same object. With
        // no dialog bound, a tap is ignored.
        mDialogJavaLangObjectNull = (mDialog1) != (null);
        if (mDialogJavaLangObjectNull) {
            mDialog1.dismissDialog();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so bits set while views update survive
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the listener is attached. After a lone
        // setDialog they are 0x1, and nothing happens here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
