/*
 * Declares the data-bound holder for the photo source fragment layout. It has public references to
 * two cards, a button, an icon, title texts and a top container, plus protected fragment and view
 * model variables. ViewDataBinding.inflateInternal produces the instance for
 * oc_fragment_photo_source. setFragment and setViewModel are abstract, and
 * PhotoSourceFragmentBindingImpl implements them by storing the value, marking a dirty bit and
 * requesting a rebind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment;

import photosource.PhotoSourceViewModel;

public abstract class PhotoSourceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cameraCard;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView galleryCard;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView sourceTitleView;

  /**
   * Read by the implementation when the action button is clicked; while it is null, that click
   * does nothing.
   */
  protected PhotoSourceFragment photoSourceFragment;

  /**
   * Source of the category whose icon and list title are shown; a new value takes effect on the
   * next rebind.
   */
  protected PhotoSourceViewModel viewModel;

  protected PhotoSourceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cameraCard, Button actionButton, CardView galleryCard, ImageView iconView,
      TextView titleView, TextView subtitleView, LinearLayout topContainer,
      TextView sourceTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCard = cameraCard;
    this.actionButton = actionButton;
    this.galleryCard = galleryCard;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.topContainer = topContainer;
    this.sourceTitleView = sourceTitleView;
  }

  /**
   * Implementations take null, which clears the fragment that clicks are routed to.
   */
  public abstract void setFragment(@Nullable PhotoSourceFragment photoSourceFragment);

  public abstract void setViewModel(@Nullable PhotoSourceViewModel viewModel);

  @NonNull
  public static PhotoSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so both inflate forms build the same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.oc_fragment_photo_source, root, attachToRoot, component);
  }
}
