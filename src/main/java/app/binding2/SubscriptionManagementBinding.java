/*
 * Abstract data-binding class for the subscription management layout that holds fixed references
 * to its root ConstraintLayout, one image view and four text views, all assigned once by a
 * constructor that a concrete subclass calls. The static bind methods attach to a view that is
 * already inflated by going through ViewDataBinding.bind with the fragment_subscription_management
 * layout id, and the one-argument form supplies DataBindingUtil's default component.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydezo.utility.app2022.R;

public abstract class SubscriptionManagementBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textSubscription;
    @NonNull
    public final AppCompatTextView textPlan;
    @NonNull
    public final AppCompatTextView textStatus;
    @NonNull
    public final AppCompatTextView textBilling;


    protected SubscriptionManagementBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatTextView textSubscription
            , AppCompatTextView textPlan, AppCompatTextView textStatus, AppCompatTextView textBilling) {
        // root and localFieldCount go to ViewDataBinding unchanged, while the six view arguments
        // are only stored, so the subclass must already have resolved them from the layout.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textSubscription = textSubscription;
        this.textPlan = textPlan;
        this.textStatus = textStatus;
        this.textBilling = textBilling;
    }

    public static SubscriptionManagementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionManagementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the binding created for
        // fragment_subscription_management must extend it.
        return (SubscriptionManagementBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_subscription_management);
    }
}
