/*
 * Maps layout ids to this module's generated data-binding classes. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local index, the view's tag is checked against the
 * expected layout tag, and a YyActivityEditorImageBindingImpl is built for the one known layout.
 * getLayoutId works the other way, from a tag string to a resource id, and convertBrIdToString
 * turns binding variable ids into names. Layouts this mapper does not know fall through to null,
 * and collectDependencies supplies the base-adapters mapper.
 */
package com.yy.yy_image_editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.databinding.YyActivityEditorImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_YYACTIVITYEDITORIMAGE = 1;

  /**
   * Maps a resource layout id to a local index. An unknown id reads back as 0, which both
   * getDataBinder methods treat as not handled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_image_editor.R.layout.yy_activity_editor_image, LAYOUT_YYACTIVITYEDITORIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so a layout id this table lacks skips
    // straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_YYACTIVITYEDITORIMAGE: {
          // The root view must carry this exact tag string. A view with any other tag is rejected
          // with an exception instead of being bound to the wrong class.
          if ("layout/yy_activity_editor_image_0".equals(tag)) {
            return new YyActivityEditorImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_editor_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here is built from several root views, so
      // even a tagged array ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "no layout" value the lookup table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "editorHanlder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "viewHolder");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/yy_activity_editor_image_0", com.yy.yy_image_editor.R.layout.yy_activity_editor_image);
    }
  }
}
