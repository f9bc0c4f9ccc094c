/*
 * Fills a history list item from a History. The constructor maps the inflated tree into four
 * slots, keeps the card root, image and text, and schedules a first bind. setHistory sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings runs one block for either bit, reading the
 * result text and category icon from the History and writing both views together. No LiveData is
 * observed, so later changes inside the same History object are not picked up until setHistory or
 * invalidateAll marks the binding dirty again.
 */
package com.dorteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorteto.R;

import l5.BR;

public class OcItemHistoryBindingImpl extends OcItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnDelete has no expression, so it takes slot 3 after the root, image and text in slots
        // 0 to 2.
        sViewsWithIds.put(R.id.btnDelete, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OcItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OcItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding sets no listener on btnDelete and only exposes it through the base class
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of mask 0x3, so a full refresh repopulates both views from the
                // current History.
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
        if (BR.history == variableId) {
            setHistory((com.dorteto.model.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable com.dorteto.model.History History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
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
            // Copying and zeroing under the lock lets a setHistory that arrives during the write
            // leave its own bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String historyResultWithCount = null;
        com.dorteto.model.Category historyCategoryIcon = null;
        int historyCategoryIconGetIcon = 0;
        com.dorteto.model.History history = mHistory;

        // Mask 0x3 covers both the history bit and the refresh bit, and either one triggers the
        // same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null History the text stays null and the icon stays 0. Both values are
                // still written below: setText gets null and t5.a.c gets 0.
                if (history != null) {
                    // read history.resultWithCount
                    historyResultWithCount = history.getResultWithCount();
                    // read history.category
                    historyCategoryIcon = history.getCategory();
                }


                // A History without a category leaves the icon value at 0.
                if (historyCategoryIcon != null) {
                    // read history.category.getIcon()
                    historyCategoryIconGetIcon = historyCategoryIcon.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            t5.a.c(this.imageView2, historyCategoryIconGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyResultWithCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
