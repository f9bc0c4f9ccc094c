/*
 * Binds a progress dialog to the status LiveData of a ProgressViewModel. Three dirty bits drive
 * it: bit 1 when the observed LiveData changes, bit 2 when setViewModel (or setVariable with id 9)
 * supplies a view model, and bit 4 from invalidateAll. When any of them is set, executeBindings
 * re-registers the status LiveData as local field 0, reads the current ApiStatus, and writes its
 * progress into the percent text and progress bar and its title into statusView.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.imagebinding.ImageBindings;
import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.model.ApiStatus;
import process.ProgressViewModel;

public class ProcessDialogFragmentBindingImpl extends ProcessDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // textView3 goes to slot 4 and progressTitle to slot 5 of the six-slot array; slots 0 to 3
        // hold the root card and the three views whose tags are cleared below.
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.progressTitle, 5);
    }

    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView progressText;

    private long mDirtyFlags = -1L;

    public ProcessDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProcessDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed LiveData at local field 0; slot 2 is the
        // progress bar and slot 1 is statusView.
        super(bindingComponent, root, 1, (ProgressBar) bindings[2], (TextView) bindings[5], (TextView) bindings[4]
                , (TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.progressText = (TextView) bindings[3];
        this.progressText.setTag(null);
        this.progressBar.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status LiveData, is observed, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return this.onStatusChanged((MutableLiveData<ApiStatus>) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(MutableLiveData<ApiStatus> object, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true sets bit 1 and tells the caller
        // a rebind is needed, while other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding property id for viewModel; any other id is reported as not set.
        if (9 == variableId) {
            setViewModel((ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Id 9 is the same property id that setVariable maps to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<ApiStatus> mstatus = null;
        com.cydezo.utility.app2022.object_counter.model.ApiStatus status = null;
        int progress = 0;
        int title = 0;

        ProgressViewModel viewModel = this.viewModel;
        // Mask 7 is bits 1, 2 and 4, so a status change, a new view model or a full invalidation
        // each rebuilds all three views.
        if ((dirtyFlags & 7L) != 0) {

            if (viewModel != null) {
                mstatus = viewModel.getStatus();
            }
            // The registration is refreshed on each pass so that a new view model's LiveData
            // replaces the old one; with no view model, mstatus is null and the previous observer
            // is dropped.
            updateLiveDataRegistration(0, mstatus);

            status = mstatus != null ? mstatus.getValue() : null;
            // With no status, progress and title stay 0; the views are reset and the title cleared.
            if (status != null) {
                title = status.getProcessTitle();
                progress = status.getProgress();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            // For example, a status with progress 40 puts 40 into both the percent text and the
            // progress bar.
            ImageBindings.setPercentText(this.progressText, progress);
            this.progressBar.setProgress(progress);
            // title is passed as an int, so setText reads it as a string resource id; 0 names no
            // resource, so the text is cleared instead.
            if (title != 0) {
                this.statusView.setText(title);
            } else {
                this.statusView.setText(null);
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4 alone, and since mask 7 still includes it, the next
            // pass binds everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


}
