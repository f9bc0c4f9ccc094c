/*
 * Concrete binding for the history item: the constructor maps four views, clears their tags and
 * calls invalidateAll, which sets bit 2 and requests a rebind. setHistory stores the model, sets
 * bit 1, notifies property 5 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and, if bit 1 or 2 is set, reads the history's category icon and result text,
 * loading the icon into the view held as imageDelete and the text into textSummary.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imagebinding.ImageBindings;
import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.model.Category;
import com.cydezo.utility.app2022.object_counter.model.History;

public class HistoryItemBindingImpl extends HistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnDelete is the only view found by id; it lands in slot 3, which the constructor passes
        // on as imageIcon.
        sViewsWithIds.put(R.id.btnDelete, 3);
    }

    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView textSummary;
    private long mDirtyFlags = -1L;

    public HistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private HistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; slot 3 becomes imageIcon
        // and slot 1 becomes imageDelete.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1]);
        this.imageDelete.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.textSummary = (TextView) bindings[2];
        this.textSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void setHistory(@Nullable History history) {
        this.mHistory = history;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means that a setHistory arriving during
            // this pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int resourceId = 0;
        com.cydezo.utility.app2022.object_counter.model.History history = this.mHistory;
        java.lang.String resultWithCount = null;
        com.cydezo.utility.app2022.object_counter.model.Category historyCategory = null;

        // Mask 3 covers bit 1 from setHistory and bit 2 from invalidateAll; right after
        // construction the flags are 2, so the views are bound even while the history is null.
        if ((dirtyFlags & 3L) != 0) {

            historyCategory = history != null ? history.getCategory() : null;
            resultWithCount = history != null ? history.getResultWithCount() : null;

            // A null history or category leaves resourceId at 0 and the text null, and both are
            // passed on as they are.
            if (historyCategory != null) {
                resourceId = historyCategory.getIcon();
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            ImageBindings.loadResource(this.imageDelete, resourceId);
            TextViewBindingAdapter.setText(this.textSummary, resultWithCount);
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2 alone, and since mask 3 includes bit 2, the next
            // pass binds everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
