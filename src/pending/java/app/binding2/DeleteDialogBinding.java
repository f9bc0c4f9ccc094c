/*
 * Abstract data-binding base for the delete dialog layout. It exposes the title, message and
 * button-row views, holds the dialog fragment as target and the view model as option, and declares
 * a setter for each so a generated subclass can store them and rebind. Both inflate overloads end
 * at inflateInternal with the oc_delete_dialog layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;

import app.history.DeleteDialogViewModel;
import app.history.DeleteHistoryDialogFragment;

public abstract class DeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView message;

  /**
   * Protected so the generated subclass can read it during a binding pass; it is set through
   * setTarget.
   */
  protected DeleteHistoryDialogFragment target;

  protected DeleteDialogViewModel option;

  protected DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout buttons, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.buttons = buttons;
    this.message = message;
  }

  /**
   * Null is accepted, as the annotation shows, for both this setter and setOption.
   */
  public abstract void setTarget(@Nullable DeleteHistoryDialogFragment target);

  public abstract void setOption(@Nullable DeleteDialogViewModel option);

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteDialogBinding>inflateInternal(inflater, R.layout.oc_delete_dialog, root, attachToRoot, component);
  }
}
