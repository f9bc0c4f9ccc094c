package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.Layouts;
import app.preview.PreviewPresenter;
import app.preview.PreviewViewModel;

/**
 * Binding for the preview screen; shows an image file and sends label clicks to the presenter.
 */
public abstract class PreviewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;
    /**
     * Receives preview clicks; while null a click does nothing.
     */
    protected PreviewPresenter presenter;
    /**
     * Supplies the image file shown in the preview.
     */
    protected PreviewViewModel viewModel;

    protected PreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

        /**
         * Setting the presenter only changes where clicks go; the listener stays attached.
         */
        public abstract void setPresenter(@Nullable PreviewPresenter presenter);

        /**
         * Setting the view model re-reads the image and re-registers its observer.
         */
        public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

   /**
    * Inflates the view and returns PreviewFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @return The binding of the inflated layout.
    */
   @NonNull
   public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Delegates with the default binding component, so callers need no component of their own.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates the view and returns PreviewFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @param component The DataBindingComponent used for binding.
    * @return The binding of the inflated layout.
    */
   @NonNull
   @Deprecated
   public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       // The cast holds only while the preview layout is inflated through data binding.
       return (PreviewFragmentBinding)ViewDataBinding.inflateInternal(inflater, Layouts.oc_fragment_preview, root, attachToRoot, component);
   }
}
