/*
 * Wires the save dialog's views into the binding fields and runs a binding cycle that binds no
 * data. The public constructor has ViewDataBinding.mapBindings collect the root and the seven
 * views listed in sViewsWithIds into an eight-slot array, and the private constructor casts each
 * slot into its superclass field. invalidateAll sets the single dirty flag and requests a rebind,
 * and executeBindings only clears it, so hasPendingBindings turns false after each pass.
 */
package com.galmetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmetix.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class MFragmentSaveDialogBindingImpl extends MFragmentSaveDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
    // root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.btnDismiss, 2);
    sViewsWithIds.put(R.id.edtTitle, 3);
    sViewsWithIds.put(R.id.edtHeight, 4);
    sViewsWithIds.put(R.id.txtLastWidth, 5);
    sViewsWithIds.put(R.id.txtLastHeight, 6);
    sViewsWithIds.put(R.id.btnSave, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyBits = -1;

  public MFragmentSaveDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
        sViewsWithIds));
  }

  private MFragmentSaveDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2],
        (Button) bindings[7],
        (LinearLayout) bindings[4],
        (MaterialEditText) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[6],
        (TextView) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's plain tag; setRootTag then links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyBits = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout, only the dirty flags are cleared
    synchronized (this) {
      this.dirtyBits = 0;
    }
  }
}
