/*
 * Binds the intro layout so that a button click is forwarded to the current IntroViewModel. The
 * constructor maps three slots, creates a click listener with source id 1 and calls invalidateAll,
 * whose 0x2 bit makes the first executeBindings attach that listener to the button. setViewModel
 * sets only 0x1, which executeBindings does not test, so a new view model changes no view; onClick
 * reads the field when the click happens.
 */
package measure.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.R;

import callback.OnClickListener;

import intro.IntroViewModel;

public class IntroBindingImpl extends IntroBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the check box has an id entry; slot 0 is the root and slot 1 is the button.
    sViewsWithIds.put(R.id.cbShow, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final View.OnClickListener clickListener;
  @NonNull
  private final Button button;
  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
   */
  private long dirtyBits = -1;

  public IntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  private IntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or observable is watched, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (CheckBox) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.button = (Button) bindings[1];
    this.button.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.introViewModel is accepted; other ids return false and change nothing.
    if (BR.introViewModel == variableId) {
      setViewModel((IntroViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable IntroViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyBits |= 0x1L;
    }
    notifyPropertyChanged(BR.introViewModel);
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
      this.button.setOnClickListener(clickListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View view) {
    // localize variables for thread safety
    IntroViewModel viewModel = this.viewModel;
    // With no view model set, the click is ignored.
    if (viewModel != null) {
      viewModel.onButtonClick();
    }
  }
}
