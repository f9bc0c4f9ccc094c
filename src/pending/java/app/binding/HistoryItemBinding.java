/*
 * Declares the base binding for one history list item: it exposes the item's two image views and
 * keeps the History record currently shown. The inflate methods inflate the history item layout
 * and cast the result to this type, and the implementing class supplies setHistory to store a
 * record and refresh the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import com.dorteto.model.History;

public abstract class HistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * Written by setHistory and read each time the views are rebound.
     */
    protected History history;

    @NonNull
    public final ImageView editIcon;

    protected HistoryItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView editIcon, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.editIcon = editIcon;
        this.icon = icon;
    }

    public abstract void setHistory(@Nullable History history);

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HistoryItemBinding) inflateInternal(inflater, LayoutIds.oc_item_history, root, attachToRoot, bindingComponent);
    }
}
