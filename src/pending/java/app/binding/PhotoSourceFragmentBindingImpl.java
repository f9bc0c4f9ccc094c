/*
 * Binds the photo source screen to two objects. A PhotoSourceViewModel supplies a category
 * LiveData that drives an icon and a title, and a PhotoSourcePresenter receives clicks from three
 * views. mDirtyFlags uses 0x1 for a category update, 0x2 for setViewModel, 0x4 for setPresenter
 * and 0x8 for invalidateAll. executeBindings re-reads the category under mask 0xb, so a presenter
 * change alone refreshes nothing on screen, and it attaches click listeners only under 0x8. Every
 * click passes through a ClickCallback id into onClick, which looks up the presenter at click
 * time.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickCallback;
import app.ids.BR;

public class PhotoSourceFragmentBindingImpl extends app.binding.PhotoSourceFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two text views are found by ID into slots 6 and 7; slots 0 to 5 are the root and the
        // views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids.ViewIds.txtTitleSrc, 6);
        sViewsWithIds.put(app.ids.ViewIds.textView2, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PhotoSourceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, icon, title, button, two cards and the two ID-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhotoSourceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag of each bound view once it is stored in a field.
        this.cardTop.setTag(null);
        this.actionButton.setTag(null);
        this.cardBottom.setTag(null);
        this.sourceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.click.ClickCallback(this, 3);
        mCallback1 = new app.click.ClickCallback(this, 1);
        mCallback2 = new app.click.ClickCallback(this, 2);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the category LiveData registered in executeBindings; other field IDs
            // return false.
            return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<com.dorteto.model.Category>) variable, bindingComponentLocalId);
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<com.dorteto.model.Category> ViewModelCategory, int fieldId) {
        switch (fieldId) {
            // Only whole-value notifications set 0x1 and ask for a rebind; other field IDs are
            // ignored.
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
        // presenter
        app.photosource.PhotoSourcePresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Id 1 comes from the action button, 2 from the top card and 3 from the bottom card; with
        // no presenter a click does nothing.
        switch(callbackId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFirstClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSecondClick();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onThirdClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCategoryListTitle = 0;
        int viewModelCategoryIcon = 0;
        app.photosource.PhotoSourceViewModel viewModel = this.viewModel;
        com.dorteto.model.Category viewModelCategoryGetValue = null;
        androidx.lifecycle.LiveData<com.dorteto.model.Category> viewModelCategory = null;

        // 0xb is 0x1, 0x2 and 0x8 together: a category update, a new view model or a full refresh.
        // With no view model, LiveData or value, icon and title both stay 0.
        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
            }

            // Registering null drops the earlier observation, so after setViewModel swaps the
            // source, the old LiveData no longer drives this binding.
            updateLiveDataRegistration(0, viewModelCategory);

            if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    viewModelCategoryGetValue = viewModelCategory.getValue();
            }

            if (viewModelCategoryGetValue != null) {
                    // read viewModel.category.getValue().listTitle
                    viewModelCategoryListTitle = viewModelCategoryGetValue.getListTitle();
                    // read viewModel.category.getValue().icon
                    viewModelCategoryIcon = viewModelCategoryGetValue.getIcon();
            }
        }
        // Listeners are attached only on a full refresh; they never need re-attaching, because
        // onClick reads the presenter when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardTop.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback1);
            this.cardBottom.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The icon goes to ImageLoader.loadResource as an int. titleText gets listTitle
            // through the TextView setText(int) overload, which treats it as a string resource ID.
            app.media.ImageLoader.loadResource(this.sourceIcon, viewModelCategoryIcon);
            this.titleText.setText(viewModelCategoryListTitle);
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
    public void setPresenter(@Nullable app.photosource.PhotoSourcePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x4 lies outside both masks in executeBindings, so this stores the presenter and
            // notifies observers without changing any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.photosource.PhotoSourceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0xb, so the next pass fetches the new view model's category and
            // re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
