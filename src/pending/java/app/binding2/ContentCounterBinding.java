/*
 * Abstract data-binding base for the counter content layout, holding one LinearLayout field;
 * MainBinding includes it as a nested binding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCounterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  protected ContentCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
