/*
 * Concrete binding for the main screen that owns the included counter layout. mapBindings uses
 * sIncludes to bind the included layout as a ContentCounterBinding in slot 1, and sViewsWithIds to
 * place the toolbar and banners. The constructor then registers that child with
 * setContainedBinding. invalidateAll, executeBindings and hasPendingBindings each forward to the
 * child as well as handling this binding's own flag bits, so the child is invalidated, run and
 * checked together with its parent.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;

public class MainBindingImpl extends MainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; setIncludes says that the view in slot 0 holds one include, the
        // oc_content_counter layout, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"oc_content_counter"}
            , new int[] {1}
            , new int[] {R.layout.oc_content_counter});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slots 2 to 4, after the include slot.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.banner_bottom_container, 3);
        sViewsWithIds.put(R.id.banner_bottom, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, index 0, for the contained
        // counter binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (ContentCounterBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        // Makes this binding the child's containing binding, so rebind requests from the child go
        // through this one.
        setContainedBinding(contentCounter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(contentCounter);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers waiting on this binding
        // also wait for the included layout.
        if (this.contentCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is invalidate all; bit 0x1 is set only by a change reported for the counter
            // binding.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included views.
        contentCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object neww, int rebindingIndex) {
        switch (index) {
            case 0 :
                // Index 0 is the contained counter binding, as the cast shows.
                return onChangeContentCounter((ContentCounterBinding) neww, rebindingIndex);
        }
        return false;
    }
    private boolean onChangeContentCounter(ContentCounterBinding contentCounter, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
