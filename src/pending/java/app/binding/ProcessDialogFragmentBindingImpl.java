/*
 * Drives a progress dialog from the status LiveData of ProcessViewModel. executeBindings reads the
 * status value and copies its progress to the ProgressBar and, through ImageLoader.setPercentText,
 * to a text view. It also passes processTitle to titleText as a string resource ID. mDirtyFlags
 * holds 0x1 for a status update, 0x2 for setViewModel and 0x4 for invalidateAll, and any of them
 * runs the full update.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.BR;

public class ProcessDialogFragmentBindingImpl extends app.binding.ProcessDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs textView3 and progressTitle map to slots 4 and 5, which the constructor passes on as
        // messageText and percentText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids.ViewIds.textView3, 4);
        sViewsWithIds.put(app.ids.ViewIds.progressTitle, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView percentText2;

    public ProcessDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root card, title, progress bar, progress text and the two ID-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProcessDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // Slot 3 is the text view that receives the formatted progress, distinct from the base
        // class percentText in slot 5.
        this.percentText2 = (android.widget.TextView) bindings[3];
        this.percentText2.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the status LiveData registered in executeBindings; any other field ID
            // returns false.
            return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.dorteto.model.ApiStatus>) variable, bindingComponentLocalId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.dorteto.model.ApiStatus> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            // Only whole-value notifications set 0x1; returning true makes the base class schedule
            // a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set during the pass are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusProgress = 0;
        int viewModelStatusProcessTitle = 0;
        app.processing.ProcessViewModel viewModel = this.viewModel;
        com.dorteto.model.ApiStatus viewModelStatusGetValue = null;
        androidx.lifecycle.LiveData<com.dorteto.model.ApiStatus> viewModelStatus = null;

        // Any of the three bits re-reads the chain. A missing view model, LiveData or status
        // leaves progress and title at 0, so the bar drops back to 0.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
            }

            // Registering null drops any earlier observation, so a previous status LiveData no
            // longer triggers this binding.
            updateLiveDataRegistration(0, viewModelStatus);

            if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
            }

            if (viewModelStatusGetValue != null) {
                    // read viewModel.status.getValue().progress
                    viewModelStatusProgress = viewModelStatusGetValue.getProgress();
                    // read viewModel.status.getValue().processTitle
                    viewModelStatusProcessTitle = viewModelStatusGetValue.getProcessTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.media.ImageLoader.setPercentText(this.percentText2, viewModelStatusProgress);
            this.progressBar.setProgress(viewModelStatusProgress);
            // setText(int) treats processTitle as a string resource ID, not as a number to
            // display.
            this.titleText.setText(viewModelStatusProcessTitle);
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
            // 0x4 lies inside the 0x7 mask, so the scheduled pass refreshes every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.processing.ProcessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch the new view model's status LiveData and register it
            // in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
