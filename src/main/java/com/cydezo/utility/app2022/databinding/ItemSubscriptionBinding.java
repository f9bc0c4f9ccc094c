package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydezo.utility.app2022.R;

import s1.a_2;
import s1.b_2;

/**
 * View binding for item_subscription; it holds one required text view.
 */
public final class SubscriptionItemBinding implements a_2 {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView descText;

  private SubscriptionItemBinding(@NonNull LinearLayout root, @NonNull TextView descText) {
    this.root = root;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when asked; parent is needed in that
    // case.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    // on a missing view, id holds the id that was not found
    int id;
    missingId: {
      // Set before the lookup so the error message can name the id.
      id = R.id.text_desc;
      TextView descText = (TextView) b_2.a(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new SubscriptionItemBinding((LinearLayout) rootView, descText);
    }
    // Reached only when descText was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
