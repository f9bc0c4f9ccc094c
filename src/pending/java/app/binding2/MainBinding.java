/*
 * Abstract data-binding base for the main screen. It holds the toolbar, two banner containers and
 * the included counter layout as a nested ContentCounterBinding, all set once by the subclass
 * constructor. No inflate method is declared here.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerBottom;

  @NonNull
  public final LinearLayout bannerBottomContainer;

  /**
   * A nested binding rather than a view, so the counter's own views and binding passes are reached
   * through it.
   */
  @NonNull
  public final ContentCounterBinding contentCounter;

  @NonNull
  public final Toolbar toolbar;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerBottom, LinearLayout bannerBottomContainer,
      ContentCounterBinding contentCounter, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottom = bannerBottom;
    this.bannerBottomContainer = bannerBottomContainer;
    this.contentCounter = contentCounter;
    this.toolbar = toolbar;
  }
}
