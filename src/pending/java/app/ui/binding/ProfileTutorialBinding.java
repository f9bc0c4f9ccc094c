/*
 * Binds a profile tutorial layout's LinearLayout root and its seven child views into typed final
 * fields. inflate builds the tree from the item_profile_tutorial layout without attaching it,
 * optionally adds it to parent, then hands the root to bind; bind can also be called directly on a
 * tree inflated elsewhere. bind looks the children up one by one and calls the private constructor
 * only after every lookup returned a view, so each public field is non-null once a binding exists.
 * Otherwise it throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import tutorial.LayoutIds;
import tutorial.ViewIds;

/**
 * View binding for the profile tutorial page; all seven children are required.
 */
public final class ProfileTutorialBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns the same view that bind cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout      rootView;
    @NonNull
    public final  ImageView          addUserImage;
    @NonNull
    public final  ImageView          mainBackground;
    @NonNull
    public final  ImageView          userProfileImage;
    @NonNull
    public final  FrameLayout         textLayout;
    @NonNull
    public final  AppCompatTextView   descriptionText;
    @NonNull
    public final  AppCompatTextView   userIdText;
    @NonNull
    public final  TextView            welcomeText;

    /**
     * Private, so bind is the only caller, and it passes views only after each lookup returned
     * non-null.
     */
    private ProfileTutorialBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView addUserImage, @NonNull ImageView mainBackground,
            @NonNull ImageView userProfileImage, @NonNull FrameLayout textLayout,
            @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView userIdText,
            @NonNull TextView welcomeText) {
        this.rootView = rootView;
        this.addUserImage = addUserImage;
        this.mainBackground = mainBackground;
        this.userProfileImage = userProfileImage;
        this.textLayout = textLayout;
        this.descriptionText = descriptionText;
        this.userIdText = userIdText;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When parent is non-null and attachToParent is false, the inflater still uses parent to
     * create layout parameters for the root but does not add it, so the lookups in bind run on a
     * detached tree.
     */
    @NonNull
    public static ProfileTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the lookup in bind runs before attaching.
        @NonNull View root = inflater.inflate(LayoutIds.item_profile_tutorial, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws.
            parent.addView(root);
        }
        // A missing child throws here after the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ProfileTutorialBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds that lookup's id, e.g.
        // ViewIds.layTextUser when the three images were found but the FrameLayout was not.
        int id;
        // Breaking out of this block jumps to the throw with the id that failed.
        missingId: {
            id = ViewIds.image_add_user_profile;
            // Lookups run in field order; the first missing one stops the rest.
            ImageView addUserImage = ViewBindings.findChildViewById(rootView, id);
            if (addUserImage == null) {
                break missingId;
            }

            id = ViewIds.image_user_main_bg;
            ImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
            if (mainBackground == null) {
                break missingId;
            }

            id = ViewIds.image_user_profile;
            ImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (userProfileImage == null) {
                break missingId;
            }

            id = ViewIds.layTextUser;
            FrameLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            // A view with this id that is not an AppCompatTextView makes the generic assignment
            // throw ClassCastException instead of reaching the missing-id path.
            id = ViewIds.textDesc;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.text_user_id;
            AppCompatTextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }

            id = ViewIds.txtWelcome;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a LinearLayout.
            return new ProfileTutorialBinding((LinearLayout) rootView, addUserImage, mainBackground,
                    userProfileImage, textLayout, descriptionText, userIdText, welcomeText);
        }
        // Names the missing id by resource name for a clearer crash message.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException if id has no resource name; otherwise
        // the message is the fixed prefix followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
