/*
 * Binds thirteen child views of the o_dialog_exit layout, plus its ConstraintLayout root, to typed
 * fields, taking ids from ViewIds and LayoutIds rather than R. The layout has two sets of cancel
 * and exit text views (btnCancel/btnExit and btnCancel2/btnExit2), and every one of them is
 * required. bind throws unless all thirteen ids resolve, so a layout that drops either set cannot
 * be bound. Control runs from inflate to bind to the private constructor, and bind alone can wrap
 * a view tree inflated elsewhere.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.LayoutIds;
import app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCancel2;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnExit2;

  @NonNull
  public final LinearLayout btnLay2;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final LinearLayoutCompat layNative;

  @NonNull
  public final LinearLayout llDialogText;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final LinearLayout nativeLarge;

  /**
   * Typed only as View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View viewWithNative;

  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCancel2, @NonNull TextView btnExit, @NonNull TextView btnExit2,
      @NonNull LinearLayout btnLay2, @NonNull ImageView dialogBg, @NonNull TextView dialogDesc,
      @NonNull ImageView exitImg, @NonNull LinearLayoutCompat layNative,
      @NonNull LinearLayout llDialogText, @NonNull LinearLayout nativeContainer,
      @NonNull LinearLayout nativeLarge, @NonNull View viewWithNative) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnExit = btnExit;
    this.btnExit2 = btnExit2;
    this.btnLay2 = btnLay2;
    this.dialogBg = dialogBg;
    this.dialogDesc = dialogDesc;
    this.exitImg = exitImg;
    this.layNative = layNative;
    this.llDialogText = llDialogText;
    this.nativeContainer = nativeContainer;
    this.nativeLarge = nativeLarge;
    this.viewWithNative = viewWithNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. Attaching happens
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.o_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in declaration order, and id is set before each one so that a break
    // leaves it pointing at the first absent view. For example, if only ll_dialog_text is missing,
    // nine lookups succeed, id is left at ViewIds.ll_dialog_text, and nativeContainer, nativeLarge
    // and view_with_native are never tried.
    missingId: {
      id = ViewIds.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnCancel2;
      TextView btnCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = ViewIds.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ViewIds.btnExit2;
      TextView btnExit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExit2 == null) {
        break missingId;
      }

      id = ViewIds.btnLay2;
      LinearLayout btnLay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLay2 == null) {
        break missingId;
      }

      id = ViewIds.dialogBg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = ViewIds.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = ViewIds.exitImg;
      ImageView exitImg = ViewBindings.findChildViewById(rootView, id);
      if (exitImg == null) {
        break missingId;
      }

      id = ViewIds.layNative;
      // findChildViewById is generic, so this assignment casts the found view to
      // LinearLayoutCompat. A view of another class at this id throws ClassCastException here
      // instead of taking the missing-view path.
      LinearLayoutCompat layNative = ViewBindings.findChildViewById(rootView, id);
      if (layNative == null) {
        break missingId;
      }

      id = ViewIds.ll_dialog_text;
      LinearLayout llDialogText = ViewBindings.findChildViewById(rootView, id);
      if (llDialogText == null) {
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

      id = ViewIds.view_with_native;
      View viewWithNative = ViewBindings.findChildViewById(rootView, id);
      if (viewWithNative == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It only has to be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new DialogExitBinding((ConstraintLayout) rootView, btnCancel, btnCancel2, btnExit,
          btnExit2, btnLay2, dialogBg, dialogDesc, exitImg, layNative, llDialogText, nativeContainer,
          nativeLarge, viewWithNative);
    }
    // Reached only by a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
