/*
 * Fills one history item from a History object: the category's icon goes to imageView2 and the
 * result-with-count text to a TextView. setHistory sets flag 0 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when either flag is set, reads
 * the history and writes both views together. No LiveData is observed, so the item updates only
 * when setHistory is called again or everything is invalidated.
 */
package com.cydezo.utility.app2022.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.BR;
import com.cydezo.utility.app2022.R;

public class OcItemHistoryBindingImpl extends OcItemHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnDelete has an id but no bound expression, so it is placed at slot 3; slots 0 to 2
        // hold the root, image and text views.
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
        // 0 registration slots: History is read as a plain object, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.ImageView) bindings[1]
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
                // Flag 1 (0x2) is the full refresh; the 0x3 mask in executeBindings covers it
                // along with flag 0.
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
            setHistory((com.cydezo.utility.app2022.object_counter.model.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.cydezo.utility.app2022.object_counter.model.History History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the history variable changed before the rebind is
        // scheduled.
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
            mDirtyFlags = 0;
        }
        java.lang.String mHistoryResultWithCount = null;
        int mHistoryCategoryIcon = 0;
        com.cydezo.utility.app2022.object_counter.model.History history = mHistory;
        com.cydezo.utility.app2022.object_counter.model.Category mHistoryCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history both reads are skipped, so the icon stays 0 and the text is
                // set to null.
                if (history != null) {
                    // read history.category
                    mHistoryCategory = history.getCategory();
                    // read history.resultWithCount
                    mHistoryResultWithCount = history.getResultWithCount();
                }


                // A history with no category also leaves the icon at 0, which is still passed to
                // loadResource.
                if (mHistoryCategory != null) {
                    // read history.category.icon
                    mHistoryCategoryIcon = mHistoryCategory.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same step, so the icon and text always come from the
            // same History.
            app.imagebinding.ImageBindings.loadResource(this.imageView2, mHistoryCategoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mHistoryResultWithCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
