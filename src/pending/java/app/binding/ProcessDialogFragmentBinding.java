package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.Layouts;
import app.processing.ProcessViewModel;

/**
 * Binding for the processing dialog; shows progress as a bar, a percentage and a title.
 */
public abstract class ProcessDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    /**
     * Supplies the status whose progress and title are displayed.
     */
    protected ProcessViewModel viewModel;

    protected ProcessDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView percentText, TextView messageText, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

        /**
         * Setting the view model re-reads the status and re-registers its observer.
         */
        public abstract void setViewModel(@Nullable ProcessViewModel viewModel);

   /**
    * Inflates the view and returns ProcessDialogFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @return The binding of the inflated layout.
    */
   @NonNull
   public static ProcessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Delegates with the default binding component, so callers need no component of their own.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates the view and returns ProcessDialogFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @param component The DataBindingComponent used for binding.
    * @return The binding of the inflated layout.
    */
   @NonNull
   @Deprecated
   public static ProcessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       // The cast holds only while the process dialog layout is inflated through data binding.
       return (ProcessDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, Layouts.oc_fragment_process_dialog, root, attachToRoot, component);
   }
}
