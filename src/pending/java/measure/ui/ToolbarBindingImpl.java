/*
 * Binds the toolbar layout so a click on the back text view calls onBackPressed on the current
 * MeasureActivity. The constructor maps three slots, creates one click listener with source id 1
 * and calls invalidateAll, whose 0x2 bit makes the first executeBindings attach that listener.
 * setActivity sets only 0x1, which executeBindings does not test, so swapping the activity changes
 * no view; onClick reads the field when the click happens.
 */
package measure.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.R;

import callback.OnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.galmetix.MeasureActivity;

public class ToolbarBindingImpl extends ToolbarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the app bar has an id entry; slot 0 is the root and slot 1 the back text view.
    sViewsWithIds.put(R.id.mActionBar, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final View.OnClickListener backListener;
  private long dirtyBits = -1;

  public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (TextView) bindings[1], (AppBarLayout) bindings[2]);
    this.backView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.backListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit executeBindings tests.
      dirtyBits = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(@Nullable MeasureActivity Activity) {
    this.activity = Activity;
    synchronized (this) {
      dirtyBits |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyBits;
    synchronized (this) {
      dirtyBits = this.dirtyBits;
      this.dirtyBits = 0;
    }
    if ((dirtyBits & 0x2L) != 0) {
      this.backView.setOnClickListener(backListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View view) {
    // localize variables for thread safety
    MeasureActivity activity = this.activity;
    // With no activity set, the click is ignored.
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
