/*
 * Defines the abstract binding for the history screen layout. It holds the empty-state button, a
 * container and the history list as final fields, and keeps the view model that a subclass reads
 * when rebinding. Its static inflate helpers build the concrete binding from the layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.utility.app2022.R;

import history.HistoryViewModel;

public abstract class HistoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final    TextView     emptyButton;
    @NonNull
    public final    LinearLayout largeNative;
    @NonNull
    public final    RecyclerView historyList;
    /**
     * Set only through setViewModel and may be null; the subclass reads it to decide whether the
     * empty layout is shown.
     */
    protected       HistoryViewModel viewModel;

    protected HistoryFragmentBinding(
            Object data,
            View view,
            int bindingFlag_padding,
            TextView emptyButton,
            LinearLayout largeNative,
            RecyclerView historyList) {
        // The third argument is ViewDataBinding's count of observed fields; the subclass passes 1
        // for the histories LiveData.
        super(data, view, bindingFlag_padding);
        this.emptyButton = emptyButton;
        this.largeNative = largeNative;
        this.historyList = historyList;
    }

    public abstract void setViewModel(
            @Nullable
            HistoryViewModel ViewModel);

    @Deprecated
    @NonNull
    public static HistoryFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns the binding built for this layout resource; the cast assumes it
        // has this type.
        return (HistoryFragmentBinding)inflateInternal(inflater, R.layout.oc_fragment_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
