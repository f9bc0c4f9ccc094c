/*
 * Abstract data-binding base for the saved-confirmation dialog. It exposes a button, icon, title
 * and description, keeps the SavedDialog in a protected field and declares setDialog. The inflate
 * overloads reach inflateInternal with the oc_saved_dialog layout, and SavedDialogBindingImpl
 * wires the button so that a click calls back into the stored dialog.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.alert.saved.SavedDialog;

public abstract class SavedDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * The subclass reads this at click time, so a later setDialog takes effect on the next click
   * without rebinding the listener.
   */
  protected SavedDialog dialog;

  protected SavedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView icon, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  /**
   * A null dialog is allowed; the click handler then does nothing.
   */
  public abstract void setDialog(@Nullable SavedDialog dialog);

  @NonNull
  public static SavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedDialogBinding>inflateInternal(inflater, R.layout.oc_saved_dialog, root, attachToRoot, component);
  }
}
