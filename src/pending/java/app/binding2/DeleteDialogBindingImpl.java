/*
 * Binds the delete-history dialog. After mapping the view tree, it holds the two buttons and gives
 * each one its own callback object tagged with a source id, so both clicks arrive in onClick. Each
 * click acts on whatever target fragment is set at that moment and is ignored while the target is
 * null. The dirty flags use 0x2 for a new target and 0x4 for a full rebind; executeBindings
 * attaches the listeners only on the full rebind that the constructor queues.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.cydezo.utility.app2022.R;

import callback.CallbackListener;
import app.history.DeleteDialogViewModel;
import app.history.DeleteHistoryDialogFragment;

public class DeleteDialogBindingImpl extends DeleteDialogBinding implements CallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to array slots 3 to 5; slots 0 to 2, the root and the two buttons, are not
        // listed here.
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.delete_desc, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.Button deleteButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelListener;
    @Nullable
    private final android.view.View.OnClickListener deleteListener;

    public DeleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 are passed in the order that the superclass constructor takes its
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[1];
        this.cancelButton.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelListener = new CallbackListener(this, 1);
        // The second argument is the source id that onClick switches on, so these must stay 1 and
        // 2 to match its cases.
        this.deleteListener = new CallbackListener(this, 2);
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
            // Overwrites the flags with the full-rebind bit only; any pending 0x2 bit is dropped,
            // and 0x2 alone triggers no work anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setTarget(@Nullable DeleteHistoryDialogFragment Target) {
        this.target = Target;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Changing the target does not reattach listeners; onClick reads target when the click
        // happens.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable DeleteDialogViewModel Option) {
        // Only stores the value; unlike setTarget, it marks nothing dirty and schedules no rebind.
        this.option = Option;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // source 1 dismisses the dialog, source 2 confirms the deletion
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        int androidxFragmentAppCompatDialogFragmentFlag = 0;
        switch (sourceId) {
            case 1: {
                // Only dismiss is needed here, so the target is used through its DialogFragment
                // type.
                DialogFragment targetJavaLangObjectNull = target;
                androidxFragmentAppCompatDialogFragmentFlag = (targetJavaLangObjectNull != null) ? 1 : 0;
                if (androidxFragmentAppCompatDialogFragmentFlag != 0) {
                    DialogFragment target = targetJavaLangObjectNull;
                    target.dismiss();
                }
                break;
            }
            case 2: {
                // The concrete type is needed for confirmDelete; a source id other than 1 or 2
                // matches no case and does nothing.
                DeleteHistoryDialogFragment targetJavaLangObjectNull = target;
                androidxFragmentAppCompatDialogFragmentFlag = (targetJavaLangObjectNull != null) ? 1 : 0;
                if (androidxFragmentAppCompatDialogFragmentFlag != 0) {
                    DeleteHistoryDialogFragment target = targetJavaLangObjectNull;
                    target.confirmDelete();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a pass triggered by bit 0x2 alone just
        // clears the flags.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(this.cancelListener);
            this.deleteButton.setOnClickListener(this.deleteListener);
        }
    }
}
