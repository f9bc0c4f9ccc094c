package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.Layouts;
import ui.result.ResultFragment2;
import ui.result.ResultViewModel;

/**
 * Binding for the result screen; exposes its images, button, card, seek bar and texts.
 */
public abstract class ResultFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Supplies the result data for the screen.
     */
    protected ResultViewModel viewModel;
    /**
     * Typed as the result fragment itself, which takes the presenter role here.
     */
    protected ResultFragment2 presenter;

    protected ResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage, Button actionButton, ImageView secondImage, CardView cardView
        , ImageView thirdImage, SeekBar progressSeekBar, TextView titleText, TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.actionButton = actionButton;
        this.secondImage = secondImage;
        this.cardView = cardView;
        this.thirdImage = thirdImage;
        this.progressSeekBar = progressSeekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

        /**
         * Stores the view model for the subclass to read when binding.
         */
        public abstract void setViewModel(@Nullable ResultViewModel viewModel);

        /**
         * Stores the fragment that takes the presenter role for this layout.
         */
        public abstract void setPresenter(@Nullable ResultFragment2 presenter);

   /**
    * Inflates the view and returns ResultFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @return The binding of the inflated layout.
    */
   @NonNull
   public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Delegates with the default binding component, so callers need no component of their own.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates the view and returns ResultFragmentBinding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root The parent  that will be attached to the view.
    * @param attachToRoot `true` if the inflated view should be attached to the parent .
    * @param component The DataBindingComponent used for binding.
    * @return The binding of the inflated layout.
    */
   @NonNull
   @Deprecated
   public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       // The cast holds only while the result layout is inflated through data binding.
       return (ResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, Layouts.oc_fragment_result, root, attachToRoot, component);
   }
}
