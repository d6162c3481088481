/*
 * Resolves this module's layouts to their binding classes. A static SparseIntArray turns a layout
 * resource id into a local id from 1 to 7. getDataBinder then checks the root view's tag against
 * the expected tag string before building the matching binding. getLayoutId and
 * convertBrIdToString do the reverse lookups through two lazily loaded holder tables.
 * collectDependencies lists three further mappers. Every table is filled in a static initializer
 * and only read afterwards.
 */
package com.zenvobex.lawyer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvobex.lawyer.databinding.ActivityBenefitDetailBindingImpl;
import com.zenvobex.lawyer.databinding.ActivityMyAppealBindingImpl;
import com.zenvobex.lawyer.databinding.ActivityOrderAdvisorBindingImpl;
import com.zenvobex.lawyer.databinding.ActivityPersonEditBindingImpl;
import com.zenvobex.lawyer.databinding.ActivityRoomBindingImpl;
import com.zenvobex.lawyer.databinding.ActivityRoomReceiveBindingImpl;
import com.zenvobex.lawyer.databinding.ActivitySubmitRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBENEFITDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMYAPPEAL = 2;

  private static final int LAYOUT_ACTIVITYORDERADVISOR = 3;

  private static final int LAYOUT_ACTIVITYPERSONEDIT = 4;

  private static final int LAYOUT_ACTIVITYROOM = 5;

  private static final int LAYOUT_ACTIVITYROOMRECEIVE = 6;

  private static final int LAYOUT_ACTIVITYSUBMITRECORD = 7;

  /**
   * Filled once in the static block below with the seven layout resource ids, and read by both
   * getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benefit_detail, LAYOUT_ACTIVITYBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_appeal, LAYOUT_ACTIVITYMYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_advisor, LAYOUT_ACTIVITYORDERADVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_edit, LAYOUT_ACTIVITYPERSONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_receive, LAYOUT_ACTIVITYROOMRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_record, LAYOUT_ACTIVITYSUBMITRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, which skips the whole branch and reaches the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag picks the accepted binding, so an untagged view is treated as an error
      // rather than as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.activity_room looks up to 5, so the tag must equal
      // "layout/activity_room_0" to yield an ActivityRoomBindingImpl. Any other tag for that
      // layout throws IllegalArgumentException, and the message includes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBENEFITDETAIL: {
          if ("layout/activity_benefit_detail_0".equals(tag)) {
            return new ActivityBenefitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPEAL: {
          if ("layout/activity_my_appeal_0".equals(tag)) {
            return new ActivityMyAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERADVISOR: {
          if ("layout/activity_order_advisor_0".equals(tag)) {
            return new ActivityOrderAdvisorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_advisor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONEDIT: {
          if ("layout/activity_person_edit_0".equals(tag)) {
            return new ActivityPersonEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOM: {
          if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMRECEIVE: {
          if ("layout/activity_room_receive_0".equals(tag)) {
            return new ActivityRoomReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITRECORD: {
          if ("layout/activity_submit_record_0".equals(tag)) {
            return new ActivitySubmitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_record is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not in this mapper's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can arise
    // here.
    if (views == null || views.length == 0) {
      return null;
    }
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
    // A null tag and any tag absent from the map both give 0, the same value the SparseIntArray
    // lookup uses for "unknown".
    if (tag == null) {
      return 0;
    }
    // A missing key yields a null Integer, which the ternary turns into 0 rather than unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 3 gives "isLight" but 9
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and a new list with new mapper instances
    // is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zenvobex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block of this holder runs only on first access, from convertBrIdToString, so the
   * id-to-name table is built lazily. Its entries mirror the BR constants one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "fileType");
      sKeys.put(3, "isLight");
      sKeys.put(4, "isOrder");
      sKeys.put(5, "roomType");
      sKeys.put(6, "source");
      sKeys.put(7, "status");
      sKeys.put(8, "type");

    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps to the layout resource id
   * whose branch accepts that tag. The table is loaded on the first getLayoutId call that gets a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_benefit_detail_0", R.layout.activity_benefit_detail);
      sKeys.put("layout/activity_my_appeal_0", R.layout.activity_my_appeal);
      sKeys.put("layout/activity_order_advisor_0", R.layout.activity_order_advisor);
      sKeys.put("layout/activity_person_edit_0", R.layout.activity_person_edit);
      sKeys.put("layout/activity_room_0", R.layout.activity_room);
      sKeys.put("layout/activity_room_receive_0", R.layout.activity_room_receive);
      sKeys.put("layout/activity_submit_record_0", R.layout.activity_submit_record);

    }
  }
}
