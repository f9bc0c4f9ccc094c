/*
 * Binds a History record to a history list card: the record's category icon goes to the icon view
 * and its result-with-count text goes to the result TextView. setHistory stores the record, sets
 * bit 0x1 in a dirty mask and requests a rebind. executeBindings takes and clears the mask under
 * the object's lock and, when bit 0x1 or the refresh-all bit 0x2 is set, reads the record and
 * updates both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.ids.BR;
import app.ids.ViewIds;
import app.media.ImageLoader;
import com.dorteto.model.Category;
import com.dorteto.model.History;

public class HistoryItemBindingImpl extends HistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The delete button has an id but no bound expression; mapBindings puts it in slot 3,
        // which is passed to the base class as editIcon.
        sViewsWithIds.put(ViewIds.btnDelete, 3);
    }

    // views
    @NonNull
    private final CardView container;
    @NonNull
    private final TextView resultText;
    // variables
    private long mDirtyFlags = -1L;

    public HistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: 0 the card, 1 the icon, 2 the result text, 3 the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.container = (CardView) bindings[0];
        this.container.setTag(null);
        this.resultText = (TextView) bindings[2];
        this.resultText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before setHistory is
        // called; with no record the icon gets resource 0 and the text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHistory(@Nullable History history) {
        this.history = history;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a setHistory during a pass sets a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String historyResultWithCount = null;
        Category historyCategory = null;
        int historyCategoryIcon = 0;
        History history = this.history;

        if ((dirtyFlags & 0x3L) != 0) {


            if (history != null) {
                // read history.category
                historyCategory = history.getCategory();
                // read history.resultWithCount
                historyResultWithCount = history.getResultWithCount();
            }


            if (historyCategory != null) {
                // read history.category.icon
                historyCategoryIcon = historyCategory.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadResource(this.icon, historyCategoryIcon);
            TextBindingAdapter.setText(this.resultText, historyResultWithCount);
        }
    }
}
