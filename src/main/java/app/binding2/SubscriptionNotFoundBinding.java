/*
 * Holds typed references to a dialog's container frame and its two text views, and creates them by
 * inflating the dialog_subscription_not_found layout. Inflation goes through
 * ViewDataBinding.inflateInternal with no parent, so the caller decides where the returned root
 * view is placed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;

public abstract class SubscriptionNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Passes the binding component, root and local field count on to ViewDataBinding; the three view
   * references are final and fixed for the life of the binding.
   */
  protected SubscriptionNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContainer, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static SubscriptionNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component from DataBindingUtil, so both
    // entry points inflate the same layout.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached, and LayoutInflater applies no
    // parent layout params to the layout's root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subscription_not_found, null, false, component);
  }
}
