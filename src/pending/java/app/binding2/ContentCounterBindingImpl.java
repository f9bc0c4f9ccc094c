/*
 * Concrete binding for the counter content layout, with no variables. mapBindings fills two slots:
 * the outer root, and the view mapped by the bottom id. The dirty flag only records that a pass is
 * pending. MainBindingImpl includes this binding, invalidates it from its own invalidateAll and
 * runs its passes from its own executeBindings.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.R;

public class ContentCounterBindingImpl extends ContentCounterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with the bottom id fills slot 1, which becomes the superclass root field.
        sViewsWithIds.put(R.id.bottom, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root2;

    public ContentCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the layout's top view, kept here as root2, separate from the inherited root
        // field.
        this.root2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole pass; afterwards MainBindingImpl's
                // hasPendingBindings sees no pending work here.
                this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This single flag bit means invalidate all.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object neww, int rebindingIndex) {
        // The local field count passed to the superclass is 0, so every index reports no change.
        switch (index) {
            case 0 :
                return false;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
