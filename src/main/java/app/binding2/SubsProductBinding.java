/*
 * Abstract data-binding base for the subscription product item layout. It holds six view
 * references that a subclass constructor sets once, and it offers inflate entry points. Inflation
 * goes through ViewDataBinding.inflateInternal with the item_subs_product layout, which builds the
 * layout and returns the matching generated subclass, such as SubsProductBindingImpl in this
 * package.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;

public abstract class SubsProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView period;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * The subclass passes views it has already located in the inflated tree, and the base only
   * stores them, so each field stays fixed for the life of the binding.
   */
  protected SubsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, TextView title, AppCompatTextView period,
      AppCompatTextView price, AppCompatTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.title = title;
    this.period = period;
    this.price = price;
    this.productName = productName;
  }

  @NonNull
  public static SubsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers without a custom component get
    // the same result as with the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; with a null root, no parent
    // layout params are applied to the inflated view.
    return ViewDataBinding.<SubsProductBinding>inflateInternal(inflater, R.layout.item_subs_product, root, attachToRoot, component);
  }
}
