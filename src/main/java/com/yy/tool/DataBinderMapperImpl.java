/*
 * Resolves Android data binding objects for this module's eight layouts. A layout resource id
 * passed to getDataBinder is first turned into a local code from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected "layout/<name>_0"
 * string, and only a match builds the binding class for that layout. getLayoutId runs the other
 * way, from such a tag back to the resource id through LayoutPathMap, while convertBrIdToString
 * turns a numeric binding variable id into its name via BindingKeys. collectDependencies returns
 * the mappers of other modules so their layouts can be resolved as well.
 */
package com.yy.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lg.imgtool.R;
import com.yy.tool.databinding.ActivityFeedbackBindingImpl;
import com.yy.tool.databinding.ActivityMainBindingImpl;
import com.yy.tool.databinding.ActivitySettingBindingImpl;
import com.yy.tool.databinding.DialogChangeWatermarkBindingImpl;
import com.yy.tool.databinding.FragmentHomeBindingImpl;
import com.yy.tool.databinding.FragmentMineBindingImpl;
import com.yy.tool.databinding.FragmentSplicingBindingImpl;
import com.yy.tool.databinding.FragmentWaterCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSETTING = 3;

  private static final int LAYOUT_DIALOGCHANGEWATERMARK = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTMINE = 6;

  private static final int LAYOUT_FRAGMENTSPLICING = 7;

  private static final int LAYOUT_FRAGMENTWATERCAMERA = 8;

  /**
   * Filled once in the static block below, with R.layout ids as keys and the local codes above as
   * values; the capacity of 8 matches the eight entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_watermark, LAYOUT_DIALOGCHANGEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splicing, LAYOUT_FRAGMENTSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_camera, LAYOUT_FRAGMENTWATERCAMERA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.fragment_home yields 5, which selects the fragment_home case,
    // while a layout absent from the table yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // Each case compares the tag with the single fixed string for that layout, so a tag from
          // another layout or with another suffix ends in IllegalArgumentException instead of a
          // wrong binding.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEWATERMARK: {
          if ("layout/dialog_change_watermark_0".equals(tag)) {
            return new DialogChangeWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLICING: {
          if ("layout/fragment_splicing_0".equals(tag)) {
            return new FragmentSplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERCAMERA: {
          if ("layout/fragment_water_camera_0".equals(tag)) {
            return new FragmentWaterCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_camera is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from the lookup table, since every listed case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout with several root views; a null or empty array gives null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a mapped layout falls through to null once its tag has passed
      // the null check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag, so callers see one not-found
    // result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutPathMap.LAYOUT_PATH_IDS.get(tag);
    // HashMap.get gives null for a missing key, which becomes 0 here rather than being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 20, the range filled in BindingKeys.
    String tmpVal = BindingKeys.BR_KEYS.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds eight mappers, the base adapters one plus one per dependent module, and fresh
    // instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ja.eoito.DataBinderMapperImpl());
    result.add(new com.lg.video_splicing.DataBinderMapperImpl());
    result.add(new com.vd.video.DataBinderMapperImpl());
    result.add(new com.yy.yy_image_editor.DataBinderMapperImpl());
    result.add(new com.yy.yy_picture_mosaic.DataBinderMapperImpl());
    result.add(new com.yy.yy_watermark_camera.DataBinderMapperImpl());
    result.add(new com.yy.yy_web_screenshot.DataBinderMapperImpl());
    return result;
  }

  public static class BindingKeys {
    /**
     * Each numeric id maps to one variable name, for instance 6 to feedbackHandler; ids 0 through
     * 20 are all filled, so the capacity of 21 fits every entry.
     */
    public static final SparseArray<String> BR_KEYS = new SparseArray<String>(21);

    static {
      BR_KEYS.put(0, "_all");
      BR_KEYS.put(1, "cameraHandler");
      BR_KEYS.put(2, "changeWatermarkHandler");
      BR_KEYS.put(3, "detailHandler");
      BR_KEYS.put(4, "editHandler");
      BR_KEYS.put(5, "editorHanlder");
      BR_KEYS.put(6, "feedbackHandler");
      BR_KEYS.put(7, "inputHandler");
      BR_KEYS.put(8, "itemEventHandler");
      BR_KEYS.put(9, "jigsawHandler");
      BR_KEYS.put(10, "layoutHandler");
      BR_KEYS.put(11, "lineHandler");
      BR_KEYS.put(12, "mineHandler");
      BR_KEYS.put(13, "model");
      BR_KEYS.put(14, "pictureMosaicHandler");
      BR_KEYS.put(15, "settingHandler");
      BR_KEYS.put(16, "splicingHandler");
      BR_KEYS.put(17, "trimHandler");
      BR_KEYS.put(18, "videoSevenHandler");
      BR_KEYS.put(19, "viewHolder");
      BR_KEYS.put(20, "workHandler");
    }
  }

  public static class LayoutPathMap {
    /**
     * Each key is exactly a tag string accepted by getDataBinder, so this table and the tag checks
     * there must change together.
     */
    public static final HashMap<String, Integer> LAYOUT_PATH_IDS = new HashMap<String, Integer>(8);

    static {
      LAYOUT_PATH_IDS.put("layout/activity_feedback_0", R.layout.activity_feedback);
      LAYOUT_PATH_IDS.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_PATH_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
      LAYOUT_PATH_IDS.put("layout/dialog_change_watermark_0", R.layout.dialog_change_watermark);
      LAYOUT_PATH_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
      LAYOUT_PATH_IDS.put("layout/fragment_mine_0", R.layout.fragment_mine);
      LAYOUT_PATH_IDS.put("layout/fragment_splicing_0", R.layout.fragment_splicing);
      LAYOUT_PATH_IDS.put("layout/fragment_water_camera_0", R.layout.fragment_water_camera);
    }
  }
}
