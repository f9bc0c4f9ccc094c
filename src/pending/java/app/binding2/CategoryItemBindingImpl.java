/*
 * Concrete binding for a category row that shows the category's list title and icon. setCategory
 * stores the model, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock and, if either bit is set, reads the
 * category and pushes the title resource and icon into the views. Views come from layout tags
 * alone, so no id map is needed.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryItemBindingImpl extends CategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.ImageView icon;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its inflation tag cleared once its slot is taken.
        this.title.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setCategory that arrives
            // during this pass sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydezo.utility.app2022.object_counter.model.Category category = this.category;
        int categoryIcon = 0;
        int categoryListTitle = 0;

        // Mask 0x3 covers both bits: after setCategory the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the views update; after invalidateAll, 0x2 & 0x3 is nonzero as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null category, both values stay 0 and are still pushed to the views
                // below.
                if (category != null) {
                    // read category.icon
                    categoryIcon = category.getIcon();
                    // read category.listTitle
                    categoryListTitle = category.getListTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setText(categoryListTitle);
            // The icon is passed as a resource id to ImageBindings.loadResource.
            app.imagebinding.ImageBindings.loadResource(this.icon, categoryIcon);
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
            // 0x2 is the invalidate-all bit, kept apart from the category bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object neww, int rebindingIndex) {
        switch (index) {
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    public void setCategory(@Nullable com.cydezo.utility.app2022.object_counter.model.Category Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
