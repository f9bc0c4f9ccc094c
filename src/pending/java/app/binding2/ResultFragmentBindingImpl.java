/*
 * Concrete binding for the result screen that keeps four LiveData values of a ResultViewModel on
 * screen and routes three clicks to a ResultFragment. Bits 1 (title), 2 (image), 4 (category) and
 * 8 (threshold) come from LiveData changes on local fields 0 to 3; bit 16 comes from setViewModel,
 * bit 32 from setFragment and bit 64 from invalidateAll. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the LiveData whose own bit, 16 or 64 is set, then
 * updates the matching views. Click listeners are attached only on a full invalidation.
 */
package app.binding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.imagebinding.ImageBindings;
import com.cydezo.utility.app2022.object_counter.model.Category;
import com.cydezo.utility.app2022.object_counter.ui.result.ResultFragment;
import result.ResultViewModel;
import callback.CallbackListener;

public class ResultFragmentBindingImpl extends ResultFragmentBinding implements CallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // categoryLay fills slot 9, which is passed on as cardContainer, and txtThreshold fills
        // slot 10, which is passed on as countText; slots 0 to 8 hold the root and the views whose
        // tags the constructor clears.
        sViewsWithIds.put(com.cydezo.utility.app2022.R.id.categoryLay, 9);
        sViewsWithIds.put(com.cydezo.utility.app2022.R.id.txtThreshold, 10);
    }

    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ImageView imageCategory;
    @NonNull
    private final TextView textThreshold;


    /**
     * Each listener is built with this object and a source id from 1 to 3, which onCallbackClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 64, which still
     * selects every block in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 gives the four observed LiveData slots that onFieldChange and
        // updateLiveDataRegistration number 0 to 3.
        super(bindingComponent, root, 4, (ImageView) bindings[8], (Button) bindings[6], (ImageView) bindings[7]
                , (CardView) bindings[9], (ImageView) bindings[1], (SeekBar) bindings[5], (TextView) bindings[4]
                , (TextView) bindings[10]);
        this.imageBack.setTag(null);
        this.buttonAction.setTag(null);
        this.imageIcon.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageCategory = (ImageView) bindings[2];
        this.imageCategory.setTag(null);
        this.textThreshold = (TextView) bindings[3];
        this.textThreshold.setTag(null);
        this.imageLogo.setTag(null);
        this.seekBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback2 = new CallbackListener(this, 2);
        mCallback3 = new CallbackListener(this, 3);
        mCallback1 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration order in executeBindings: 0 is the title, 1 the
        // image, 2 the category and 3 the threshold.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onImageChanged((MutableLiveData<Bitmap>) object, fieldId);
            case 2:
                return onCategoryChanged((MutableLiveData<Category>) object, fieldId);
            case 3:
                return onThresholdChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onImageChanged(MutableLiveData<Bitmap> object, int fieldId) {
        // A LiveData change arrives with fieldId 0, and returning true tells the caller a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;

    }

    private boolean onCategoryChanged(MutableLiveData<Category> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onThresholdChanged(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ResultFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 32 is in none of the masks in executeBindings, so a new fragment changes no
            // view; the click handlers read mFragment only when a click happens.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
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
        java.lang.String title = null;
        android.graphics.Bitmap image = null;
        LiveData<Bitmap> mimage = null;
        LiveData<Integer> mthreshold = null;
        int threshold = 0;
        int photo = 0;
        LiveData<Category> mcategory = null;
        LiveData<String> mtitle = null;
        java.lang.Integer tThreshold = null;
        com.cydezo.utility.app2022.object_counter.model.Category category = null;

        ResultViewModel viewModel = this.mViewModel;
        // Mask 95 is 64 + 16 + 8 + 4 + 2 + 1, every bit except 32, so the LiveData reads run only
        // for a value change, a new view model or a full invalidation.
        if ((dirtyFlags & 95L) != 0) {


            // Each inner mask is 64 + 16 plus one field bit, for example 81 for the title, so a
            // threshold change (bit 8) on its own skips the title, image and category reads and
            // their views.
            if ((dirtyFlags & 81L) != 0) {

                if (viewModel != null) {
                    mtitle = viewModel.getTitle();
                }
                // With no view model, re-registering with a null LiveData stops observing the
                // previous one.
                updateLiveDataRegistration(0, mtitle);

                if (mtitle != null) {
                    title = mtitle.getValue();
                }
            }
            if ((dirtyFlags & 82L) != 0) {

                if (viewModel != null) {
                    mimage = viewModel.getImage();
                }
                updateLiveDataRegistration(1, mimage);

                if (mimage != null) {
                    image = mimage.getValue();
                }
            }
            if ((dirtyFlags & 84L) != 0) {

                if (viewModel != null) {
                    mcategory = viewModel.getCategory();
                }
                updateLiveDataRegistration(2, mcategory);

                category = mcategory != null ? mcategory.getValue() : null;
                if (category != null) {
                    photo = category.getIcon();
                }
            }
            if ((dirtyFlags & 88L) != 0) {

                if (viewModel != null) {
                    mthreshold = viewModel.getThreshold();
                }
                updateLiveDataRegistration(3, mthreshold);

                if (mthreshold != null) {
                    tThreshold = mthreshold.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing threshold sets the seek bar
                // to 0.
                threshold = ViewDataBinding.safeUnbox(tThreshold);
            }
        }
        // Listeners are set only on a full invalidation, such as the one from the constructor,
        // because they never depend on the bound values.
        if ((dirtyFlags & 64L) != 0) {

            this.imageBack.setOnClickListener(mCallback3);
            this.buttonAction.setOnClickListener(mCallback1);
            this.imageIcon.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 84L) != 0) {
            ImageBindings.loadResource(this.imageCategory, photo);
        }
        if ((dirtyFlags & 81L) != 0) {
            // The title string is written to textThreshold, the view from slot 3.
            TextViewBindingAdapter.setText(this.textThreshold, title);
        }
        if ((dirtyFlags & 82L) != 0) {
            ImageBindings.loadBitmap(this.imageLogo, image);
        }
        if ((dirtyFlags & 88L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, threshold);
            // The same threshold drives both views: for example, 30 sets the seek bar's progress
            // to 30 and passes 30 to setPercentText for titleText.
            ImageBindings.setPercentText(this.titleText, threshold);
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
            // Overwrites any pending bits with 64, which every mask in executeBindings contains.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        com.cydezo.utility.app2022.object_counter.ui.result.ResultFragment fragment = mFragment;


        // With a null fragment, each case below does nothing, so clicks made before setFragment
        // are dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // imageBack carries source 3 and calls openResult, buttonAction carries source 1 and calls
        // saveHistory, and imageIcon carries source 2 and calls shareResult.
        switch (sourceId) {
            case 3: {
                if (fragmentJavaLangObjectNull) {


                    fragment.openResult();
                }
                break;
            }
            case 1: {
                if (fragmentJavaLangObjectNull) {


                    fragment.saveHistory();
                }
                break;
            }
            case 2: {
                if (fragmentJavaLangObjectNull) {


                    fragment.shareResult();
                }
                break;
            }
        }
    }
}
