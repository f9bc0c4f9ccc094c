package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.utility.app2022.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * View binding for the subscription plans layout; it is only bound to a view inflated elsewhere.
 */
public final class SubscriptionPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView featuresList;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView renewalDescText;

  @NonNull
  public final TextView restoreText;

  private SubscriptionPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView featuresList,
      @NonNull RecyclerView productsList, @NonNull AppCompatTextView continueButton,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView renewalDescText,
      @NonNull TextView restoreText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.featuresList = featuresList;
    this.productsList = productsList;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.renewalDescText = renewalDescText;
    this.restoreText = restoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup, so the error names the first absent view.
      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // continueButton is a text view in the layout, not a Button; the cast depends on the
      // layout's tag.
      AppCompatTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_renewal_desc;
      AppCompatTextView renewalDescText = ViewBindings.findChildViewById(rootView, id);
      if (renewalDescText == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubscriptionPlansBinding((ConstraintLayout) rootView, closeIcon, featuresList,
          productsList, continueButton, descriptionText, renewalDescText, restoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the full resource name of the id that was not found, for example "Missing
    // required view with ID: <package>:id/tv_restore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
