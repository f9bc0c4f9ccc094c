/*
 * Concrete binding for the category screen. It resolves the root and the search text view from
 * their layout tags and four more views by id, then wires a click on the search text to the
 * fragment. The click listener is a ClickCallback that calls back into _internalCallbackOnClick,
 * which reads mFrag at click time and calls openSearch on it. A pass after invalidateAll sets that
 * listener; setting the fragment marks its own bit but updates no view. The flags are guarded by
 * synchronizing on the binding.
 */
package com.cydezo.utility.app2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.BR;
import com.cydezo.utility.app2022.R;
import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.utility.app2022.object_counter.ui.category.CategoryFragment;

import com.cydezo.utility.app2022.generated.callback.ClickCallback;

public class OcFragmentCategoryBindingImpl extends OcFragmentCategoryBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The single click listener, used for txtSearch; its source id 1 is never checked because it
     * is the only callback.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Bit 1 marks a new fragment and bit 2 a full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from ids; slot 0 is the root and slot 1 the tagged txtSearch.
        sViewsWithIds.put(R.id.searchContainer, 2);
        sViewsWithIds.put(R.id.mSearch, 3);
        sViewsWithIds.put(R.id.rvCategory, 4);
        sViewsWithIds.put(R.id.layout_native, 5);
    }

    public OcFragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OcFragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order: mSearch is slot 3, rvCategory 4,
        // searchContainer 2, txtSearch 1 and layout_native 5.
        super(bindingComponent, root, 0, (SearchView) bindings[3], (RecyclerView) bindings[4], (CardView) bindings[2], (TextView) bindings[1], (android.widget.LinearLayout) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSearch.setTag(null);
        setRootTag(root);
        this.mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.frag != variableId) {
            // Only the frag variable is accepted; any other id returns false.
            return false;
        }
        setFrag((CategoryFragment) variable);
        return true;
    }

    public void setFrag(@Nullable CategoryFragment Frag) {
        this.mFrag = Frag;
        synchronized (this) {
            // executeBindings tests only bit 2, so this bit alone starts a pass that changes no
            // view.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // For example, right after construction the flags are 2, so the first pass attaches the
        // listener; later passes started by setFrag alone skip this step.
        if ((dirtyFlags & 2) != 0) {
            this.txtSearch.setOnClickListener(this.mCallback8);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View view) {
        CategoryFragment categoryFragment = this.mFrag;
        // If no fragment has been set, the click is ignored.
        boolean fragJavaLangObjectNull = categoryFragment != null;
        if (fragJavaLangObjectNull) {
            categoryFragment.openSearch();
        }
    }
}
