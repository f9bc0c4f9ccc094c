/*
 * Keeps the measure screen's views in step with a MainViewModel and sends five button clicks to a
 * MeasureFragment. Setters and LiveData change notices only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock. It then reads only the
 * LiveData values whose bits are set, re-registers the observers in slots 0 to 3, and writes
 * visibility and text to the views. Each click reaches _internalCallbackOnClick through a
 * ClickCallback carrying an id from 1 to 5, and that method reads the fragment field at the moment
 * of the click.
 */
package com.galmetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.galmetix.BR;
import com.galmetix.R;
import com.galmetix.fragments.MeasureFragment;
import com.cydezo.utility.app2022.generated.callback.ClickCallback;
import com.galmetix.viewmodel.MainViewModel;

/**
 * Binding for m_fragment_measure, in the form the data-binding compiler writes. The width and
 * height buttons switch the mode, reset clears the points in the current mode, save and the list
 * button open the save dialog and the saved measures; the two texts follow the view model's last
 * width and height, and the hint follows the mode until the first point hides it.
 */
public class MFragmentMeasureBindingImpl extends MFragmentMeasureBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array that mapBindings fills. Only views found by
        // id are listed here, so slots 0 to 8, whose tags the constructor clears, do not appear.
        sViewsWithIds.put(R.id.arFragment, 9);
        sViewsWithIds.put(R.id.layMeasures, 10);
        sViewsWithIds.put(R.id.btnWidthText, 11);
        sViewsWithIds.put(R.id.btnHeightText, 12);
        sViewsWithIds.put(R.id.sk_height_control, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public MFragmentMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, which covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MFragmentMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots, one for each observed LiveData. These are the
        // slot ids 0 to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.btnHeight.setTag(null);
        this.btnReset.setTag(null);
        this.btnSave.setTag(null);
        this.btnShowList.setTag(null);
        this.btnWidth.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtHeight.setTag(null);
        this.txtWidth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback5 = new ClickCallback(this, 4);
        mCallback6 = new ClickCallback(this, 5);
        // invalidateAll sets only bit 0x40. Every LiveData mask in executeBindings (0x61, 0x62,
        // 0x64, 0x68) includes 0x40, so the first pass reads all four values and also attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x40 alone already enters every
                // branch of executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.measureFragment == variableId) {
            setMeasureFragment((MeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id, so the value
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeasureFragment(@Nullable MeasureFragment MeasureFragment) {
        this.mMeasureFragment = MeasureFragment;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x10. The fragment is only read when a click
            // arrives, so setting it changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.measureFragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask. A new view model therefore makes the next
            // pass fetch all four LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is hideMesg, 1
        // lastHeight, 2 measureHeight and 3 lastWidth. Each slot maps to its own dirty bit, from
        // 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData(fieldId, 0x1L);
            case 1 :
                return onChangeViewModelLiveData(fieldId, 0x2L);
            case 2 :
                return onChangeViewModelLiveData(fieldId, 0x4L);
            case 3 :
                return onChangeViewModelLiveData(fieldId, 0x8L);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(int fieldId, long flag) {
        // Only a whole-value change (BR._all) marks the bit. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass then sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        int viewModelHideMesgViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLastHeightGetValue = null;
        java.lang.String viewModelAdjustTutTextViewModelMeasureHeight = null;
        java.lang.String viewModelLastWidthGetValue = null;

        // 0x6f joins the four LiveData bits with 0x20 and 0x40, leaving out the fragment bit 0x10.
        // Each inner mask is one LiveData bit plus 0x60. For example, a lastHeight change (0x2)
        // passes only the 0x62 test.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelHideMesg = (viewModel != null) ? viewModel.getHideMesg() : null;
                    // The LiveData is registered before its value is read, so later changes to
                    // this object flag slot 0 again.
                    updateLiveDataRegistration(0, viewModelHideMesg);
                    // viewModel.hideMesg ? View.GONE : View.VISIBLE
                    boolean hide = ViewDataBinding.safeUnbox((viewModelHideMesg != null) ? viewModelHideMesg.getValue() : null);
                    // safeUnbox turns a null Boolean into false. With no view model or no value
                    // set, the hint is therefore VISIBLE.
                    viewModelHideMesgViewGONEViewVISIBLE = hide ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    MutableLiveData<java.lang.String> viewModelLastHeight = (viewModel != null) ? viewModel.getLastHeight() : null;
                    updateLiveDataRegistration(1, viewModelLastHeight);
                    // If there is no LiveData the value stays null, and setText below then
                    // receives null.
                    if (viewModelLastHeight != null) {
                        viewModelLastHeightGetValue = viewModelLastHeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelMeasureHeight = (viewModel != null) ? viewModel.getMeasureHeight() : null;
                    updateLiveDataRegistration(2, viewModelMeasureHeight);
                    // viewModel.adjustTutText(viewModel.measureHeight)
                    if (viewModel != null) {
                        // adjustTutText receives the measureHeight value, which is null when the
                        // LiveData is missing or unset. With no view model the hint text stays
                        // null.
                        viewModelAdjustTutTextViewModelMeasureHeight = viewModel.adjustTutText((viewModelMeasureHeight != null) ? viewModelMeasureHeight.getValue() : null);
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    MutableLiveData<java.lang.String> viewModelLastWidth = (viewModel != null) ? viewModel.getLastWidth() : null;
                    updateLiveDataRegistration(3, viewModelLastWidth);
                    if (viewModelLastWidth != null) {
                        viewModelLastWidthGetValue = viewModelLastWidth.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind, since the callback objects never
            // change. Callbacks 2 to 6 carry ids 1 to 5 for width, height, reset, save and list.
            this.btnWidth.setOnClickListener(mCallback2);
            this.btnHeight.setOnClickListener(mCallback3);
            this.btnReset.setOnClickListener(mCallback4);
            this.btnSave.setOnClickListener(mCallback5);
            this.btnShowList.setOnClickListener(mCallback6);
        }
        // Visibility and text of the hint are written under separate masks, so a hideMesg change
        // does not rewrite its text.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setVisibility(viewModelHideMesgViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAdjustTutTextViewModelMeasureHeight);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeight, viewModelLastHeightGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWidth, viewModelLastWidthGetValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the click happens. Until setMeasureFragment gives a non-null
        // value, clicks do nothing.
        MeasureFragment measureFragment = mMeasureFragment;
        if (measureFragment == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // measureFragment.resetLayout(false): width mode
                measureFragment.resetLayout(false);
                break;
            }
            case 2: {
                // measureFragment.resetLayout(true): height mode
                measureFragment.resetLayout(true);
                break;
            }
            case 3: {
                // measureFragment.resetLayout(viewModel.measureHeight): start over in the current mode
                MainViewModel viewModel = mViewModel;
                // safeUnbox makes a null view model or an unset measureHeight count as false, so
                // reset then uses width mode.
                measureFragment.resetLayout(ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getMeasureHeight().getValue() : null));
                break;
            }
            case 4: {
                measureFragment.saveDialog();
                break;
            }
            case 5: {
                measureFragment.showSavedMeasures();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideMesg
        flag 1 (0x2L): viewModel.lastHeight
        flag 2 (0x4L): viewModel.measureHeight
        flag 3 (0x8L): viewModel.lastWidth
        flag 4 (0x10L): measureFragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
