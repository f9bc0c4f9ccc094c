/*
 * Concrete binding for oc_activity_counter. The constructor maps the view tree into a seven-slot
 * array, hands the slots to the parent constructor, links the included content binding as a child
 * and schedules a first rebind. It has no variables of its own, and its dirty flags track only a
 * content change (0x1) and a full invalidation (0x2). Invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to content, so the child stays in step with this binding.
 */
package com.cydezo.utility.app2022.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.BR;
import com.cydezo.utility.app2022.R;


public class OcActivityCounterBindingImpl extends OcActivityCounterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the bindings array. setIncludes(0, ...) places oc_content_counter at
        // index 1 under root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"oc_content_counter"},
            new int[] {1},
            new int[] {R.layout.oc_content_counter});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, so mapBindings stores these five
        // views at slots 2 to 6.
        sViewsWithIds.put(R.id.bannerTop, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bannerTopContainer, 4);
        sViewsWithIds.put(R.id.bannerBottom, 5);
        sViewsWithIds.put(R.id.bannerBottomContainer, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public OcActivityCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are root 0, include 1, bannerTop 2, toolbar 3 and the other banner views 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OcActivityCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange reads as
        // content. Each cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 1
            , (com.cydezo.utility.app2022.databinding.OcContentCounterBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Makes this binding the container of content, so a rebind that content requests is routed
        // up through this binding.
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Resets the root view's tag once it has been mapped into bindings[0].
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2, so the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because a full invalidation already covers a pending
                // content bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind in the same pass.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes the parent report pending work, even when the parent's own flags are
        // 0.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes LiveData with the same owner as this
        // binding.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, content, is observed; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.cydezo.utility.app2022.databinding.OcContentCounterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.cydezo.utility.app2022.databinding.OcContentCounterBinding Content, int fieldId) {
        // Only field id BR._all on content sets flag 0x1. Other ids are ignored and return false.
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
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // the pass sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // No views of its own are bound; executeBindingsOn runs content's pending bindings right
        // away.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
