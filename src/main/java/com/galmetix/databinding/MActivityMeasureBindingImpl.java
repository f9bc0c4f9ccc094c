/*
 * Wires the back button of m_activity_measure to the bound MeasureActivity. The constructor maps
 * the inflated views into a five-slot array, fills the base class's view fields and creates one
 * click callback. It then calls invalidateAll, which schedules executeBindings. State lives in
 * mDirtyFlags, guarded by synchronized(this): bit 0x1 records a new activity and bit 0x2 requests
 * the listener setup. A click reads mActivity at that moment, so changing the activity needs no
 * view update.
 */
package com.galmetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmetix.BR;
import com.galmetix.R;

import com.cydezo.utility.app2022.generated.callback.ClickCallback;

public class MActivityMeasureBindingImpl extends MActivityMeasureBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids go to slots 2, 3 and 4. Slots 0 and 1 hold the root and btnBack, which
        // the constructor reads without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.mActionBar, 3);
        sViewsWithIds.put(R.id.bottomNative, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public MActivityMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MActivityMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        // invalidate all bindings, so they are flushed to the View
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every pending bit with 0x2 alone, the one bit
                // executeBindings checks before attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the flags,
            // and again after any setActivity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity id is accepted. Any other id returns false and changes nothing.
        if (BR.activity == variableId) {
            // A non-MeasureActivity object passed with the activity id fails this cast with
            // ClassCastException.
            setActivity((com.galmetix.MeasureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galmetix.MeasureActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This sets bit 0x1 only, and executeBindings has no branch for it because the click
            // handler reads mActivity when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mActivity
        com.galmetix.MeasureActivity mActivity1 = mActivity;
        // mActivity != null
        boolean mActivityJavaLangObjectNull;

        // Reading the field once into a local keeps the null check and the call on the same object
        // even if setActivity runs meanwhile. With no activity bound, a click does nothing.
        mActivityJavaLangObjectNull = (mActivity1) != (null);
        if (mActivityJavaLangObjectNull) {
            mActivity1.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means bits set by setActivity during
            // this pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when bit 0x2 is set. For example, after construction the
        // flags are 0x2 and it is set, but after a lone setActivity they are 0x1 and this branch
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
