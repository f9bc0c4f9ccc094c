/*
 * Concrete binding for the category row. The constructor maps three views (root at 0, an ImageView
 * at 1, the text at 2), clears their tags and schedules a first rebind. setCategory stores the
 * model, sets dirty bit 0x1 and requests a rebind. The next executeBindings copies getListTitle()
 * into the text view and getIcon() into the image. The dirty flags, guarded by synchronized(this),
 * carry work from setters to the binding pass.
 */
package com.cydezo.utility.app2022.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.BR;

public class OcCategoryItemBindingImpl extends OcCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings fills the three slots without any include or id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public OcCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OcCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.cText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests mask 0x3, so either bit
                // rebinds both views.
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
        // Only BR.category selects the category. Any other id returns false and changes nothing.
        if (BR.category == variableId) {
            setCategory((com.cydezo.utility.app2022.object_counter.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.cydezo.utility.app2022.object_counter.model.Category Category) {
        // Null is accepted; executeBindings then passes 0 for both the title and the icon.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property observers registered on this binding under BR.category.
        notifyPropertyChanged(BR.category);
        // Schedules executeBindings for a later frame rather than running it now, so several
        // setter calls fold into one pass. For example, 0x2 from the constructor plus 0x1 gives
        // 0x3, and 0x3 & 0x3 is nonzero, so one pass follows.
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
            // Read and cleared under one lock, so a setCategory call during the pass sets 0x1
            // again and is not lost.
            mDirtyFlags = 0;
        }
        com.cydezo.utility.app2022.object_counter.model.Category category = mCategory;
        // These stay 0 when category is null and are passed on unchanged.
        int categoryIcon = 0;
        int categoryListTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.icon
                    categoryIcon = category.getIcon();
                    // read category.listTitle
                    categoryListTitle = category.getListTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int goes to TextView.setText(int), which resolves it as a string resource id
            // rather than printing the number.
            this.cText.setText(categoryListTitle);
            // Drawing of the icon is left to ImageBindings.loadResource, which receives the image
            // view and the int from getIcon().
            app.imagebinding.ImageBindings.loadResource(this.mboundView1, categoryIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
