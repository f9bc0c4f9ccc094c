/*
 * Abstract data-binding base for one category list row. It exposes the title view, keeps the bound
 * Category in a protected field and declares setCategory for the generated subclass. Both inflate
 * overloads lead to inflateInternal with the oc_category_item layout, which returns the concrete
 * subclass, such as CategoryItemBindingImpl.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.model.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Written by setCategory in the subclass and read on the next binding pass to fill the title and
   * icon.
   */
  protected Category category;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is allowed.
   */
  public abstract void setCategory(@Nullable Category category);

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.oc_category_item, root, attachToRoot, component);
  }
}
