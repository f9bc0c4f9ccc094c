/*
 * Declares the data-bound holder for the process dialog layout, exposing its progress bar and
 * three text views plus a protected ProgressViewModel. There is no fragment variable, only the
 * view model setter. Inflation goes through ViewDataBinding.inflateInternal for
 * oc_fragment_process_dialog.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;

import process.ProgressViewModel;

public abstract class ProcessDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView statusView;

  /**
   * Holds the model passed to setViewModel; the setter's implementation decides how it drives the
   * progress and text views.
   */
  protected ProgressViewModel viewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding and stores the four views,
   * which are final for the life of the binding.
   */
  protected ProcessDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView titleView, TextView messageView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.messageView = messageView;
    this.statusView = statusView;
  }

  /**
   * Takes null, which clears the stored model.
   */
  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @NonNull
  public static ProcessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so both inflate forms build the same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.oc_fragment_process_dialog, root, attachToRoot, component);
  }
}
