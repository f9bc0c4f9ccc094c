/*
 * Concrete binding for the saved dialog that wires its button to the stored SavedDialog. The
 * constructor builds one CallbackListener, giving it this binding as its ClickCallback, and
 * executeBindings sets that listener on the button only when the invalidate-all bit 0x2 is set,
 * which the first pass always has. onCallbackClick reads the current dialog field and calls
 * onButtonClicked when it is non-null, so setDialog only marks bit 0x1 and never needs to reattach
 * the listener.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydezo.utility.app2022.R;

import callback.CallbackListener;

public class SavedDialogBindingImpl extends SavedDialogBinding implements CallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The button in slot 1 is found by its tag; these three ids fill slots 2 to 4.
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public SavedDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavedDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The button and the root are the tagged views here, so their inflation tags are cleared.
        this.button.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Created once and reused for every click; onCallbackClick does not look at the source id
        // 1 given here.
        this.clickListener = new CallbackListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the listener to the button.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setDialog does not match this test, so changing the dialog leaves the
        // listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(clickListener);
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
    public void setDialog(@Nullable com.cydezo.utility.app2022.object_counter.ui.alert.saved.SavedDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x1 only marks a pending pass; executeBindings does not act on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // Copied into a local once, so the null check and the call use the same reference even if
        // setDialog runs in between.
        com.cydezo.utility.app2022.object_counter.ui.alert.saved.SavedDialog dialogJavaLangObjectNull = dialog;
        boolean dialogJavaLangObjectNull1 = false;

        dialogJavaLangObjectNull1 = (dialogJavaLangObjectNull) != (null);
        if (dialogJavaLangObjectNull1) {
            dialogJavaLangObjectNull.onButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
