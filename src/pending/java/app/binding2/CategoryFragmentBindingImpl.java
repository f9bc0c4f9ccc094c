/*
 * Binds the category screen. It maps the inflated view tree into typed fields, then attaches a
 * click listener to the text view so that a tap asks the current fragment to expand its search. A
 * long dirty-flag word tracks pending work: bit 0x1 marks a new fragment and bit 0x2 marks a full
 * rebind. executeBindings takes and clears these flags under the lock before acting, and the
 * constructor ends with invalidateAll so the listener is attached on the first binding pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.category.CategoryFragment;

import callback.CallbackListener;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding implements CallbackListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills; slots 0 and
        // 1, the root and the text view, are not listed here.
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.searchContainer, 3);
        sViewsWithIds.put(R.id.mSearch, 4);
        sViewsWithIds.put(R.id.rvCategory, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener searchListener;

    public CategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.searchListener = new CallbackListener(this, 1);
        // Sets the full-rebind bit, which is the only bit executeBindings tests, so the listener
        // gets attached.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, so a pending 0x1 bit is dropped; this loses
            // nothing because only 0x2 is acted on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setCategoryFragment(@Nullable CategoryFragment CategoryFragment) {
        this.categoryFragment = CategoryFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A new fragment sets only bit 0x1 and does not reattach the listener; onClick reads
        // categoryFragment at click time, so the new value takes effect on the next tap.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelBooleanFalse = false;
        // Reads the field at click time; sourceId is not checked because a single listener with
        // source id 1 feeds this method.
        CategoryFragment viewModel = categoryFragment;
        viewModelBooleanFalse = (viewModel != null) ? true : false;
        if (viewModelBooleanFalse) {
            viewModel.expandSearch();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; a pass triggered by bit 0x1 alone just clears
        // the flags.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(this.searchListener);
        }
    }
}
