/*
 * Binds the o_dialog_tutorial layout, rooted in a LinearLayoutCompat, to eight typed child views,
 * among them a ViewPager, a TextView named btnNext, an ImageView and several banner and native
 * containers. Creation flows from either inflate overload into bind and then the private
 * constructor. bind rejects the view tree unless all eight ids resolve. rootInside is looked up by
 * id among the root's children like the others, so unlike containerCLo in IntroActivityBinding it
 * is a separate view from rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import app.LayoutIds;
import app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bannerContainer;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayoutCompat rootInside;

  private TutorialDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bannerContainer, @NonNull LinearLayout bottomBanner,
      @NonNull TextView btnNext, @NonNull ImageView imageBack,
      @NonNull LinearLayout nativeContainer, @NonNull LinearLayout nativeLarge,
      @NonNull ViewPager pager, @NonNull LinearLayoutCompat rootInside) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomBanner = bottomBanner;
    this.btnNext = btnNext;
    this.imageBack = imageBack;
    this.nativeContainer = nativeContainer;
    this.nativeLarge = nativeLarge;
    this.pager = pager;
    this.rootInside = rootInside;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching is done by
    // addView afterwards, and only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.o_dialog_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block early keeps the id of the first absent
    // view for the error message. For example, if pager is absent, six lookups succeed, id stays
    // at ViewIds.pager, and rootInside is not searched. The assignments also cast each found view
    // to its declared type.
    missingId: {
      id = ViewIds.bannerContainer;
      LinearLayoutCompat bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = ViewIds.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = ViewIds.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = ViewIds.nativeContainer;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = ViewIds.nativeLarge;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.rootInside;
      LinearLayoutCompat rootInside = ViewBindings.findChildViewById(rootView, id);
      if (rootInside == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat. It is never searched by id, only cast here,
      // and a root of another type throws ClassCastException.
      return new TutorialDialogBinding((LinearLayoutCompat) rootView, bannerContainer, bottomBanner,
          btnNext, imageBack, nativeContainer, nativeLarge, pager, rootInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
