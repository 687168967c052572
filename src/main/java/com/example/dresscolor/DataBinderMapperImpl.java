/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * for the data binding library. A layout id is first turned into a small local id through a
 * SparseIntArray, and that local id picks a case in getDataBinder. The case checks the root view's
 * tag against the layout's expected tag string, then either builds the matching binding or throws.
 * getLayoutId works the other way, from a tag string back to a layout id, and convertBrIdToString
 * names binding ids 0 and 1. The lookup tables are static and filled once in static initializers,
 * so every instance shares them and no call order is needed.
 */
package com.example.dresscolor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.databinding.ActivityBoyKidBindingImpl;
import com.example.dresscolor.databinding.ActivityBoyTwentiesBindingImpl;
import com.example.dresscolor.databinding.ActivityChangeColorBindingImpl;
import com.example.dresscolor.databinding.ActivityDressBindingImpl;
import com.example.dresscolor.databinding.ActivityEraseBindingImpl;
import com.example.dresscolor.databinding.ActivityFilterBindingImpl;
import com.example.dresscolor.databinding.ActivityGirlKidBindingImpl;
import com.example.dresscolor.databinding.ActivityGirlTeenagerBindingImpl;
import com.example.dresscolor.databinding.ActivityImportBindingImpl;
import com.example.dresscolor.databinding.ActivityMainBindingImpl;
import com.example.dresscolor.databinding.ActivityPermissionBindingImpl;
import com.example.dresscolor.databinding.ActivitySaveBindingImpl;
import com.example.dresscolor.databinding.ActivitySelectionImageBindingImpl;
import com.example.dresscolor.databinding.ActivityStyleBoyKidBindingImpl;
import com.example.dresscolor.databinding.ActivityStyleBoyTeenageBindingImpl;
import com.example.dresscolor.databinding.ActivityStyleGirlBindingImpl;
import com.example.dresscolor.databinding.ActivityStyleImportBindingImpl;
import com.example.dresscolor.databinding.AdapterColorBindingImpl;
import com.example.dresscolor.databinding.AdapterFilter1BindingImpl;
import com.example.dresscolor.databinding.AdapterMyBindingImpl;
import com.example.dresscolor.databinding.AdapterRecentDressBindingImpl;
import com.example.dresscolor.databinding.NavigationPageNewBindingImpl;
import com.example.dresscolor.databinding.NewEditLayoutBindingImpl;
import com.example.dresscolor.databinding.NewlayoutchangesBindingImpl;
import com.example.dresscolor.databinding.UsenavigationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Each method reads only the static tables, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 25 and must stay unique and nonzero. SparseIntArray.get returns 0 for
   * a missing key, so 0 is reserved to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBOYKID = 1;

  private static final int LAYOUT_ACTIVITYBOYTWENTIES = 2;

  private static final int LAYOUT_ACTIVITYDRESS = 3;

  private static final int LAYOUT_ACTIVITYERASE = 4;

  private static final int LAYOUT_ACTIVITYGIRLKID = 5;

  private static final int LAYOUT_ACTIVITYGIRLTEENAGER = 6;

  private static final int LAYOUT_ACTIVITYIMPORT = 7;

  private static final int LAYOUT_ACTIVITYPERMISSION = 8;

  private static final int LAYOUT_ACTIVITYSAVE = 9;

  private static final int LAYOUT_ACTIVITYSTYLEBOYKID = 10;

  private static final int LAYOUT_ACTIVITYSTYLEBOYTEENAGE = 11;

  private static final int LAYOUT_ACTIVITYSTYLEGIRL = 12;

  private static final int LAYOUT_ACTIVITYSTYLEIMPORT = 13;

  private static final int LAYOUT_ADAPTERCOLOR = 14;

  private static final int LAYOUT_ADAPTERFILTER1 = 15;

  private static final int LAYOUT_ADAPTERMY = 16;

  private static final int LAYOUT_ADAPTERRECENTDRESS = 17;

  private static final int LAYOUT_NAVIGATIONPAGENEW = 18;

  private static final int LAYOUT_NEWLAYOUTCHANGES = 19;

  /**
   * Local ids need only be distinct; they do not have to follow any order of the layouts, as
   * activity_main at 20 shows.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_NEWEDITLAYOUT = 21;

  private static final int LAYOUT_USENAVIGATION = 22;

  private static final int LAYOUT_ACTIVITYCHANGECOLOR = 23;

  private static final int LAYOUT_ACTIVITYFILTER = 24;

  private static final int LAYOUT_ACTIVITYSELECTIONIMAGE = 25;

  /**
   * The capacity of 25 matches the number of entries put below. Adding a layout means adding a
   * constant, an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are R.layout resource ids and values are local ids. A layout missing from this block
    // reads back as 0 from get and is treated as foreign, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boy_kid, LAYOUT_ACTIVITYBOYKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boy_twenties, LAYOUT_ACTIVITYBOYTWENTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress, LAYOUT_ACTIVITYDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erase, LAYOUT_ACTIVITYERASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_girl_kid, LAYOUT_ACTIVITYGIRLKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_girl_teenager, LAYOUT_ACTIVITYGIRLTEENAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import, LAYOUT_ACTIVITYIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save, LAYOUT_ACTIVITYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style_boy_kid, LAYOUT_ACTIVITYSTYLEBOYKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style_boy_teenage, LAYOUT_ACTIVITYSTYLEBOYTEENAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style_girl, LAYOUT_ACTIVITYSTYLEGIRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style_import, LAYOUT_ACTIVITYSTYLEIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color, LAYOUT_ADAPTERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter1, LAYOUT_ADAPTERFILTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my, LAYOUT_ADAPTERMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recent_dress, LAYOUT_ADAPTERRECENTDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_page_new, LAYOUT_NAVIGATIONPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newlayoutchanges, LAYOUT_NEWLAYOUTCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_edit_layout, LAYOUT_NEWEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usenavigation, LAYOUT_USENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_color, LAYOUT_ACTIVITYCHANGECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_image, LAYOUT_ACTIVITYSELECTIONIMAGE);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.activity_dress maps to local id
   * 3, so the LAYOUT_ACTIVITYDRESS case runs. A root tagged "layout/activity_dress_0" yields an
   * ActivityDressBindingImpl, and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the table, including one from another module, reads back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a foreign id the view is never touched, so a view without a tag only throws when its
    // layout belongs to this module.
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant the view was inflated from; the cases below compare
      // it with their expected string.
      final Object tag = view.getTag();
      // A null tag throws here, before the switch, so the per-layout checks below only ever see a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 25 has a case, and each case returns or throws. A positive id
      // therefore never reaches the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOYKID: {
          // The constant string is the receiver of equals, so a tag of another type, such as an
          // Integer, is simply unequal and reaches the throw instead of raising a
          // ClassCastException.
          if ("layout/activity_boy_kid_0".equals(tag)) {
            return new ActivityBoyKidBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from the wrong layout or
          // variant can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_boy_kid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOYTWENTIES: {
          if ("layout/activity_boy_twenties_0".equals(tag)) {
            return new ActivityBoyTwentiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boy_twenties is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRESS: {
          if ("layout/activity_dress_0".equals(tag)) {
            return new ActivityDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERASE: {
          if ("layout/activity_erase_0".equals(tag)) {
            return new ActivityEraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_erase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIRLKID: {
          if ("layout/activity_girl_kid_0".equals(tag)) {
            return new ActivityGirlKidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_girl_kid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIRLTEENAGER: {
          if ("layout/activity_girl_teenager_0".equals(tag)) {
            return new ActivityGirlTeenagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_girl_teenager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORT: {
          if ("layout/activity_import_0".equals(tag)) {
            return new ActivityImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVE: {
          if ("layout/activity_save_0".equals(tag)) {
            return new ActivitySaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLEBOYKID: {
          if ("layout/activity_style_boy_kid_0".equals(tag)) {
            return new ActivityStyleBoyKidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_boy_kid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLEBOYTEENAGE: {
          if ("layout/activity_style_boy_teenage_0".equals(tag)) {
            return new ActivityStyleBoyTeenageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_boy_teenage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLEGIRL: {
          if ("layout/activity_style_girl_0".equals(tag)) {
            return new ActivityStyleGirlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_girl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLEIMPORT: {
          if ("layout/activity_style_import_0".equals(tag)) {
            return new ActivityStyleImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOLOR: {
          if ("layout/adapter_color_0".equals(tag)) {
            return new AdapterColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTER1: {
          if ("layout/adapter_filter1_0".equals(tag)) {
            return new AdapterFilter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMY: {
          if ("layout/adapter_my_0".equals(tag)) {
            return new AdapterMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECENTDRESS: {
          if ("layout/adapter_recent_dress_0".equals(tag)) {
            return new AdapterRecentDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recent_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONPAGENEW: {
          if ("layout/navigation_page_new_0".equals(tag)) {
            return new NavigationPageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_page_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLAYOUTCHANGES: {
          if ("layout/newlayoutchanges_0".equals(tag)) {
            return new NewlayoutchangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newlayoutchanges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWEDITLAYOUT: {
          if ("layout/new_edit_layout_0".equals(tag)) {
            return new NewEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USENAVIGATION: {
          if ("layout/usenavigation_0".equals(tag)) {
            return new UsenavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usenavigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECOLOR: {
          if ("layout/activity_change_color_0".equals(tag)) {
            return new ActivityChangeColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIONIMAGE: {
          if ("layout/activity_selection_image_0".equals(tag)) {
            return new ActivitySelectionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's, since every positive local id
    // returns or throws above.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, where the tag of the first view is checked.
   * The switch has no cases, so a known id whose first view is tagged still returns null, and an
   * unknown id returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example: "layout/adapter_my_0"
   * returns R.layout.adapter_my, while an unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding id: 0 gives "_all", 1 gives "click", and any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single new instance of the base adapters mapper
   * from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding ids, indexed by id; only convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * The class is initialized on its first use, from getLayoutId. Each key is the same tag string
   * that getDataBinder compares, so the two must stay identical for a layout to round-trip between
   * tag and id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // The capacity of 25 is the count of entries, so the map holds one key per layout with none
      // left over.
      sKeys.put("layout/activity_boy_kid_0", R.layout.activity_boy_kid);
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the id
      // returned here is one that getDataBinder accepts.
      sKeys.put("layout/activity_boy_twenties_0", R.layout.activity_boy_twenties);
      sKeys.put("layout/activity_dress_0", R.layout.activity_dress);
      sKeys.put("layout/activity_erase_0", R.layout.activity_erase);
      sKeys.put("layout/activity_girl_kid_0", R.layout.activity_girl_kid);
      sKeys.put("layout/activity_girl_teenager_0", R.layout.activity_girl_teenager);
      sKeys.put("layout/activity_import_0", R.layout.activity_import);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_save_0", R.layout.activity_save);
      sKeys.put("layout/activity_style_boy_kid_0", R.layout.activity_style_boy_kid);
      sKeys.put("layout/activity_style_boy_teenage_0", R.layout.activity_style_boy_teenage);
      sKeys.put("layout/activity_style_girl_0", R.layout.activity_style_girl);
      sKeys.put("layout/activity_style_import_0", R.layout.activity_style_import);
      sKeys.put("layout/adapter_color_0", R.layout.adapter_color);
      sKeys.put("layout/adapter_filter1_0", R.layout.adapter_filter1);
      sKeys.put("layout/adapter_my_0", R.layout.adapter_my);
      sKeys.put("layout/adapter_recent_dress_0", R.layout.adapter_recent_dress);
      sKeys.put("layout/navigation_page_new_0", R.layout.navigation_page_new);
      sKeys.put("layout/newlayoutchanges_0", R.layout.newlayoutchanges);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/new_edit_layout_0", R.layout.new_edit_layout);
      sKeys.put("layout/usenavigation_0", R.layout.usenavigation);
      sKeys.put("layout/activity_change_color_0", R.layout.activity_change_color);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      // Example: the key "layout/activity_selection_image_0" returns
      // R.layout.activity_selection_image. That id's local id is 25, which leads getDataBinder to
      // ActivitySelectionImageBindingImpl.
      sKeys.put("layout/activity_selection_image_0", R.layout.activity_selection_image);
    }
  }
}
