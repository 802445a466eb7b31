/*
 * Tells the data binding library which binding class serves fragment_indicators_list, and names
 * the dependency module's mapper so lookups can reach that module as well. Each lookup maps the
 * resource id to a private number, then checks the root view's tag before constructing the
 * binding. Lookups for views with no mapped layout end in null, leaving them to other mappers.
 */
package com.zenrarel.gti.indicators;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.gti.indicators.databinding.FragmentIndicatorsListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's only data-binding layout; the library's mapper, a dependency, maps its own
 * layouts and names the BR ids, which are the same in both.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean unknown.
   */
  private static final int LAYOUT_FRAGMENTINDICATORSLIST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indicators_list, LAYOUT_FRAGMENTINDICATORSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId yields 0, which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this fails rather than
      // guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the tag ending in _0 is accepted; any other tag on this layout throws below.
      if ("layout/fragment_indicators_list_0".equals(tag)) {
        return new FragmentIndicatorsListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_indicators_list is invalid. Received: " + tag);
    }
    // Null means this mapper does not own the layout, so a caller can try other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: this mapper builds no binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder; an unknown tag gives 0.
    return "layout/fragment_indicators_list_0".equals(tag) ? R.layout.fragment_indicators_list : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always null, so BR names are not looked up here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.zenrarel.qualiacmodule.DataBinderMapperImpl());
    return result;
  }
}
