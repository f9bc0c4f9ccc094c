/*
 * Binds a delete-confirmation layout. The root and two buttons are found through the layout's own
 * tags, and three more views are looked up by id. Each button gets a ClickCallback that routes
 * back into _internalCallbackOnClick with its own source id: id 1 dismisses the dialog and id 2
 * calls delete on it. The dialog is read at click time, so setting it later needs no listener
 * rebinding. The listeners are attached only in a pass that follows invalidateAll, and the dirty
 * flags shared by the setters and executeBindings are guarded by synchronizing on the binding.
 */
package com.cydezo.utility.app2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.BR;
import com.cydezo.utility.app2022.R;

import com.cydezo.utility.app2022.object_counter.ui.alert.delete.DeleteDialog;
import com.cydezo.utility.app2022.object_counter.ui.alert.delete.DeleteDialogViewModel;

import com.cydezo.utility.app2022.generated.callback.ClickCallback;

/**
 * Binding for the delete dialog layout; also receives click callbacks from the two buttons through
 * ClickCallback, keyed by source id 1 and 2.
 */
public class OcDeleteDialogBindingImpl extends OcDeleteDialogBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings resolves plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slot 3 for textView5, 4 for delete_desc and 5
     * for linearLayout; slots 0 to 2 are found through layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    /**
     * Listener for the first button, carrying source id 1, which dismisses the dialog.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Listener for the second button, carrying source id 2, which calls delete.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Bit 2 marks a new dialog and bit 4 a full rebind; only bit 4 causes work in executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.delete_desc, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
    }

    public OcDeleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two buttons and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OcDeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-mapped views to the base in its declared order (delete_desc, linearLayout,
        // textView5), with zero observable local fields.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout put on this view so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback10 = new ClickCallback(this, 2);
        this.mCallback9 = new ClickCallback(this, 1);
        // Replaces the provisional all-ones flags with the full-rebind bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        if (BR.vm == variableId) {
            // Stores the model without marking anything dirty, since executeBindings reads no
            // value from it.
            setVm((DeleteDialogViewModel) variable);
        } else if (BR.dialog != variableId) {
            // Unknown variable ids are refused with false, so the caller can tell that nothing was
            // set.
            return false;
        } else {
            setDialog((DeleteDialog) variable);
        }
        return true;
    }

    public void setVm(@Nullable DeleteDialogViewModel Vm) {
        this.mVm = Vm;
    }

    public void setDialog(@Nullable DeleteDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // Only bit 2 is set, so the next pass, which tests bit 4, leaves the listeners as they
            // are; the callbacks look up mDialog only when clicked.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the pass
            // schedule another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // Listeners are set once per full rebind and never change, since each wraps this binding
        // and a fixed id.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback9);
            this.mboundView2.setOnClickListener(this.mCallback10);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean dialogJavaLangObjectNull = false;
        // With a null dialog a click does nothing; for example, after setDialog(null), pressing
        // either button returns without a call.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DeleteDialog deleteDialog = this.mDialog;
                if (deleteDialog != null) {
                    dialogJavaLangObjectNull = true;
                }
                if (dialogJavaLangObjectNull) {
                    deleteDialog.delete();
                }
            }
        } else {
            DeleteDialog deleteDialog2 = this.mDialog;
            if (deleteDialog2 != null) {
                dialogJavaLangObjectNull = true;
            }
            if (dialogJavaLangObjectNull) {
                deleteDialog2.dismiss();
            }
        }
    }
}
