/*
 * Maps the app's data binding layouts to binding objects, and binding variable ids to their names.
 * getDataBinder turns a layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag before building the matching binding. getLayoutId works the
 * other way, from a tag to a layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup, whose ids match the BR constants. collectDependencies
 * hands back the base adapters mapper so that a merging mapper can ask it too.
 */
package ru.selrano.productionworks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import ru.selrano.productionworks.databinding.DocumentFileItemBindingImpl;
import ru.selrano.productionworks.databinding.FragmentWorkCenterBindingImpl;
import ru.selrano.productionworks.databinding.LoginFragmentBindingImpl;
import ru.selrano.productionworks.databinding.MainFragmentBindingImpl;
import ru.selrano.productionworks.databinding.MainFragmentLandBindingImpl;
import ru.selrano.productionworks.databinding.WorkCenterItemBindingImpl;
import ru.selrano.productionworks.databinding.WorkDetailFragmentBindingImpl;
import ru.selrano.productionworks.databinding.WorkItemBindingImpl;
import ru.selrano.productionworks.databinding.WorkItemCommonBindingImpl;
import ru.selrano.productionworks.databinding.WorkItemLandBindingImpl;

/**
 * Maps the app's data binding layouts to their bindings. A layout's root view carries the tag
 * "layout/<file>_0"; a root with another tag means the view was not inflated from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_DOCUMENTFILEITEM = 1;
  private static final int LAYOUT_FRAGMENTWORKCENTER = 2;
  private static final int LAYOUT_LOGINFRAGMENT = 3;
  private static final int LAYOUT_MAINFRAGMENT = 4;
  private static final int LAYOUT_MAINFRAGMENTLAND = 5;
  private static final int LAYOUT_WORKCENTERITEM = 6;
  private static final int LAYOUT_WORKDETAILFRAGMENT = 7;
  private static final int LAYOUT_WORKITEM = 8;
  private static final int LAYOUT_WORKITEMCOMMON = 9;
  private static final int LAYOUT_WORKITEMLAND = 10;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The capacity of 10
   * matches the ten layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout gets its own index, so main_fragment and main_fragment_land, or work_item and
    // its common and land forms, build different binding classes even though their names share a
    // stem.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.document_file_item, LAYOUT_DOCUMENTFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.fragment_work_center, LAYOUT_FRAGMENTWORKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.main_fragment_land, LAYOUT_MAINFRAGMENTLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.work_center_item, LAYOUT_WORKCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.work_detail_fragment, LAYOUT_WORKDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.work_item, LAYOUT_WORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.work_item_common, LAYOUT_WORKITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selrano.productionworks.R.layout.work_item_land, LAYOUT_WORKITEMLAND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this table gives 0 and skips straight to return null. For example,
    // a layout of another module does not throw here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only required once the layout is known to be one of these. A null tag on a
      // known layout throws, while an unknown layout returns null before the tag is read.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the expected tag string with equals(tag), so a tag that is not a
      // String, or that names another layout, fails the test. The case then throws
      // IllegalArgumentException with the layout name and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_DOCUMENTFILEITEM: {
          if ("layout/document_file_item_0".equals(tag)) {
            return new DocumentFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCENTER: {
          if ("layout/fragment_work_center_0".equals(tag)) {
            return new FragmentWorkCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTLAND: {
          if ("layout/main_fragment_land_0".equals(tag)) {
            return new MainFragmentLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_land is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKCENTERITEM: {
          if ("layout/work_center_item_0".equals(tag)) {
            return new WorkCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKDETAILFRAGMENT: {
          if ("layout/work_detail_fragment_0".equals(tag)) {
            return new WorkDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEM: {
          if ("layout/work_item_0".equals(tag)) {
            return new WorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMCOMMON: {
          if ("layout/work_item_common_0".equals(tag)) {
            return new WorkItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMLAND: {
          if ("layout/work_item_land_0".equals(tag)) {
            return new WorkItemLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_land is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every case in the switch either
    // returns a binding or throws.
    return null;
  }

  /**
   * No layout of the app has a merge root, so a binding over several root views is never made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A known layout whose first view has no tag
      // still throws.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/work_item_0" gives R.layout.work_item, while "layout/work_item_1" is
    // not a key and gives 0. Checking for null before unboxing keeps a missing key from throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6, so an unknown BR id gives null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The binding adapters library (TextViewBindingAdapter and the others) has its own mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its static block runs the first time sKeys is read, so the BR name table is built only when
   * convertBrIdToString is first called. Each index and name mirrors a constant in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cardReader");
      sKeys.put(2, "file");
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "viewmodel1");
      sKeys.put(5, "work");
      sKeys.put(6, "work1");
    }
  }

  /**
   * Its keys are the same tags that getDataBinder expects, and its values are R.layout ids. It is
   * built only when getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/document_file_item_0", ru.selrano.productionworks.R.layout.document_file_item);
      sKeys.put("layout/fragment_work_center_0", ru.selrano.productionworks.R.layout.fragment_work_center);
      sKeys.put("layout/login_fragment_0", ru.selrano.productionworks.R.layout.login_fragment);
      sKeys.put("layout/main_fragment_0", ru.selrano.productionworks.R.layout.main_fragment);
      sKeys.put("layout/main_fragment_land_0", ru.selrano.productionworks.R.layout.main_fragment_land);
      sKeys.put("layout/work_center_item_0", ru.selrano.productionworks.R.layout.work_center_item);
      sKeys.put("layout/work_detail_fragment_0", ru.selrano.productionworks.R.layout.work_detail_fragment);
      sKeys.put("layout/work_item_0", ru.selrano.productionworks.R.layout.work_item);
      sKeys.put("layout/work_item_common_0", ru.selrano.productionworks.R.layout.work_item_common);
      sKeys.put("layout/work_item_land_0", ru.selrano.productionworks.R.layout.work_item_land);
    }
  }
}
