/*
 * Abstract data-binding class for the result screen built from oc_fragment_result. It holds eight
 * view references set once by the constructor, plus a ResultFragment and a ResultViewModel that a
 * concrete subclass assigns through the two abstract setters and reads when binding. Both inflate
 * methods go through ViewDataBinding.inflateInternal with that layout id, and the three-argument
 * form supplies DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;
import com.cydezo.utility.app2022.object_counter.ui.result.ResultFragment;
import result.ResultViewModel;

public abstract class ResultFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;


    /**
     * Target of the subclass's click handling, which checks it for null before each call and reads
     * it only when a click happens.
     */
    protected ResultFragment mFragment;
    /**
     * Source of the LiveData values that the subclass binds; it stays null until setViewModel is
     * called.
     */
    protected ResultViewModel mViewModel;

    protected ResultFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageBack
            , Button buttonAction, ImageView imageIcon, CardView cardContainer, ImageView imageLogo
            , SeekBar seekBar, TextView titleText, TextView countText) {
        // The view arguments are stored in the order received, so callers must pass them in the
        // declared order.
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.buttonAction = buttonAction;
        this.imageIcon = imageIcon;
        this.cardContainer = cardContainer;
        this.imageLogo = imageLogo;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setFragment(@Nullable ResultFragment fragment);

    public abstract void setViewModel(@Nullable ResultViewModel viewModel);

    @NonNull
    public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.oc_fragment_result, parent,
                attachToParent, component);
    }
}
