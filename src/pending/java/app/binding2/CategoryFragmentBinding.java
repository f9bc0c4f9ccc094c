/*
 * Defines the abstract binding for the category screen layout. It holds that layout's typed views
 * as final fields and keeps the fragment reference that click handling reads. Its static inflate
 * helpers build a concrete binding from the layout resource, and subclasses supply the fragment
 * setter and the rebinding steps.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.category.CategoryFragment;

public abstract class CategoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SearchView      searchView;
    @NonNull
    public final RecyclerView    recyclerView;
    @NonNull
    public final CardView        cardView;
    @NonNull
    public final LinearLayout    topContainer;
    @NonNull
    public final TextView        textView;
    /**
     * Set only through setCategoryFragment in a subclass and may be null; a click is ignored while
     * it is null.
     */
    protected CategoryFragment categoryFragment;

    protected CategoryFragmentBinding(
            Object data,
            View view,
            int bindingFlag_padding,
            SearchView searchView,
            RecyclerView recyclerView,
            CardView cardView,
            LinearLayout topContainer,
            TextView textView) {
        // The third argument is ViewDataBinding's count of observed local fields.
        super(data, view, bindingFlag_padding);
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.topContainer = topContainer;
        this.textView = textView;
    }

    public abstract void setCategoryFragment(
            @Nullable
            CategoryFragment CategoryFragment);

    @Deprecated
    @NonNull
    public static CategoryFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding; the cast assumes
        // that binding is of this type.
        return (CategoryFragmentBinding)inflateInternal(inflater, R.layout.oc_fragment_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
