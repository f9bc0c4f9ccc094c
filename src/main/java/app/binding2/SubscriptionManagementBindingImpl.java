/*
 * Concrete binding for the subscription management screen, built the same way as the product item.
 * mapBindings fills a six-slot array from the root and five mapped ids, and the constructor passes
 * those views to SubscriptionManagementBinding in the order it expects. No variables are bound, so
 * the dirty flag only records that a pass is pending, and each pass just clears it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydezo.utility.app2022.R;

public class SubscriptionManagementBindingImpl extends SubscriptionManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are array slots, not view ids: bindings[1] becomes the back text and
        // bindings[2] the user photo.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.iv_user_photo, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_gpsm, 4);
        sViewsWithIds.put(R.id.tv_more_apps, 5);
    }

    public SubscriptionManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so the slots are read as 0, 2, 1, 4,
        // 5, 3. Four of them are AppCompatTextView, so swapping two of those would fail no cast
        // but would put the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // rootLayout is the superclass field that holds bindings[0]; its inflation tag is cleared
        // before setRootTag registers this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags; the lock keeps hasPendingBindings() from seeing a
        // half-cleared state.
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object neww, int rebindingIndex) {
        // The local field count passed to the superclass is 0, so no observable fields exist and
        // this always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
