/*
 * Binds the app bar's fragment container and toolbar from an already inflated view, and fails with
 * a NullPointerException if either one is absent. ActivityMainBinding.bind passes in the view it
 * finds under R.id.app_bar_main and keeps the result as its appBarMain field. The container is
 * looked up before the toolbar.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.cydezo.utility.app2022.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the app bar include. It has no inflate method, because it is bound only through
 * its parent's layout.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the single throw after the block can name
    // whichever view is missing.
    int id;
    missingId: {
      id = R.id.nav_host_main;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The include's root must be a LinearLayout, or this cast throws.
      return new AppBarMainBinding((LinearLayout) rootView, fragmentContainer, toolbar);
    }
    // This is reached only through break. For example, if nav_host_main is found but toolbar is
    // not, id is R.id.toolbar and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
