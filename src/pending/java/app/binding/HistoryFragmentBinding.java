/*
 * Holds the title TextView and history RecyclerView of the history layout, plus the
 * HistoryViewModel that the implementation reads on each binding pass; the constructor only stores
 * the views it is handed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryViewModel;

public abstract class HistoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView historyList;
    protected HistoryViewModel viewModel;

    protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RecyclerView historyList
        ) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // passes 1 for its LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.historyList = historyList;
    }
}
