/*
 * Wraps the first-activity layout: a guideline, three images, a progress bar and two texts under a
 * constraint layout root. inflate builds the tree and passes it to bind, which resolves each child
 * through the ViewBindings helper imported from the viewbinding package. The holder is constructed
 * only after all seven children are present. A missing child ends in a NullPointerException that
 * carries that child's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cydezo.utility.app2022.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Resolved from imageView4; first, second and third follow imageView4 to imageView6 in that
   * order.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Resolved from progressBar2.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Resolved from textView7, and secondText from textView8.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ActivityFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ProgressBar progressBar,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout's own root rather than the parent;
    // attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the exception reports: with imageView5 and textView8 both
    // absent, id stops at imageView5.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a root of another type fails only after
      // every child lookup has succeeded.
      return new ActivityFirstBinding((ConstraintLayout) rootView, guideline, firstImage,
          secondImage, thirdImage, progressBar, firstText, secondText);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
