/*
 * Shows an image file from PreviewViewModel and routes taps on the label to PreviewPresenter.
 * executeBindings follows viewModel, its image LiveData and the File value down to an absolute
 * path, then hands that path to ImageLoader.loadUrl for the ImageView in slot 1. On a full refresh
 * it also attaches the label's click listener. mDirtyFlags uses 0x1 for an image update, 0x2 for
 * setViewModel, 0x4 for setPresenter and 0x8 for invalidateAll; setVariable dispatches presenter
 * and viewModel by variable ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickCallback;
import app.ids.BR;

public class PreviewFragmentBindingImpl extends app.binding.PreviewFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here carries a binding, so no view has to be found by ID alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root layout, ImageView and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the image LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.click.ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<java.io.File>) variable, bindingComponentLocalId);
        }
        return false;
    }
    /**
     * Only whole-value notifications set 0x1 and request a rebind; other field IDs return false.
     */
    private boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<java.io.File> ViewModelImage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        app.preview.PreviewPresenter presenter = this.presenter;

        // The presenter is read once into a local; with no presenter the tap is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onPreviewClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes during the pass set fresh bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.File viewModelImageGetValue = null;
        androidx.lifecycle.LiveData<java.io.File> viewModelImage = null;
        app.preview.PreviewViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageGetValueGetAbsolutePath = null;

        // Mask 0xb covers an image update, a new view model or a full refresh. A missing view
        // model, LiveData or File leaves the path null, and that null is still passed to loadUrl.
        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
            }

            // Registering null drops any earlier observation, so a replaced LiveData stops
            // triggering this binding.
            updateLiveDataRegistration(0, viewModelImage);

            if (viewModelImage != null) {
                    // read viewModel.image.getValue()
                    viewModelImageGetValue = viewModelImage.getValue();
            }

            if (viewModelImageGetValue != null) {
                    // read viewModel.image.getValue().getAbsolutePath()
                    viewModelImageGetValueGetAbsolutePath = viewModelImageGetValue.getAbsolutePath();
            }
        }
        // Attached only on a full refresh; since onClick reads the presenter at tap time,
        // setPresenter needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.label.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            app.media.ImageLoader.loadUrl(this.mboundView1, viewModelImageGetValueGetAbsolutePath);
        }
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable IDs fall to the else branch, return false and change nothing.
        if (BR.presenter == variableId) {
            setPresenter((app.preview.PreviewPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.preview.PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.preview.PreviewPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x4 lies outside both masks, so a presenter change triggers no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.preview.PreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0xb, so the next pass reloads the image from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
