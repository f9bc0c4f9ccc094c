/*
 * Implements the preview binding. It observes the view model's photo file LiveData, loads that
 * file's absolute path into a private image view, and sends title-view clicks to the fragment's
 * showCounterDialog. Setters and LiveData changes mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads the file when the model, the file or a full
 * invalidation is pending, and attaches the click listener only on a full invalidation.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import callback.CallbackListener;
import app.imagebinding.ImageBindings;

public class PreviewFragmentBindingImpl extends PreviewFragmentBinding implements CallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No views have ids without bindings, so every slot comes from the bound-view tags: the root at
   * 0, the image at 1 and the title at 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Kept private with no public field; it changes only through executeBindings.
   */
  @NonNull
  private final android.widget.ImageView previewImage;
  @Nullable
  private final android.view.View.OnClickListener callback;

  public PreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots, matching indices 0 to 2 read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the single photo file LiveData, registered under field id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        );
    this.titleView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.previewImage = (android.widget.ImageView) bindings[1];
    this.previewImage.setTag(null);
    setRootTag(root);
    // listeners
    callback = new CallbackListener(this, 1);
    // Leaves only bit 0x8 set, so the first pass loads the image and attaches the title listener.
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
      // Assignment replaces earlier bits; 0x8 lies inside 0xb, so both update branches run.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int fieldId, Object object, int fieldObjectId) {
    switch (fieldId) {
      case 0 :
        return onFileChanged((androidx.lifecycle.MutableLiveData<File>) object, fieldObjectId);
    }
    return false;
  }
  private boolean onFileChanged(androidx.lifecycle.MutableLiveData<File> ViewModelPhotoFile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Marks only the photo file bit, which is enough because 0x1 lies inside 0xb.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable com.cydezo.utility.app2022.object_counter.ui.preview.PreviewFragment Fragment) {
    // Bit 0x4 lies outside 0xb, so storing the fragment reloads nothing; onClick reads the field
    // directly.
    this.fragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable preview.PreviewViewModel ViewModel) {
    // Bit 0x2 makes the next pass read the new model's photo file and move the LiveData
    // registration to it.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means bits set during this pass trigger a further rebind
    // instead of being cleared.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays null when the model, the LiveData or its current file is missing, and that null is
    // still passed to loadUrl.
    java.lang.String viewModelPhotoFileAbsolutePath = null;
    java.io.File viewModelPhotoFileGet = null;
    preview.PreviewViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<File> viewModelPhotoFile = null;

    // Example: after the LiveData delivers a new File, onFileChanged sets 0x1, and 0x1 & 0xb is 1,
    // so the path is re-read and reloaded.
    if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoFile
                    viewModelPhotoFile = viewModel.getPhotoFile();
                }
                // Passing null unregisters the previous model's LiveData when the model is
                // cleared.
                updateLiveDataRegistration(0, viewModelPhotoFile);


                if (viewModelPhotoFile != null) {
                    // read viewModel.photoFile.get()
                    viewModelPhotoFileGet = viewModelPhotoFile.getValue();
                }


                if (viewModelPhotoFileGet != null) {
                    // read viewModel.photoFile.get().getAbsolutePath()
                    viewModelPhotoFileAbsolutePath = viewModelPhotoFileGet.getAbsolutePath();
                }
    }
    // The listener goes on titleView, not on a button, and is set once per full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

        this.titleView.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        ImageBindings.loadUrl(this.previewImage, viewModelPhotoFileAbsolutePath);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    com.cydezo.utility.app2022.object_counter.ui.preview.PreviewFragment fragment = this.fragment;



    // The fragment is read when the click arrives; with none set, no dialog is shown.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {




      fragment.showCounterDialog();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.photoFile
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): fragment
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
