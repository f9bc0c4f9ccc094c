/*
 * Binds a tutorial page layout whose LinearLayout root holds an image and two texts into typed
 * final fields. inflate builds the tree from the item_tut layout detached, optionally adds it to
 * parent, then passes the root to bind; bind may also be called on a tree inflated elsewhere. bind
 * looks up the image, description and title in that order and builds the binding only when all
 * three are found, otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tutorial.LayoutIds;
import tutorial.ViewIds;

/**
 * View binding for a tutorial page with image, title and description, all required.
 */
public final class TutorialItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final  ImageView   tutorialImage;
    @NonNull
    public final  TextView    descriptionText;
    @NonNull
    public final  TextView    titleText;

    private TutorialItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tutorialImage, @NonNull TextView descriptionText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.tutorialImage = tutorialImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same instance bind was given, returned as LinearLayout rather than View.
        return rootView;
    }

    @NonNull
    public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching happens after in the same call.
        @NonNull View root = inflater.inflate(LayoutIds.item_tut, parent, false);
        // parent must be non-null here, since addView is called on it directly and would throw
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialItemBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks here with id holding the failed lookup.
        missingId: {
            // Order affects only the error: if both texts are missing, the message names txtDesc
            // because it is checked first.
            id = ViewIds.tutImg;
            ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
            if (tutorialImage == null) {
                break missingId;
            }

            id = ViewIds.txtDesc;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout layout root.
            return new TutorialItemBinding((LinearLayout) rootView, tutorialImage, descriptionText,
                    titleText);
        }
        // Reports the first missing child by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException when id has no name in the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
