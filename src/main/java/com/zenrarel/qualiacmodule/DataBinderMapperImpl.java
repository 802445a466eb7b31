/*
 * Maps layout resource ids and view tags to this module's data binding classes. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant.
 * getDataBinder then switches on that constant and checks the root view's tag to pick the binding
 * class, which matters for activity_login because it has several folder variants. getLayoutId goes
 * the other way, from a tag to a layout resource id, and convertBrIdToString turns BR ids into
 * variable names. collectDependencies adds the base adapters mapper.
 */
package com.zenrarel.qualiacmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qualiacmodule.databinding.ActivityDifficultyBindingImpl;
import com.zenrarel.qualiacmodule.databinding.ActivityLoginBindingImpl;
import com.zenrarel.qualiacmodule.databinding.ActivityLoginBindingSmallImpl;
import com.zenrarel.qualiacmodule.databinding.ActivityLoginBindingSw260dpImpl;
import com.zenrarel.qualiacmodule.databinding.ActivityLoginBindingSw321dpImpl;
import com.zenrarel.qualiacmodule.databinding.ActivityLoginBindingSw600dpImpl;
import com.zenrarel.qualiacmodule.databinding.ActivityLoginBindingSw600dpLandImpl;
import com.zenrarel.qualiacmodule.databinding.BurgerLayoutBindingImpl;
import com.zenrarel.qualiacmodule.databinding.DynamicFormAutoCompleteTextInputLayoutBindingImpl;
import com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBindingImpl;
import com.zenrarel.qualiacmodule.databinding.DynamicInformationsLayoutVerticalBindingImpl;
import com.zenrarel.qualiacmodule.databinding.FilesLayoutBindingImpl;
import com.zenrarel.qualiacmodule.databinding.QlcEmptyViewBindingImpl;
import com.zenrarel.qualiacmodule.databinding.SectionWithButtonLayoutBindingImpl;
import com.zenrarel.qualiacmodule.databinding.SingleLineListItemBindingImpl;
import com.zenrarel.qualiacmodule.databinding.ThreeLineListItemBindingImpl;
import com.zenrarel.qualiacmodule.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * 0 must mean that the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYDIFFICULTY = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_BURGERLAYOUT = 3;

  private static final int LAYOUT_DYNAMICFORMAUTOCOMPLETETEXTINPUTLAYOUT = 4;

  private static final int LAYOUT_DYNAMICFORMSPINNER = 5;

  private static final int LAYOUT_DYNAMICINFORMATIONSLAYOUTVERTICAL = 6;

  private static final int LAYOUT_FILESLAYOUT = 7;

  private static final int LAYOUT_QLCEMPTYVIEW = 8;

  private static final int LAYOUT_SECTIONWITHBUTTONLAYOUT = 9;

  private static final int LAYOUT_SINGLELINELISTITEM = 10;

  private static final int LAYOUT_THREELINELISTITEM = 11;

  private static final int LAYOUT_TOOLBAR = 12;

  /**
   * Holds twelve entries, one per layout registered below. Several folder variants of one layout
   * share a single entry, because they share a resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are R.layout resource ids, and values are the local constants that the switch in
    // getDataBinder uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_difficulty, LAYOUT_ACTIVITYDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.burger_layout, LAYOUT_BURGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_form_auto_complete_text_input_layout, LAYOUT_DYNAMICFORMAUTOCOMPLETETEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_form_spinner, LAYOUT_DYNAMICFORMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_informations_layout_vertical, LAYOUT_DYNAMICINFORMATIONSLAYOUTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_layout, LAYOUT_FILESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qlc_empty_view, LAYOUT_QLCEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_with_button_layout, LAYOUT_SECTIONWITHBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_line_list_item, LAYOUT_SINGLELINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_line_list_item, LAYOUT_THREELINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId yields 0, which fails the positive check and leads to the null return.
    // For example, R.layout.tool_bar yields 12 and selects the tool_bar case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which resource folder variant was inflated, in the form
      // folder/name_0. Only that tag can tell the variants of one layout apart.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be matched to a binding class. It fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIFFICULTY: {
          // Each single-variant layout accepts only its default-folder tag. Any other tag throws
          // an IllegalArgumentException that includes the received value.
          if ("layout/activity_difficulty_0".equals(tag)) {
            return new ActivityDifficultyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_difficulty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // activity_login has six variants, and the tag alone decides which binding class is
          // built. For example, a view tagged layout-sw600dp-land/activity_login_0 gets
          // ActivityLoginBindingSw600dpLandImpl. Each check is an exact string match, so the order
          // of the checks does not change the result.
          if ("layout-sw321dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw321dpImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw260dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw260dpImpl(component, view);
          }
          if ("layout-sw600dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw600dpImpl(component, view);
          }
          if ("layout-small/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSmallImpl(component, view);
          }
          // The plain layout folder is checked last. A tag that matches none of the six variants
          // throws.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BURGERLAYOUT: {
          if ("layout/burger_layout_0".equals(tag)) {
            return new BurgerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for burger_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFORMAUTOCOMPLETETEXTINPUTLAYOUT: {
          if ("layout/dynamic_form_auto_complete_text_input_layout_0".equals(tag)) {
            return new DynamicFormAutoCompleteTextInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_auto_complete_text_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFORMSPINNER: {
          if ("layout/dynamic_form_spinner_0".equals(tag)) {
            return new DynamicFormSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICINFORMATIONSLAYOUTVERTICAL: {
          if ("layout/dynamic_informations_layout_vertical_0".equals(tag)) {
            return new DynamicInformationsLayoutVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_informations_layout_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESLAYOUT: {
          if ("layout/files_layout_0".equals(tag)) {
            return new FilesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for files_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QLCEMPTYVIEW: {
          if ("layout/qlc_empty_view_0".equals(tag)) {
            return new QlcEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qlc_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWITHBUTTONLAYOUT: {
          if ("layout/section_with_button_layout_0".equals(tag)) {
            return new SectionWithButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_with_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELINELISTITEM: {
          if ("layout/single_line_list_item_0".equals(tag)) {
            return new SingleLineListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_line_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THREELINELISTITEM: {
          if ("layout/three_line_list_item_0".equals(tag)) {
            return new ThreeLineListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for three_line_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives several root views for one layout. Null or empty input returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a mapped id, the first view must still carry a tag or a RuntimeException is thrown. When
    // it does, the method returns null, just as it does for unmapped ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // All six activity_login tags resolve to the same R.layout.activity_login. The variant is
    // dropped here and chosen again from the view's tag in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that InnerBrLookup lacks, so an unknown BR id yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper from the AndroidX data binding library is the only dependency
    // returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors BR: each id from 0 to 7 maps to the name of the BR constant with that value, for
     * example 3 to inputLogin.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "headerInfo");
      sKeys.put(3, "inputLogin");
      sKeys.put(4, "inputPassword");
      sKeys.put(5, "inputUrl");
      sKeys.put(6, "moreClickListener");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds seventeen entries: eleven single-variant layouts plus the six activity_login variants,
     * each tag mapping to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_difficulty_0", R.layout.activity_difficulty);
      sKeys.put("layout-sw321dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw600dp-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw260dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw600dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-small/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/burger_layout_0", R.layout.burger_layout);
      sKeys.put("layout/dynamic_form_auto_complete_text_input_layout_0", R.layout.dynamic_form_auto_complete_text_input_layout);
      sKeys.put("layout/dynamic_form_spinner_0", R.layout.dynamic_form_spinner);
      sKeys.put("layout/dynamic_informations_layout_vertical_0", R.layout.dynamic_informations_layout_vertical);
      sKeys.put("layout/files_layout_0", R.layout.files_layout);
      sKeys.put("layout/qlc_empty_view_0", R.layout.qlc_empty_view);
      sKeys.put("layout/section_with_button_layout_0", R.layout.section_with_button_layout);
      sKeys.put("layout/single_line_list_item_0", R.layout.single_line_list_item);
      sKeys.put("layout/three_line_list_item_0", R.layout.three_line_list_item);
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
    }
  }
}
