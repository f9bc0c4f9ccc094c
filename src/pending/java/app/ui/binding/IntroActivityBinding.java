/*
 * Binds the o_intro_activity layout, whose root is a ConstraintLayout, to typed fields: two
 * images, a FrameLayout, a LottieAnimationView and three text views. The one-argument inflate
 * passes no parent and does not attach, while the three-argument one can attach to the parent.
 * Both end in bind, which looks up seven children by id and fails on the first one absent.
 * containerCLo is the root itself, so it and getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.LayoutIds;
import app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntroActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ConstraintLayout containerCLo;

  @NonNull
  public final ImageView imgFg;

  @NonNull
  public final FrameLayout imgTopBg;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTitle;

  private IntroActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull ConstraintLayout containerCLo, @NonNull ImageView imgFg,
      @NonNull FrameLayout imgTopBg, @NonNull LottieAnimationView progressBar,
      @NonNull TextView txtDesc, @NonNull TextView txtLoading, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.containerCLo = containerCLo;
    this.imgFg = imgFg;
    this.imgTopBg = imgTopBg;
    this.progressBar = progressBar;
    this.txtDesc = txtDesc;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is no ViewGroup to supply layout params for the root, and nothing is
   * attached.
   */
  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params to the
    // root. addView then attaches it only on request.
    View root = inflater.inflate(LayoutIds.o_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id at the first missing child. For
    // example, if txtLoading is absent, five lookups succeed, id stays at ViewIds.txtLoading, and
    // txtTitle is never searched.
    missingId: {
      id = ViewIds.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = ViewIds.imgFg;
      ImageView imgFg = ViewBindings.findChildViewById(rootView, id);
      if (imgFg == null) {
        break missingId;
      }

      id = ViewIds.imgTopBg;
      FrameLayout imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      ConstraintLayout containerCLo = (ConstraintLayout) rootView;

      // The root was already cast above. A root that is not a ConstraintLayout therefore throws
      // ClassCastException there, before these later lookups run, even when one of them would be
      // missing.
      id = ViewIds.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = ViewIds.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new IntroActivityBinding((ConstraintLayout) rootView, appIcon, containerCLo, imgFg,
          imgTopBg, progressBar, txtDesc, txtLoading, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
