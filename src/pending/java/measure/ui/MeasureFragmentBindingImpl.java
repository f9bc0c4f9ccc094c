/*
 * Binds the measure screen. Four LiveData values from MeasureViewModel drive the title, the size,
 * the width text, the seek bar and the switch between the options row and the width text, and five
 * clickable views forward to MeasureFragment. Setters and LiveData callbacks OR bits into
 * dirtyBits under the lock and request a rebind. executeBindings takes and clears the bits,
 * re-reads only the values whose mask matches, then updates the matching views. Bits 0x1 to 0x8
 * are title, enabled, visible and size, 0x10 is the fragment, 0x20 the view model and 0x40 a full
 * invalidate.
 */
package measure.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;

import adapters.TextBindingAdapter;

import app.res.BR;
import app.res.R;

import callback.OnClickListener;

import com.galmetix.fragments.MeasureFragment;

import viewmodel.MeasureViewModel;

public class MeasureFragmentBindingImpl extends MeasureFragmentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 11 to 18 come from these ids. Slots 1 to 10 have no entry and are read by position in
    // the constructor; for example, slot 7 is the seek bar and slot 2 the width text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arFragment, 11);
    sViewsWithIds.put(R.id.topLay, 12);
    sViewsWithIds.put(R.id.topContainer, 13);
    sViewsWithIds.put(R.id.botTools, 14);
    sViewsWithIds.put(R.id.btnWidthText, 15);
    sViewsWithIds.put(R.id.btnHeightText, 16);
    sViewsWithIds.put(R.id.bottomLay, 17);
    sViewsWithIds.put(R.id.bottomContainer, 18);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView widthText;
  @Nullable
  private final View.OnClickListener widthListener;
  @Nullable
  private final View.OnClickListener backListener;
  @Nullable
  private final View.OnClickListener closeListener;
  @Nullable
  private final View.OnClickListener openMeasureListener;
  @Nullable
  private final View.OnClickListener resetListener;
  private long dirtyBits = -1;

  public MeasureFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots, 0 to 18, with slot 0 the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes,
        sViewsWithIds));
  }

  private MeasureFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields are observed: the title, enabled, visible and size LiveData, at indices 0
    // to 3.
    super(bindingComponent, root, 4, (FragmentContainerView) bindings[11],
        (ConstraintLayout) bindings[14], (LinearLayout) bindings[18], (LinearLayout) bindings[17],
        (LinearLayout) bindings[9],
        (TextView) bindings[16],
        (ImageView) bindings[1],
        (LinearLayout) bindings[10],
        (ImageView) bindings[6],
        (LinearLayout) bindings[8],
        (TextView) bindings[15],
        (LinearLayout) bindings[3],
        (SeekBar) bindings[7],
        (LinearLayout) bindings[13],
        (LinearLayout) bindings[12],
        (TextView) bindings[5],
        (TextView) bindings[4]);
    // Tags are cleared on the views taken by position, slots 0 to 10; the views found by id in the
    // table keep theirs.
    this.btnOpenMeasure.setTag(null);
    this.btnClose.setTag(null);
    this.btnWidth.setTag(null);
    this.btnReset.setTag(null);
    this.btnBack.setTag(null);
    this.optionsContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.widthText = (TextView) bindings[2];
    this.widthText.setTag(null);
    this.seekBar.setTag(null);
    this.titleText.setTag(null);
    this.sizeText.setTag(null);
    setRootTag(root);
    // listeners
    this.widthListener = new OnClickListener(this, 5);
    this.backListener = new OnClickListener(this, 3);
    this.closeListener = new OnClickListener(this, 1);
    this.openMeasureListener = new OnClickListener(this, 4);
    this.resetListener = new OnClickListener(this, 2);
    // invalidateAll sets 0x40, which makes the first pass attach all five listeners and bind every
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyBits = 0x40L;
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
    switch (localFieldId) {
      case 0 :
        // Indices 0 to 3 match the updateLiveDataRegistration calls in executeBindings, so each
        // change lands in its own dirty bit.
        return onChangeViewModelTitle((a0_2<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEnabled((a0_2<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelVisible((a0_2<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelSize((a0_2<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitle(a0_2<String> ViewModelTitle, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit and returns true; the other three handlers
    // follow the same rule with 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyBits |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEnabled(a0_2<Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyBits |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVisible(a0_2<Boolean> ViewModelVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyBits |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSize(a0_2<String> ViewModelSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyBits |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable MeasureFragment Fragment) {
    this.fragment = Fragment;
    synchronized (this) {
      // 0x10 is outside every mask that executeBindings tests, so a new fragment updates no view;
      // onClick reads the field when a click happens.
      dirtyBits |= 0x10L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MeasureViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x20 is inside all four value masks, so a new view model re-reads and re-registers title,
      // enabled, visible and size.
      dirtyBits |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyBits;
    synchronized (this) {
      dirtyBits = this.dirtyBits;
      this.dirtyBits = 0;
    }
    MeasureViewModel viewModel = this.viewModel;
    String viewModelSizeValue = null;
    String viewModelTitleValue = null;
    boolean viewModelEnabledUnboxed = false;
    String viewModelEnabledText = null;
    // 0 is View.VISIBLE; the visibility values are applied only when the 0x64 mask matches, after
    // the block below has set them.
    int optionsVisibility = 0;
    int widthTextVisibility = 0;
    // 0x6f is every bit except the fragment bit 0x10.
    if ((dirtyBits & 0x6fL) != 0) {
      // Each value mask joins its own bit with 0x20 and 0x40. For a title change only, dirtyBits
      // is 0x1: 0x1 & 0x61 is non-zero, but 0x1 & 0x62, 0x64 and 0x68 are all zero, so only the
      // title is read and only titleText is updated.
      if ((dirtyBits & 0x61L) != 0) {
        LiveData viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
        updateLiveDataRegistration(0, viewModelTitle);
        viewModelTitleValue = (viewModelTitle != null) ? (String) viewModelTitle.getValue() : null;
      }
      if ((dirtyBits & 0x62L) != 0) {
        LiveData viewModelEnabled = (viewModel != null) ? viewModel.getEnabled() : null;
        updateLiveDataRegistration(1, viewModelEnabled);
        Boolean viewModelEnabledValue = (viewModelEnabled != null) ? (Boolean) viewModelEnabled.getValue() : null;
        // safeUnbox turns a null Boolean into false, so a missing value disables the seek bar.
        viewModelEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelEnabledValue);
        if ((dirtyBits & 0x62L) != 0) {
          if (viewModelEnabledUnboxed) {
              dirtyBits |= 0x1000L;
          }
          else {
              dirtyBits |= 0x800L;
          }
        }
        // The boxed value, possibly null, goes to getEnabledText, whose result becomes the width
        // text.
        viewModelEnabledText = (viewModel != null) ? viewModel.getEnabledText(viewModelEnabledValue) : null;
      }
      if ((dirtyBits & 0x64L) != 0) {
        LiveData viewModelVisible = (viewModel != null) ? viewModel.getVisible() : null;
        updateLiveDataRegistration(2, viewModelVisible);
        boolean viewModelVisibleUnboxed = ViewDataBinding.safeUnbox(
            (viewModelVisible != null) ? (Boolean) viewModelVisible.getValue() : null);
        if ((dirtyBits & 0x64L) != 0) {
          if (viewModelVisibleUnboxed) {
              dirtyBits |= 0x100L | 0x400L;
          }
          else {
              dirtyBits |= 0x80L | 0x200L;
          }
        }
        // the options row and the width text are shown alternately
        optionsVisibility = viewModelVisibleUnboxed ? View.VISIBLE : View.INVISIBLE;
        // INVISIBLE keeps the hidden view's space in the layout, unlike GONE.
        widthTextVisibility = viewModelVisibleUnboxed ? View.INVISIBLE : View.VISIBLE;
      }
      if ((dirtyBits & 0x68L) != 0) {
        LiveData viewModelSize = (viewModel != null) ? viewModel.getSize() : null;
        updateLiveDataRegistration(3, viewModelSize);
        // With no size LiveData the value stays null and sizeText gets null.
        if (viewModelSize != null) {
          viewModelSizeValue = (String) viewModelSize.getValue();
        }
      }
    }
    // Only invalidateAll sets 0x40, so the listeners are attached on the first pass and after each
    // full invalidate, not on value changes.
    if ((dirtyBits & 0x40L) != 0) {
      this.btnOpenMeasure.setOnClickListener(this.openMeasureListener);
      this.btnClose.setOnClickListener(this.closeListener);
      this.btnWidth.setOnClickListener(this.widthListener);
      this.btnReset.setOnClickListener(this.resetListener);
      this.btnBack.setOnClickListener(this.backListener);
    }
    // Both visibilities are written together, so exactly one of optionsContainer and widthText is
    // visible.
    if ((dirtyBits & 0x64L) != 0) {
      this.optionsContainer.setVisibility(optionsVisibility);
      this.widthText.setVisibility(widthTextVisibility);
    }
    // widthText shows the enabled text, while the seek bar follows the unboxed flag.
    if ((dirtyBits & 0x62L) != 0) {
      TextBindingAdapter.setText(this.widthText, viewModelEnabledText);
      this.seekBar.setEnabled(viewModelEnabledUnboxed);
    }
    if ((dirtyBits & 0x61L) != 0) {
      TextBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
    if ((dirtyBits & 0x68L) != 0) {
      TextBindingAdapter.setText(this.sizeText, viewModelSizeValue);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View view) {
    // localize variables for thread safety
    MeasureFragment fragment = this.fragment;
    // The case numbers match the ids given to the listeners in the constructor. For example, id 4
    // is openMeasureListener on btnOpenMeasure.
    switch (sourceId) {
      // Id 1 is closeListener on btnClose; it and id 3 (backListener on btnBack) both call
      // onResetClick(false).
      case 1: {
        // Each case ignores the click while fragment is null.
        if (fragment != null) {
          fragment.onResetClick(false);
        }
        break;
      }
      // Id 2 is resetListener on btnReset, which calls onSizeClick.
      case 2: {
        if (fragment != null) {
          fragment.onSizeClick();
        }
        break;
      }
      case 3: {
        if (fragment != null) {
          fragment.onResetClick(false);
        }
        break;
      }
      // This is the only case that passes true.
      case 4: {
        if (fragment != null) {
          fragment.onResetClick(true);
        }
        break;
      }
      // Id 5 is widthListener on btnWidth.
      case 5: {
        if (fragment != null) {
          fragment.onStopClick();
        }
        break;
      }
    }
  }
}
