/*
 * Lets data binding turn an inflated m_* layout of this module into its binding: getDataBinder
 * maps the framework layout id to a local case number, checks the root view's tag, and constructs
 * the matching Impl class. getLayoutId and convertBrIdToString go the other way, from a tag string
 * to a layout id and from a variable id to its name, using the two nested tables. A layout id this
 * module does not know yields null or 0, so a caller combining several mappers can try the next
 * one.
 */
package com.galmetix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmetix.databinding.MActivityMeasureBindingImpl;
import com.galmetix.databinding.MFragmentIntroBindingImpl;
import com.galmetix.databinding.MFragmentMeasureBindingImpl;
import com.galmetix.databinding.MFragmentSaveDialogBindingImpl;
import com.galmetix.databinding.MFragmentSavedMeasuresBindingImpl;
import com.galmetix.databinding.MItemMeasuresBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The measurement module's mapper, in the form the data-binding compiler writes: each m_* layout's
 * root tag picks its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to mean that the layout is not one of these six.
   */
  private static final int LAYOUT_MACTIVITYMEASURE = 1;

  private static final int LAYOUT_MFRAGMENTINTRO = 2;

  private static final int LAYOUT_MFRAGMENTMEASURE = 3;

  private static final int LAYOUT_MFRAGMENTSAVEDIALOG = 4;

  private static final int LAYOUT_MFRAGMENTSAVEDMEASURES = 5;

  private static final int LAYOUT_MITEMMEASURES = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galmetix.R.layout.m_activity_measure, LAYOUT_MACTIVITYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galmetix.R.layout.m_fragment_intro, LAYOUT_MFRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galmetix.R.layout.m_fragment_measure, LAYOUT_MFRAGMENTMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galmetix.R.layout.m_fragment_save_dialog, LAYOUT_MFRAGMENTSAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galmetix.R.layout.m_fragment_saved_measures, LAYOUT_MFRAGMENTSAVEDMEASURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galmetix.R.layout.m_item_measures, LAYOUT_MITEMMEASURES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.m_fragment_intro gives 2 and reaches the LAYOUT_MFRAGMENTINTRO case,
    // while any id outside the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout without a tag cannot be matched to a binding, so this fails hard
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MACTIVITYMEASURE: {
          // Only this exact tag string is accepted; a tag with another suffix or name throws
          // IllegalArgumentException naming the tag received.
          if ("layout/m_activity_measure_0".equals(tag)) {
            return new MActivityMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_MFRAGMENTINTRO: {
          if ("layout/m_fragment_intro_0".equals(tag)) {
            return new MFragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_MFRAGMENTMEASURE: {
          if ("layout/m_fragment_measure_0".equals(tag)) {
            return new MFragmentMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_fragment_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_MFRAGMENTSAVEDIALOG: {
          if ("layout/m_fragment_save_dialog_0".equals(tag)) {
            return new MFragmentSaveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_fragment_save_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MFRAGMENTSAVEDMEASURES: {
          if ("layout/m_fragment_saved_measures_0".equals(tag)) {
            return new MFragmentSavedMeasuresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_fragment_saved_measures is invalid. Received: " + tag);
        }
        case  LAYOUT_MITEMMEASURES: {
          if ("layout/m_item_measures_0".equals(tag)) {
            return new MItemMeasuresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_measures is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The switch has no cases, so for a known layout this overload only requires a tag on views[0]
   * and then returns null, the same as for an unknown layout or a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/m_item_measures_0" maps to R.layout.m_item_measures; a null tag or any tag
    // not in the table gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, which here is any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so this table is built only when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // These ids and names must match com.galmetix.BR exactly; changing one without the other
      // breaks the name lookup.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dialog");
      sKeys.put(3, "measureData");
      sKeys.put(4, "measureFragment");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/m_activity_measure_0", com.galmetix.R.layout.m_activity_measure);
      sKeys.put("layout/m_fragment_intro_0", com.galmetix.R.layout.m_fragment_intro);
      sKeys.put("layout/m_fragment_measure_0", com.galmetix.R.layout.m_fragment_measure);
      sKeys.put("layout/m_fragment_save_dialog_0", com.galmetix.R.layout.m_fragment_save_dialog);
      sKeys.put("layout/m_fragment_saved_measures_0", com.galmetix.R.layout.m_fragment_saved_measures);
      sKeys.put("layout/m_item_measures_0", com.galmetix.R.layout.m_item_measures);
    }
  }
}
