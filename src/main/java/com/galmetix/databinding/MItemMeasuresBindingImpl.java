/*
 * Concrete binding for the measure row. The constructor maps seven views, hands the buttons (slots
 * 4, 6, 5) and the height and width text (slots 3, 2) to the parent, and keeps the root and a
 * title TextView at slot 1. setMeasureData stores the Measure and requests a rebind. The next
 * executeBindings copies getTitle(), getHeight() and getWidth() into the title, height and width
 * views. Dirty flags, guarded by synchronized(this), carry work from setters and invalidateAll to
 * the binding pass.
 */
package com.galmetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmetix.BR;
import com.galmetix.R;
import com.galmetix.repo.Measure;

public class MItemMeasuresBindingImpl extends MItemMeasuresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three buttons are found by id at slots 4 to 6; the root and the three text views
        // fill slots 0 to 3.
        sViewsWithIds.put(R.id.btnCopy, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MItemMeasuresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MItemMeasuresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delete's slot 6 comes before share's slot 5 to match the parent's parameter order;
        // height is slot 3 and width is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the root and the bound text views have their tags cleared; the buttons' tags are
        // left as they are.
        this.txtHeight.setTag(null);
        this.txtWidth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, caught by the 0x3 mask in executeBindings.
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
        // Only BR.measureData is accepted; any other id returns false, telling the caller the
        // value was not applied.
        if (BR.measureData == variableId) {
            // A value that is not a Measure throws ClassCastException here.
            setMeasureData((Measure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeasureData(@Nullable Measure MeasureData) {
        this.mMeasureData = MeasureData;
        synchronized(this) {
            // OR-ed, so a pending 0x2 from invalidateAll is kept. For example, 0x2 | 0x1 gives
            // 0x3, and one pass then binds all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.measureData);
        // Schedules a pass rather than running it, so repeated sets before the next frame are
        // bound once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so a set that arrives during the pass sets 0x1
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String measureDataTitle = null;
        java.lang.String measureDataHeight = null;
        java.lang.String measureDataWidth = null;
        // With a null Measure all three strings stay null, and the adapter then clears the text
        // views.
        com.galmetix.repo.Measure measureData = mMeasureData;

        // Either bit in mask 0x3, data change or full invalidation, re-reads all three getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (measureData != null) {
                    // read measureData.getTitle()
                    measureDataTitle = measureData.getTitle();
                    // read measureData.getHeight()
                    measureDataHeight = measureData.getHeight();
                    // read measureData.getWidth()
                    measureDataWidth = measureData.getWidth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, measureDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeight, measureDataHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWidth, measureDataWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measureData
        flag 1 (0x2L): null
    flag mapping end*/
}
