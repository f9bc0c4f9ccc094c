/*
 * Implements the photo source binding. It maps the layout's views into an array, watches the view
 * model's category LiveData, keeps the icon and title in step with it, and routes action-button
 * clicks to the fragment. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * inputs changed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.model.Category;

import callback.CallbackListener;
import app.imagebinding.ImageBindings;

public class PhotoSourceFragmentBindingImpl extends PhotoSourceFragmentBinding implements CallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_container, 4);
    sViewsWithIds.put(R.id.txtTitleSrc, 5);
    sViewsWithIds.put(R.id.textView2, 6);
    sViewsWithIds.put(R.id.btnCamera, 7);
    sViewsWithIds.put(R.id.btnGallery, 8);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @Nullable
  private final android.view.View.OnClickListener callback;

  public PhotoSourceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the array, one slot for each index 0 to 8 read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PhotoSourceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observed LiveData, which executeBindings
    // registers under field id 0.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.Button) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clearing the tags removes the markers that mapBindings used to find the bound views.
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    callback = new CallbackListener(this, 1);
    // Sets the flags to the invalidateAll bit alone and requests the first rebind, which attaches
    // the click listener and reads the category.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces earlier bits; 8 is enough because 0x8 lies inside the 0xb mask, so
      // both view-updating branches run.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int fieldId, Object object, int fieldObjectId) {
    // Field id 0 is the only registration this binding makes; any other id is reported as not
    // handled.
    switch (fieldId) {
      case 0 :
        return onCategoryChanged((androidx.lifecycle.MutableLiveData<Category>) object, fieldObjectId);
    }
    return false;
  }
  private boolean onCategoryChanged(androidx.lifecycle.MutableLiveData<Category> ViewModelCategory, int fieldId) {
    // Only change id 0 sets the category bit and returns true; any other id leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment Fragment) {
    // Bit 0x4 lies outside 0xb, so no view is rewritten; the fragment is read only when a click
    // arrives.
    this.photoSourceFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable photosource.PhotoSourceViewModel ViewModel) {
    // Bit 0x2 lies inside 0xb, so the next pass reads the new model's category, moves the LiveData
    // registration to it and refreshes the icon and title.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change that arrives while views update sets
    // new bits and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Zero stays as the icon and title resource when there is no model, no category LiveData or no
    // current value, and it is passed on to the views as is.
    int viewModelCategoryListTitle = 0;
    int viewModelCategoryIcon = 0;
    photosource.PhotoSourceViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<Category> viewModelCategory = null;
    com.cydezo.utility.app2022.object_counter.model.Category viewModelCategoryGet = null;

    // 0xb covers viewModel.category, viewModel and invalidateAll. Example: after only setFragment
    // the flags are 0x4, and 0x4 & 0xb is 0, so this block is skipped.
    if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }
                // Called even with null, so the LiveData of a cleared or replaced model is
                // unregistered and stops triggering onCategoryChanged.
                updateLiveDataRegistration(0, viewModelCategory);


                if (viewModelCategory != null) {
                    // read viewModel.category.get()
                    viewModelCategoryGet = viewModelCategory.getValue();
                }


                if (viewModelCategoryGet != null) {
                    // read viewModel.category.get().getListTitle()
                    viewModelCategoryListTitle = viewModelCategoryGet.getListTitle();
                    // read viewModel.category.get().getIcon()
                    viewModelCategoryIcon = viewModelCategoryGet.getIcon();
                }
    }
    // The listener is set only on a full invalidation pass; later model or category changes leave
    // it as it is.
    if ((dirtyFlags & 0x8L) != 0) {

        this.actionButton.setOnClickListener(callback);
    }
    // Uses the same mask as the read block, so the views are written exactly when their values
    // were recomputed.
    if ((dirtyFlags & 0xbL) != 0) {

        ImageBindings.loadResource(this.iconView, viewModelCategoryIcon);
        this.titleView.setText(viewModelCategoryListTitle);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // photoSourceFragment != null
    boolean photoSourceFragmentJavaLangObjectNull = false;
    // photoSourceFragment
    com.cydezo.utility.app2022.object_counter.ui.photo_source.PhotoSourceFragment photoSourceFragment = this.photoSourceFragment;



    // The fragment is read from the field at click time, so one set after the last rebind is still
    // used; with none set, the click is dropped.
    photoSourceFragmentJavaLangObjectNull = (photoSourceFragment) != (null);
    if (photoSourceFragmentJavaLangObjectNull) {




      photoSourceFragment.navigateBack();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.category
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): fragment
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
