package androidx.databinding;

import android.view.View;

import app.binding2.YesNoBindingImpl;
import com.cydezo.utility.app2022.R;

/**
 * TEMP (issue 7 branch only; drop at merge for issue 3's glue, which adds the app's mapper): hands
 * out the one data-binding layout PremiumDialog needs until the app's mapper compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new DataBinderMapper() {
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.dialog_subscription_not_found ? new YesNoBindingImpl(component, view) : null;
      }

      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
      }

      @Override
      public int getLayoutId(String tag) {
        return 0;
      }

      @Override
      public String convertBrIdToString(int localId) {
        return null;
      }
    });
  }
}
