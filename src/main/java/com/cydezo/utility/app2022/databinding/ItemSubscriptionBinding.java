/*
 * View binding for the subscription list item. It follows the same inflate-then-bind path as the
 * home item, but with a LinearLayout root and a single required child, textDesc. bind throws a
 * NullPointerException that names the id when that child is absent.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydezo.utility.app2022.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textDesc;

  private ItemSubscriptionBinding(@NonNull LinearLayout root, @NonNull TextView textDesc) {
    this.root = root;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // on a missing view, id holds the id that was not found
    int id;
    missingId: {
      id = R.id.text_desc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose top-level view is a LinearLayout; any other
      // root type fails with a ClassCastException.
      return new ItemSubscriptionBinding((LinearLayout) rootView, textDesc);
    }
    // Reached only when textDesc was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved resource name, so the log shows which view id was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
