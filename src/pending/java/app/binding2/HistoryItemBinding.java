/*
 * Abstract data-binding class for a history list item, holding two image views and the History
 * model that a concrete subclass assigns through setHistory. Both inflate methods build the item
 * from oc_item_history through ViewDataBinding.inflateInternal, and the three-argument form
 * supplies DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.model.History;

public abstract class HistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageDelete;


    /**
     * Written by the subclass's setHistory and read during its binding pass; it stays null until
     * set.
     */
    protected History mHistory;

    protected HistoryItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon
            , ImageView imageDelete) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.imageDelete = imageDelete;
    }

    public abstract void setHistory(@Nullable History history);

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated root is added to parent, and parent may be
        // null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.oc_item_history, parent,
                attachToParent, component);
    }
}
