/*
 * Declares the toolbar layout's back text view and app bar as non-null fields, and keeps the
 * MeasureActivity that the subclass binds and that receives back clicks. The subclass supplies
 * both views through the protected constructor and implements setActivity.
 */
package measure.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galmetix.MeasureActivity;

public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull
  public final TextView backView;
  @NonNull
  public final AppBarLayout appBar;
  protected MeasureActivity activity;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backView, AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.appBar = appBar;
  }

  public abstract void setActivity(@Nullable MeasureActivity activity);
}
