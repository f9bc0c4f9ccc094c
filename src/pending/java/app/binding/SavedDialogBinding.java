/*
 * Declares the base binding for the saved dialog layout: it exposes the confirm button, icon,
 * title and message views and keeps the SavedDialogFragment used as the layout's model. The
 * inflate methods inflate that layout and cast the result to this type, and the implementing class
 * supplies setDialogModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.SavedDialogFragment;
import app.ids.LayoutIds;

public abstract class SavedDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView messageText;
    /**
     * Written through setDialogModel; the dialog fragment itself is the model object the layout
     * binds to.
     */
    protected SavedDialogFragment dialogModel;

    @NonNull
    public final TextView titleText;

    /**
     * View arguments arrive as button, icon, title, message, which is not the order the fields are
     * declared in, so callers must follow the parameter order.
     */
    protected SavedDialogBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ImageView dialogIcon, TextView titleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.dialogIcon = dialogIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setDialogModel(@Nullable SavedDialogFragment dialogModel);

    @NonNull
    public static SavedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SavedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SavedDialogBinding) inflateInternal(inflater, LayoutIds.oc_saved_dialog, root, attachToRoot, bindingComponent);
    }
}
