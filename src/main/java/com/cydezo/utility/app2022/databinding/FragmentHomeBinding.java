/*
 * View binding for the home fragment layout that holds a LinearLayout root, two LinearLayout
 * children and a RecyclerView. bind looks up each child by id in turn and builds the binding only
 * if all three are found; otherwise it throws a NullPointerException naming the first id that was
 * missing.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.utility.app2022.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNativeBottom;

  @NonNull
  public final LinearLayout layoutNativeTop;

  @NonNull
  public final RecyclerView rvHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNativeBottom,
      @NonNull LinearLayout layoutNativeTop, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.layoutNativeBottom = layoutNativeBottom;
    this.layoutNativeTop = layoutNativeTop;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can name that view.
    missingId: {
      id = R.id.layout_native_bottom;
      LinearLayout layoutNativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeBottom == null) {
        break missingId;
      }

      id = R.id.layout_native_top;
      LinearLayout layoutNativeTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeTop == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of another type throws
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, layoutNativeBottom, layoutNativeTop, rvHome);
    }
    // For example, with rv_home absent the message ends in the resource name that getResourceName
    // gives, of the form package:id/rv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
