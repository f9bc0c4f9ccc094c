/*
 * Builds a view binding for the events tutorial item. inflate creates the view from its layout,
 * and bind looks up ten required child views by id and fails at once if any is absent. The lookups
 * run in a fixed order inside a labelled block, and the first null breaks out with id still
 * holding that view's id, which becomes a resource name in the exception message. On success,
 * every view goes to the private constructor, and the root itself is cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import tutorial.LayoutIds;
import tutorial.ViewIds;

public final class EventsTutorialItemBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout    rootView;
    @NonNull
    public final  ImageView       arrowDown;
    @NonNull
    public final  ImageView       divider;
    @NonNull
    public final  ImageView       genericImage;
    @NonNull
    public final  NestedScrollView nestedView;
    @NonNull
    public final  CardView        spinnerCard;
    @NonNull
    public final  TextView        dayText;
    @NonNull
    public final  TextView        descText;
    @NonNull
    public final  TextView        monthText;
    @NonNull
    public final  Spinner         yearSpinner;
    @NonNull
    public final  TextView        todayText;

    private EventsTutorialItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrowDown, @NonNull ImageView divider,
            @NonNull ImageView genericImage, @NonNull NestedScrollView nestedView,
            @NonNull CardView spinnerCard, @NonNull TextView dayText,
            @NonNull TextView descText, @NonNull TextView monthText,
            @NonNull Spinner yearSpinner, @NonNull TextView todayText) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.divider = divider;
        this.genericImage = genericImage;
        this.nestedView = nestedView;
        this.spinnerCard = spinnerCard;
        this.dayText = dayText;
        this.descText = descText;
        this.monthText = monthText;
        this.yearSpinner = yearSpinner;
        this.todayText = todayText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventsTutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind receives the item view; when attachToParent is true, parent must be non-null.
        @NonNull View root = inflater.inflate(LayoutIds.item_events_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventsTutorialItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this block on a null result, skipping the constructor call.
        missingId: {
            id = ViewIds.arrowDown;
            // findChildViewById is given the root and id; a null result here is treated as a
            // missing view.
            ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDown == null) {
                break missingId;
            }

            // id is set before every lookup so that, at a break, it names the view that was not
            // found.
            id = ViewIds.divider;
            ImageView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.image_generic;
            ImageView genericImage = ViewBindings.findChildViewById(rootView, id);
            if (genericImage == null) {
                break missingId;
            }

            id = ViewIds.nested_view;
            NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
            if (nestedView == null) {
                break missingId;
            }

            id = ViewIds.root_spinner;
            CardView spinnerCard = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCard == null) {
                break missingId;
            }

            id = ViewIds.text_day;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = ViewIds.text_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.text_month;
            TextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = ViewIds.text_spinner_year;
            Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
            if (yearSpinner == null) {
                break missingId;
            }

            id = ViewIds.txtToday;
            TextView todayText = ViewBindings.findChildViewById(rootView, id);
            if (todayText == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other type throws
            // ClassCastException.
            return new EventsTutorialItemBinding((LinearLayout) rootView, arrowDown, divider,
                    genericImage, nestedView, spinnerCard, dayText, descText, monthText, yearSpinner,
                    todayText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if text_day is absent, the first five lookups succeed, id equals
        // ViewIds.text_day at the break, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
