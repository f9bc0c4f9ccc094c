/*
 * Turns inflated views of this app's fifteen data-binding layouts into their typed binding
 * objects, and maps between layout ids, layout tags and binding-variable names. getDataBinder
 * converts a resource layout id into a small local id through layoutIdLookup. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding class. getLayoutId works the other way, from such a tag back to a layout id, by
 * rebuilding tags from layoutIdNames, and convertBrIdToString reads brNames. Layouts and variables
 * not listed here give null or 0, and collectDependencies lists the mappers of the other modules.
 */
package com.cydezo.utility.app2022;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding2.SubscriptionManagementBindingImpl;
import app.binding2.SubscriptionNotFoundBindingImpl;
import app.binding2.SubsProductBindingImpl;

import com.cydezo.utility.app2022.databinding.OcActivityCounterBindingImpl;
import com.cydezo.utility.app2022.databinding.OcCategoryItemBindingImpl;
import com.cydezo.utility.app2022.databinding.OcContentCounterBindingImpl;
import com.cydezo.utility.app2022.databinding.OcDeleteDialogBindingImpl;
import com.cydezo.utility.app2022.databinding.OcFragmentCategoryBindingImpl;
import com.cydezo.utility.app2022.databinding.OcFragmentHistoryBindingImpl;
import com.cydezo.utility.app2022.databinding.OcFragmentPhotoSourceBindingImpl;
import com.cydezo.utility.app2022.databinding.OcFragmentPreviewBindingImpl;
import com.cydezo.utility.app2022.databinding.OcFragmentProcessDialogBindingImpl;
import com.cydezo.utility.app2022.databinding.OcFragmentResultBindingImpl;
import com.cydezo.utility.app2022.databinding.OcItemHistoryBindingImpl;
import com.cydezo.utility.app2022.databinding.OcSavedDialogBindingImpl;

/**
 * Adding a layout takes four matching edits: a new local constant, an entry in both layoutIdLookup
 * and layoutIdNames, and a case in getDataBinder. getLayoutId can only find a layout that is
 * present in both tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not a layout of this module"; each of the fifteen constants must also be
   * distinct for the switch to compile.
   */
  private static final int LAYOUT_DIALOGSUBSCRIPTIONNOTFOUND = 1;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONMANAGEMENT = 2;

  private static final int LAYOUT_ITEMSUBSPRODUCT = 3;

  private static final int LAYOUT_OCACTIVITYCOUNTER = 4;

  private static final int LAYOUT_OCCATEGORYITEM = 5;

  private static final int LAYOUT_OCCONTENTCOUNTER = 6;

  private static final int LAYOUT_OCDELETEDIALOG = 7;

  private static final int LAYOUT_OCFRAGMENTCATEGORY = 8;

  private static final int LAYOUT_OCFRAGMENTHISTORY = 9;

  private static final int LAYOUT_OCFRAGMENTPHOTOSOURCE = 10;

  private static final int LAYOUT_OCFRAGMENTPREVIEW = 11;

  private static final int LAYOUT_OCFRAGMENTPROCESSDIALOG = 12;

  private static final int LAYOUT_OCFRAGMENTRESULT = 13;

  private static final int LAYOUT_OCITEMHISTORY = 14;

  private static final int LAYOUT_OCSAVEDDIALOG = 15;

  // Maps layout resource ids to the local ids switched on in getDataBinder
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(15);

  static {
    // Keys are resource layout ids and values are the local ids above; a repeated key would
    // overwrite the earlier put without any error.
    layoutIdLookup.put(R.layout.dialog_subscription_not_found, LAYOUT_DIALOGSUBSCRIPTIONNOTFOUND);
    layoutIdLookup.put(R.layout.fragment_subscription_management, LAYOUT_FRAGMENTSUBSCRIPTIONMANAGEMENT);
    layoutIdLookup.put(R.layout.item_subs_product, LAYOUT_ITEMSUBSPRODUCT);
    layoutIdLookup.put(R.layout.oc_activity_counter, LAYOUT_OCACTIVITYCOUNTER);
    layoutIdLookup.put(R.layout.oc_category_item, LAYOUT_OCCATEGORYITEM);
    layoutIdLookup.put(R.layout.oc_content_counter, LAYOUT_OCCONTENTCOUNTER);
    layoutIdLookup.put(R.layout.oc_delete_dialog, LAYOUT_OCDELETEDIALOG);
    layoutIdLookup.put(R.layout.oc_fragment_category, LAYOUT_OCFRAGMENTCATEGORY);
    layoutIdLookup.put(R.layout.oc_fragment_history, LAYOUT_OCFRAGMENTHISTORY);
    layoutIdLookup.put(R.layout.oc_fragment_photo_source, LAYOUT_OCFRAGMENTPHOTOSOURCE);
    layoutIdLookup.put(R.layout.oc_fragment_preview, LAYOUT_OCFRAGMENTPREVIEW);
    layoutIdLookup.put(R.layout.oc_fragment_process_dialog, LAYOUT_OCFRAGMENTPROCESSDIALOG);
    layoutIdLookup.put(R.layout.oc_fragment_result, LAYOUT_OCFRAGMENTRESULT);
    layoutIdLookup.put(R.layout.oc_item_history, LAYOUT_OCITEMHISTORY);
    layoutIdLookup.put(R.layout.oc_saved_dialog, LAYOUT_OCSAVEDDIALOG);
  }

  /**
   * Each call returns new instances of the three mappers, which cover layouts and binding
   * variables declared outside this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper added below answers for the layouts of its own module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galmetix.DataBinderMapperImpl());
    result.add(new com.cyrilix.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.oc_saved_dialog gives 15 and reaches the last case, while an id that
    // is not in the table gives 0 and falls straight through to the final return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so for layouts from other
      // modules the view is never touched.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSUBSCRIPTIONNOTFOUND: {
          // Each case accepts only the exact tag with the _0 suffix. Any other tag, even one
          // belonging to a sibling layout, throws IllegalArgumentException with the layout name
          // and the tag that was received.
          if("layout/dialog_subscription_not_found_0".equals(tag)) {
            return new SubscriptionNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONMANAGEMENT: {
          if("layout/fragment_subscription_management_0".equals(tag)) {
            return new SubscriptionManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSPRODUCT: {
          if("layout/item_subs_product_0".equals(tag)) {
            return new SubsProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subs_product is invalid. Received: " + tag);
        }
        case  LAYOUT_OCACTIVITYCOUNTER: {
          if("layout/oc_activity_counter_0".equals(tag)) {
            return new OcActivityCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_activity_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_OCCATEGORYITEM: {
          if("layout/oc_category_item_0".equals(tag)) {
            return new OcCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OCCONTENTCOUNTER: {
          if("layout/oc_content_counter_0".equals(tag)) {
            return new OcContentCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_content_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_OCDELETEDIALOG: {
          if("layout/oc_delete_dialog_0".equals(tag)) {
            return new OcDeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OCFRAGMENTCATEGORY: {
          if("layout/oc_fragment_category_0".equals(tag)) {
            return new OcFragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_OCFRAGMENTHISTORY: {
          if("layout/oc_fragment_history_0".equals(tag)) {
            return new OcFragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_OCFRAGMENTPHOTOSOURCE: {
          if("layout/oc_fragment_photo_source_0".equals(tag)) {
            return new OcFragmentPhotoSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_fragment_photo_source is invalid. Received: " + tag);
        }
        case  LAYOUT_OCFRAGMENTPREVIEW: {
          if("layout/oc_fragment_preview_0".equals(tag)) {
            return new OcFragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_OCFRAGMENTPROCESSDIALOG: {
          if("layout/oc_fragment_process_dialog_0".equals(tag)) {
            return new OcFragmentProcessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_fragment_process_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OCFRAGMENTRESULT: {
          if("layout/oc_fragment_result_0".equals(tag)) {
            return new OcFragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_OCITEMHISTORY: {
          if("layout/oc_item_history_0".equals(tag)) {
            return new OcItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_OCSAVEDDIALOG: {
          if("layout/oc_saved_dialog_0".equals(tag)) {
            return new OcSavedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oc_saved_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in layoutIdLookup, because every case from 1 to
    // 15 either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws; otherwise
      // this overload returns null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag "layout/<name>_0" that getDataBinder checks gives back the layout id.
    for (int i = 0; i < layoutIdLookup.size(); i++) {
      // Linear scan over the fifteen keys that rebuilds each candidate tag. For example,
      // "layout/oc_item_history_0" matches at key R.layout.oc_item_history and that id is
      // returned. A null tag, or one that matches no entry, returns 0.
      int layoutId = layoutIdLookup.keyAt(i);
      // Depends on layoutIdNames holding a name for every key of layoutIdLookup; for a key without
      // a name, the concatenation would build "layout/null_0".
      if (tag != null && tag.equals("layout/" + layoutIdNames.get(layoutId) + "_0")) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that is not among the six registered below.
    return brNames.get(localId);
  }

  /**
   * Maps each layout id to the bare layout name that getLayoutId uses to rebuild its tag.
   */
  private static final android.util.SparseArray<String> layoutIdNames = new android.util.SparseArray<String>(15);

  /**
   * Maps binding-variable ids from BR to their names, for convertBrIdToString.
   */
  private static final android.util.SparseArray<String> brNames = new android.util.SparseArray<String>(6);

  static {
    // This block runs during class initialisation, before any method can be called, so getLayoutId
    // and convertBrIdToString always see filled tables even though these fields are declared after
    // those methods.
    layoutIdNames.put(R.layout.dialog_subscription_not_found, "dialog_subscription_not_found");
    layoutIdNames.put(R.layout.fragment_subscription_management, "fragment_subscription_management");
    layoutIdNames.put(R.layout.item_subs_product, "item_subs_product");
    layoutIdNames.put(R.layout.oc_activity_counter, "oc_activity_counter");
    layoutIdNames.put(R.layout.oc_category_item, "oc_category_item");
    layoutIdNames.put(R.layout.oc_content_counter, "oc_content_counter");
    layoutIdNames.put(R.layout.oc_delete_dialog, "oc_delete_dialog");
    layoutIdNames.put(R.layout.oc_fragment_category, "oc_fragment_category");
    layoutIdNames.put(R.layout.oc_fragment_history, "oc_fragment_history");
    layoutIdNames.put(R.layout.oc_fragment_photo_source, "oc_fragment_photo_source");
    layoutIdNames.put(R.layout.oc_fragment_preview, "oc_fragment_preview");
    layoutIdNames.put(R.layout.oc_fragment_process_dialog, "oc_fragment_process_dialog");
    layoutIdNames.put(R.layout.oc_fragment_result, "oc_fragment_result");
    layoutIdNames.put(R.layout.oc_item_history, "oc_item_history");
    layoutIdNames.put(R.layout.oc_saved_dialog, "oc_saved_dialog");
    // BR._all is registered alongside the five named variables, which makes six entries and
    // matches the capacity given to brNames.
    brNames.put(BR._all, "_all");
    brNames.put(BR.category, "category");
    brNames.put(BR.dialog, "dialog");
    brNames.put(BR.frag, "frag");
    brNames.put(BR.history, "history");
    brNames.put(BR.vm, "vm");
  }
}
