/*
 * Binds a ResultViewModel and a ResultFragment2 presenter to the result screen. Four LiveData
 * values from the view model (coordinates text, bitmap, category, probability) are observed as
 * local fields 0–3. A change notice on one of them sets that field's bit in a dirty mask, while
 * setViewModel, setPresenter and invalidateAll set bits 0x10, 0x20 and 0x40. executeBindings takes
 * and clears the mask under the object's lock, re-reads only the LiveData whose own bit, the
 * view-model bit or the refresh-all bit is set, and writes to the views that depend on them.
 * Clicks on three views come back through onClick, which forwards them to the presenter.
 */
package app.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.ProgressBarBindingAdapters;
import app.adapters.TextBindingAdapter;
import app.callback.ClickCallback;
import app.ids.BR;
import app.ids.ViewIds;
import app.media.ImageLoader;
import com.dorteto.model.Category;
import ui.result.ResultFragment2;
import ui.result.ResultViewModel;

public class ResultFragmentBindingImpl extends ResultFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 and 10 hold views that have ids but no bound expressions; they are only handed
        // to the base class.
        sViewsWithIds.put(ViewIds.categoryLay, 9);
        sViewsWithIds.put(ViewIds.txtThreshold, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView resultText;
    @NonNull
    private final ImageView icon;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener openImageListener;
    @Nullable
    private final View.OnClickListener saveResultListener;
    @Nullable
    private final View.OnClickListener shareImageListener;

    public ResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots the layout is mapped into, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observed LiveData, matching ids 0–3 used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4,
                (android.widget.ImageView) bindings[8], (android.widget.Button) bindings[6],
                (android.widget.ImageView) bindings[7], (androidx.cardview.widget.CardView) bindings[9],
                (android.widget.ImageView) bindings[1], (android.widget.SeekBar) bindings[5],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10]);
        this.firstImage.setTag(null);
        this.actionButton.setTag(null);
        this.secondImage.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.resultText = (android.widget.TextView) bindings[3];
        this.resultText.setTag(null);
        this.thirdImage.setTag(null);
        this.progressSeekBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 are the sourceId values onClick switches on to call saveResult,
        // shareImage and openImage.
        this.openImageListener = new ClickCallback(this, 3);
        this.saveResultListener = new ClickCallback(this, 1);
        this.shareImageListener = new ClickCallback(this, 2);
        // Sets the refresh-all bit so the first pass reads every LiveData and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the refresh-all bit. It is assigned, replacing any pending bits, and it
            // covers them because every mask tested in executeBindings includes 0x40.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is registered with coordinatesTextData, 1 with bitmapData, 2 with categoryData
        // and 3 with probabilityData in executeBindings; each case sets that field's bit, 0x1,
        // 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeBitmap((MutableLiveData<Bitmap>) object, fieldId);
            case 2:
                return onChangeCategory((MutableLiveData<Category>) object, fieldId);
            case 3:
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(MutableLiveData<String> LiveDataObject, int fieldId) {
        // Only a whole-object notice (BR._all) marks the bit, and returning true then asks for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBitmap(MutableLiveData<Bitmap> LiveDataObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategory(MutableLiveData<Category> LiveDataObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(MutableLiveData<Integer> LiveDataObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ResultFragment2 output) {
        this.presenter = output;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x20: the click handlers read the presenter
            // field when a click happens, so a new presenter needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every LiveData mask, so a new view model re-reads and re-registers
            // all four LiveData; it is not part of 0x40, so the listeners are not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCoordinatesTextData = null;
        Bitmap viewModelBitmapData = null;
        int viewModelCategoryDataIcon = 0;
        Integer viewModelProbabilityData = null;
        ResultViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelProbabilityData1 = null;
        LiveData<String> viewModelCoordinatesTextData1 = null;
        LiveData<Bitmap> viewModelBitmapData1 = null;
        LiveData<Category> viewModelCategoryData = null;
        Category viewModelCategoryDataGetIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProbabilityData = 0;

        // 0x5f is 0x40 | 0x10 | 0x0f: a LiveData bit, the view-model bit or the refresh-all bit
        // means some value must be read.
        if ((dirtyFlags & 0x5f) != 0) {


            // Example: a coordinates change sets 0x1; 0x1 & 0x51 is non-zero while 0x1 & 0x52,
            // 0x54 and 0x58 are zero, so only this read and the result text update run.
            if ((dirtyFlags & 0x51) != 0) {

                if (viewModel != null) {
                    // read viewModel.coordinatesTextData
                    viewModelCoordinatesTextData1 = viewModel.getCoordinatesTextData();
                }
                // Registering again on each pass keeps field 0 tied to whichever LiveData the
                // current view model returns, so its changes come back through onFieldChange with
                // id 0.
                updateLiveDataRegistration(0, viewModelCoordinatesTextData1);


                if (viewModelCoordinatesTextData1 != null) {
                    // read viewModel.coordinatesTextData.getValue()
                    viewModelCoordinatesTextData = viewModelCoordinatesTextData1.getValue();
                }
            }
            if ((dirtyFlags & 0x52) != 0) {


                if (viewModel != null) {
                    // read viewModel.bitmapData
                    viewModelBitmapData1 = viewModel.getBitmapData();
                }
                updateLiveDataRegistration(1, viewModelBitmapData1);


                if (viewModelBitmapData1 != null) {
                    // read viewModel.bitmapData.getValue()
                    viewModelBitmapData = viewModelBitmapData1.getValue();
                }
            }
            if ((dirtyFlags & 0x54) != 0) {


                if (viewModel != null) {
                    // read viewModel.categoryData
                    viewModelCategoryData = viewModel.getCategoryData();
                }
                updateLiveDataRegistration(2, viewModelCategoryData);


                if (viewModelCategoryData != null) {
                    // read viewModel.categoryData.getValue()
                    viewModelCategoryDataGetIcon = viewModelCategoryData.getValue();
                }


                // A null view model, LiveData or category leaves the icon resource at 0.
                if (viewModelCategoryDataGetIcon != null) {
                    // read viewModel.categoryData.getValue().getIcon()
                    viewModelCategoryDataIcon = viewModelCategoryDataGetIcon.getIcon();
                }
            }
            if ((dirtyFlags & 0x58) != 0) {


                if (viewModel != null) {
                    // read viewModel.probabilityData
                    viewModelProbabilityData1 = viewModel.getProbabilityData();
                }
                updateLiveDataRegistration(3, viewModelProbabilityData1);


                if (viewModelProbabilityData1 != null) {
                    // read viewModel.probabilityData.getValue()
                    viewModelProbabilityData = viewModelProbabilityData1.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.probabilityData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProbabilityData = ViewDataBinding.safeUnbox(viewModelProbabilityData);
            }
        }
        // The listeners depend on no variable, so they are attached only when the refresh-all bit
        // is set, as invalidateAll does.
        if ((dirtyFlags & 0x40) != 0) {

            this.firstImage.setOnClickListener(openImageListener);
            this.actionButton.setOnClickListener(saveResultListener);
            this.secondImage.setOnClickListener(shareImageListener);
        }
        // The write phase uses the same masks as the reads, so each view is set only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x54) != 0) {

            ImageLoader.loadResource(this.icon, viewModelCategoryDataIcon);
        }
        if ((dirtyFlags & 0x51) != 0) {

            TextBindingAdapter.setText(this.resultText, viewModelCoordinatesTextData);
        }
        if ((dirtyFlags & 0x52) != 0) {

            ImageLoader.loadBitmap(this.thirdImage, viewModelBitmapData);
        }
        if ((dirtyFlags & 0x58) != 0) {

            ProgressBarBindingAdapters.setProgress(this.progressSeekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProbabilityData);
            ImageLoader.setPercentText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelProbabilityData);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the presenter field at click time and skips the call when it is null, so
        // clicks before setPresenter do nothing.
        switch (sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ResultFragment2 presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.saveResult();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ResultFragment2 presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.shareImage();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ResultFragment2 presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openImage();
                }
                break;
            }
        }
    }
}
