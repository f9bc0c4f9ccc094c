/*
 * Connects a dialog layout's confirm button to the dialog model held by this binding. The
 * constructor maps five views into the base binding and then calls invalidateAll. When the rebind
 * runs, executeBindings attaches okListener to the button. A click goes through ClickCallback back
 * to onClick, which reads dialogModel at that moment and calls navigateToCategory on it.
 * mDirtyFlags is shared between the setters and executeBindings, and every access to it is guarded
 * by synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;
import app.dialog.SavedDialogFragment;
import app.ids.BR;
import app.ids.ViewIds;

/**
 * Dirty bits: 0x1 dialogModel changed, 0x2 full invalidate.
 */
public class SavedDialogBindingImpl extends SavedDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views for the title, message and icon; their slots match the casts passed to the
        // base constructor.
        sViewsWithIds.put(ViewIds.textView5, 2);
        sViewsWithIds.put(ViewIds.textView6, 3);
        sViewsWithIds.put(ViewIds.imageView3, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout container;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener okListener;

    public SavedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container root, 1 is the confirm button found by its tag, and 2 to
        // 4 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SavedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.confirmButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick as sourceId, but onClick ignores it because there is
        // only this one listener.
        this.okListener = new ClickCallback(this, 1);
        // This call comes after okListener is assigned, so the rebind it schedules never attaches
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped; only 0x2 is tested
            // when binding.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value and the 0x1 bit that
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields exist, so every change report is answered with false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids return false to say the variable was not consumed.
        if (BR.dialogModel == variableId) {
            setDialogModel((SavedDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable SavedDialogFragment dialogModel) {
        this.dialogModel = dialogModel;
        synchronized (this) {
            // Not tested in executeBindings; onClick reads the field at click time, so no view
            // update is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter after this point survive to the next pass.
            mDirtyFlags = 0;
        }
        // The click listener is attached only on full invalidation, which the constructor always
        // triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(okListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // dialogModel != null
        boolean dialogModelJavaLangObjectNull = false;
        // dialogModel
        SavedDialogFragment dialogModel = this.dialogModel;

        // If dialogModel is null, the click does nothing.
        dialogModelJavaLangObjectNull = (dialogModel) != (null);
        if (dialogModelJavaLangObjectNull) {


            dialogModel.navigateToCategory();
        }
    }
}
