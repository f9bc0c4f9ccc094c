package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.Layouts;
import app.photosource.PhotoSourcePresenter;
import app.photosource.PhotoSourceViewModel;

/**
 * Binding for the photo source screen; holds both a presenter for clicks and a view model for the
 * category display.
 */
public abstract class PhotoSourceFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardTop;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final ImageView sourceIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * Clicks are routed to this presenter; while null they do nothing.
     */
    protected PhotoSourcePresenter presenter;
    /**
     * Supplies the category whose icon and title are shown.
     */
    protected PhotoSourceViewModel viewModel;

    protected PhotoSourceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardTop, Button actionButton, CardView cardBottom, ImageView sourceIcon
        , TextView titleText, TextView subtitleText, TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;
        this.actionButton = actionButton;
        this.cardBottom = cardBottom;
        this.sourceIcon = sourceIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

        /**
         * Setting the presenter only changes where clicks go; listeners stay attached.
         */
        public abstract void setPresenter(@Nullable PhotoSourcePresenter presenter);

        /**
         * Setting the view model re-reads the category and re-registers its observer.
         */
        public abstract void setViewModel(@Nullable PhotoSourceViewModel viewModel);

   /**
    * Inflates the view and returns PhotoSourceFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @return The binding of the inflated layout.
    */
   @NonNull
   public static PhotoSourceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Delegates with the default binding component, so callers need no component of their own.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates the view and returns PhotoSourceFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @param component The DataBindingComponent used for binding.
    * @return The binding of the inflated layout.
    */
   @NonNull
   @Deprecated
   public static PhotoSourceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       // The cast holds only while the photo source layout is inflated through data binding.
       return (PhotoSourceFragmentBinding)ViewDataBinding.inflateInternal(inflater, Layouts.oc_fragment_photo_source, root, attachToRoot, component);
   }
}
