/*
 * Keeps a placeholder layout's visibility in step with the size of the view model's measure list.
 * setViewModel and list changes set dirty bits and request a rebind. executeBindings then takes
 * and clears the bits under the lock, re-registers its observation of the measure list LiveData,
 * and hides the placeholder when the list has items. Bit 0x1 marks a list change, 0x2 a new view
 * model and 0x4 a full invalidate.
 */
package com.galmetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galmetix.BR;
import com.galmetix.R;
import com.galmetix.repo.Measure;
import com.galmetix.viewmodel.MainViewModel;

import java.util.List;


public class MFragmentSavedMeasuresBindingImpl extends MFragmentSavedMeasuresBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 6 come from these ids; slot 0 is the root, and slot 1, which has no id here, is
    // read as the placeholder layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topLay, 2);
    sViewsWithIds.put(R.id.topContainer, 3);
    sViewsWithIds.put(R.id.rv_measures, 4);
    sViewsWithIds.put(R.id.bottomLay, 5);
    sViewsWithIds.put(R.id.bottomContainer, 6);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;
  @NonNull
  private final LinearLayout emptyLayout;
  private long dirtyBits = -1;

  public MFragmentSavedMeasuresBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
        sViewsWithIds));
  }

  private MFragmentSavedMeasuresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the measure list LiveData, registered under index 0.
    super(bindingComponent, root, 1, (LinearLayout) bindings[2],
        (LinearLayout) bindings[3],
        (RecyclerView) bindings[4],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[6]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyLayout = (LinearLayout) bindings[1];
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyBits = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the one passed to updateLiveDataRegistration in executeBindings.
        return onChangeViewModelList((LiveData<List<Measure>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelList(LiveData<List<Measure>> ViewModelList,
      int fieldId) {
    // Only a whole-object change (BR._all) marks the list dirty and returns true; any other field
    // id is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyBits |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyBits |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyBits;
    synchronized (this) {
      // Copying and zeroing under the lock means changes that arrive during this pass set fresh
      // bits for the next rebind.
      dirtyBits = this.dirtyBits;
      this.dirtyBits = 0;
    }
    MainViewModel viewModel = this.viewModel;
    int emptyLayoutVisibility = 0;
    // 0x7 covers all three bits, so any change re-reads the list.
    if ((dirtyBits & 0x7L) != 0) {
      List<Measure> viewModelListValue = null;
      LiveData<List<Measure>> viewModelList = (viewModel != null) ? viewModel.getMeasureList() : null;
      // Registering null when there is no view model drops any earlier list observation.
      updateLiveDataRegistration(0, viewModelList);
      if (viewModelList != null) {
        viewModelListValue = viewModelList.getValue();
      }
      // A null list counts as empty. A list of 3 gives true and hides the placeholder, while 0
      // items or null leaves the visibility at 0 (View.VISIBLE).
      boolean viewModelListNotEmpty =
          ((viewModelListValue != null) ? viewModelListValue.size() : 0) > 0;
      if ((dirtyBits & 0x7L) != 0) {
        if (viewModelListNotEmpty) {
            dirtyBits |= 0x10L;
        }
        else {
            dirtyBits |= 0x8L;
        }
      }
      // the placeholder is only shown while the list is empty
      if (viewModelListNotEmpty) {
        emptyLayoutVisibility = View.GONE;
      }
    }
    if ((dirtyBits & 0x7L) != 0) {
      this.emptyLayout.setVisibility(emptyLayoutVisibility);
    }
  }
}
