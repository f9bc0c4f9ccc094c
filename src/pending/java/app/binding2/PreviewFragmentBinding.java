/*
 * Declares the data-bound holder for the preview fragment layout. It exposes only its title text
 * view and keeps the fragment and view model variables protected for the implementation to use.
 * inflate delegates to ViewDataBinding.inflateInternal with oc_fragment_preview, and the two
 * abstract setters are how callers supply the fragment and the model.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.preview.PreviewFragment;

import preview.PreviewViewModel;

public abstract class PreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Receives title clicks in the implementation; while it is null, those clicks are ignored.
   */
  protected PreviewFragment fragment;

  /**
   * Supplies the photo file whose absolute path is loaded into the preview image.
   */
  protected PreviewViewModel viewModel;

  protected PreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    // The title is the only public view; the implementation keeps the root and the preview image
    // private.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setFragment(@Nullable PreviewFragment fragment);

  public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so both inflate forms build the same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.oc_fragment_preview, root, attachToRoot, component);
  }
}
