package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.category2.CategoryFragment2;
import app.ids.Layouts;

/**
 * Binding for the category screen layout; the four view fields are fixed at construction and never
 * reassigned.
 */
public abstract class CategoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView searchText;
    /**
     * Read by the generated subclass when a click arrives; null means clicks are ignored.
     */
    protected CategoryFragment2 viewModel;

    protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchView searchView, RecyclerView categoryList, CardView cardView, TextView searchText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.categoryList = categoryList;
        this.cardView = cardView;
        this.searchText = searchText;
    }

        /**
         * Setting the view model marks the binding dirty and schedules a rebind rather than
         * updating views immediately.
         */
        public abstract void setViewModel(@Nullable CategoryFragment2 viewModel);

   /**
    * Inflates the view and returns CategoryFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @return The binding of the inflated layout.
    */
   @NonNull
   public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Delegates with the default binding component, so callers need no component of their own.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates the view and returns CategoryFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @param component The DataBindingComponent used for binding.
    * @return The binding of the inflated layout.
    */
   @NonNull
   @Deprecated
   public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       // The cast holds only while the category layout is inflated through data binding; a layout
       // without data binding tags would yield a different type.
       return (CategoryFragmentBinding)ViewDataBinding.inflateInternal(inflater, Layouts.oc_fragment_category, root, attachToRoot, component);
   }
}
