/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding library asks of a mapper. Layout ids are first
 * reduced to small local ids 1 to 33 through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the
 * root view's tag against the one string expected for that layout before it constructs the binding
 * class. getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString
 * turns the property ids of BR back into names. The two nested lookup classes hold those reverse
 * tables, and collectDependencies hands back one further mapper for the library to consult.
 */
package com.galdator.fasting.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.databinding.ActivityAddPostBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityFastingStartViewBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityIntroductionBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityMainBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityMineBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityPersonalBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityPostCommnetBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityPrivacyPolicyBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityProVersionPurchaseBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivitySaveMyFastingTrackBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivitySearchBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityUserPostBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityUserProfileBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityYourGoalBindingImpl;
import com.galdator.fasting.tracker.databinding.ActivityYourProfileBindingImpl;
import com.galdator.fasting.tracker.databinding.AlertDialogExportDataBindingImpl;
import com.galdator.fasting.tracker.databinding.AlertDialogTwoButtonBindingImpl;
import com.galdator.fasting.tracker.databinding.DialogUpdateProfileBindingImpl;
import com.galdator.fasting.tracker.databinding.FastingItemBindingImpl;
import com.galdator.fasting.tracker.databinding.FragmentFastingBindingImpl;
import com.galdator.fasting.tracker.databinding.FragmentForumBindingImpl;
import com.galdator.fasting.tracker.databinding.FragmentMineBindingImpl;
import com.galdator.fasting.tracker.databinding.LayoutFastingTimelineBindingImpl;
import com.galdator.fasting.tracker.databinding.LayoutGenderDialogBindingImpl;
import com.galdator.fasting.tracker.databinding.MainFrameLayoutBindingImpl;
import com.galdator.fasting.tracker.databinding.MineItemBindingImpl;
import com.galdator.fasting.tracker.databinding.ProgressbarLayoutBindingImpl;
import com.galdator.fasting.tracker.databinding.RowCommentBindingImpl;
import com.galdator.fasting.tracker.databinding.RowLoginUserCommentBindingImpl;
import com.galdator.fasting.tracker.databinding.RowPostAdmediumBindingImpl;
import com.galdator.fasting.tracker.databinding.RowPostCommentBindingImpl;
import com.galdator.fasting.tracker.databinding.RowPostFeedBindingImpl;
import com.galdator.fasting.tracker.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup methods answer null or 0 for a layout, tag or id they do not hold. They throw only
 * when a known layout arrives with a missing tag, or, in the single-view getDataBinder, with a
 * mismatched one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get answers 0 for a key it lacks, so 0
   * must stay free to mean an unknown layout. The 33 values run without gaps and follow the
   * alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYADDPOST = 1;

  private static final int LAYOUT_ACTIVITYFASTINGSTARTVIEW = 2;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMINE = 5;

  private static final int LAYOUT_ACTIVITYPERSONAL = 6;

  private static final int LAYOUT_ACTIVITYPOSTCOMMNET = 7;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 8;

  private static final int LAYOUT_ACTIVITYPROVERSIONPURCHASE = 9;

  private static final int LAYOUT_ACTIVITYSAVEMYFASTINGTRACK = 10;

  private static final int LAYOUT_ACTIVITYSEARCH = 11;

  private static final int LAYOUT_ACTIVITYUSERPOST = 12;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 13;

  private static final int LAYOUT_ACTIVITYYOURGOAL = 14;

  private static final int LAYOUT_ACTIVITYYOURPROFILE = 15;

  private static final int LAYOUT_ALERTDIALOGEXPORTDATA = 16;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 17;

  private static final int LAYOUT_DIALOGUPDATEPROFILE = 18;

  private static final int LAYOUT_FASTINGITEM = 19;

  private static final int LAYOUT_FRAGMENTFASTING = 20;

  private static final int LAYOUT_FRAGMENTFORUM = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_LAYOUTFASTINGTIMELINE = 23;

  private static final int LAYOUT_LAYOUTGENDERDIALOG = 24;

  private static final int LAYOUT_MAINFRAMELAYOUT = 25;

  private static final int LAYOUT_MINEITEM = 26;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 27;

  private static final int LAYOUT_ROWCOMMENT = 28;

  private static final int LAYOUT_ROWLOGINUSERCOMMENT = 29;

  private static final int LAYOUT_ROWPOSTADMEDIUM = 30;

  private static final int LAYOUT_ROWPOSTCOMMENT = 31;

  private static final int LAYOUT_ROWPOSTFEED = 32;

  private static final int LAYOUT_TOOLBAR = 33;

  /**
   * Maps an R.layout id to its local id. The capacity of 33 equals the number of entries put in
   * the static block, so it has room for all of them from the start; any layout id not put here
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // put pairs a layout with the constant whose case builds its binding, so adding a layout needs
    // a line here, a constant above and a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_post, LAYOUT_ACTIVITYADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fasting_start_view, LAYOUT_ACTIVITYFASTINGSTARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_commnet, LAYOUT_ACTIVITYPOSTCOMMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version_purchase, LAYOUT_ACTIVITYPROVERSIONPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_my_fasting_track, LAYOUT_ACTIVITYSAVEMYFASTINGTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_post, LAYOUT_ACTIVITYUSERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_goal, LAYOUT_ACTIVITYYOURGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_profile, LAYOUT_ACTIVITYYOURPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_export_data, LAYOUT_ALERTDIALOGEXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_profile, LAYOUT_DIALOGUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fasting_item, LAYOUT_FASTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fasting, LAYOUT_FRAGMENTFASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fasting_timeline, LAYOUT_LAYOUTFASTINGTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gender_dialog, LAYOUT_LAYOUTGENDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frame_layout, LAYOUT_MAINFRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_login_user_comment, LAYOUT_ROWLOGINUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_admedium, LAYOUT_ROWPOSTADMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_comment, LAYOUT_ROWPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_feed, LAYOUT_ROWPOSTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view in two steps: the layout id becomes a local id, then
   * the case for that id compares the view's tag with the one string it accepts. Example:
   * R.layout.fasting_item gives 19 and the LAYOUT_FASTINGITEM case runs. A tag of
   * layout/fasting_item_0 then returns a new FastingItemBindingImpl, while any other tag throws
   * IllegalArgumentException naming fasting_item.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id never put in the table
    // reads back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not in the table skips straight to the final return null. The view's tag is never
    // read for it, so a null tag there does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A known layout with no tag fails with
      // RuntimeException before the switch, never with the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The table holds only the 33 constants, each with a case that
      // returns or throws, so control leaves the switch only through one of those.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPOST: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other text, is simply unequal and falls to the throw instead of failing with a
          // cast.
          if ("layout/activity_add_post_0".equals(tag)) {
            return new ActivityAddPostBindingImpl(component, view);
          }
          // The message pairs the expected layout name with the tag actually received, so a
          // mismatch shows both sides.
          throw new IllegalArgumentException("The tag for activity_add_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTINGSTARTVIEW: {
          if ("layout/activity_fasting_start_view_0".equals(tag)) {
            return new ActivityFastingStartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fasting_start_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        // The spelling commnet is the same in the constant, the tag string and the binding class,
        // and matching here is exact.
        case  LAYOUT_ACTIVITYPOSTCOMMNET: {
          if ("layout/activity_post_commnet_0".equals(tag)) {
            return new ActivityPostCommnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_commnet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSIONPURCHASE: {
          if ("layout/activity_pro_version_purchase_0".equals(tag)) {
            return new ActivityProVersionPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEMYFASTINGTRACK: {
          if ("layout/activity_save_my_fasting_track_0".equals(tag)) {
            return new ActivitySaveMyFastingTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_my_fasting_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPOST: {
          if ("layout/activity_user_post_0".equals(tag)) {
            return new ActivityUserPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOURGOAL: {
          if ("layout/activity_your_goal_0".equals(tag)) {
            return new ActivityYourGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_your_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOURPROFILE: {
          if ("layout/activity_your_profile_0".equals(tag)) {
            return new ActivityYourProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_your_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEXPORTDATA: {
          if ("layout/alert_dialog_export_data_0".equals(tag)) {
            return new AlertDialogExportDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_export_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPROFILE: {
          if ("layout/dialog_update_profile_0".equals(tag)) {
            return new DialogUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FASTINGITEM: {
          if ("layout/fasting_item_0".equals(tag)) {
            return new FastingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fasting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFASTING: {
          if ("layout/fragment_fasting_0".equals(tag)) {
            return new FragmentFastingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fasting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if ("layout/fragment_forum_0".equals(tag)) {
            return new FragmentForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFASTINGTIMELINE: {
          if ("layout/layout_fasting_timeline_0".equals(tag)) {
            return new LayoutFastingTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fasting_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENDERDIALOG: {
          if ("layout/layout_gender_dialog_0".equals(tag)) {
            return new LayoutGenderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gender_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAMELAYOUT: {
          if ("layout/main_frame_layout_0".equals(tag)) {
            return new MainFrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frame_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if ("layout/progressbar_layout_0".equals(tag)) {
            return new ProgressbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENT: {
          if ("layout/row_comment_0".equals(tag)) {
            return new RowCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOGINUSERCOMMENT: {
          if ("layout/row_login_user_comment_0".equals(tag)) {
            return new RowLoginUserCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_login_user_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTADMEDIUM: {
          if ("layout/row_post_admedium_0".equals(tag)) {
            return new RowPostAdmediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_admedium is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTCOMMENT: {
          if ("layout/row_post_comment_0".equals(tag)) {
            return new RowPostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTFEED: {
          if ("layout/row_post_feed_0".equals(tag)) {
            return new RowPostFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_feed is invalid. Received: " + tag);
        }
        // Last case, local id 33. A layout added to the table without its own case would fall out
        // of the switch and reach return null even though it is known.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids the table does not hold, since every case returns or throws.
    // Null tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-view variant: it runs the same null-tag check on the first view of a known layout, then
   * returns null for every input. None of the 33 layouts is built from an array of root views
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so the index below cannot go
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 means unknown, and unknown layouts return null
    // without a tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout id.
   * Example: layout/toolbar_0 gives R.layout.toolbar, while layout/toolbar_1 or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front, without consulting the table.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys is what first initialises that nested class, so its map
    // is built on the first call here and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing tag's value from being unboxed, which would throw
    // NullPointerException. A found value is unboxed to its int layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id from BR into its name by plain lookup, for example 9 into model and 0 into
   * _all. Ids outside 0 to 16 have no entry, and SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first access here initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on every call, holding the data binding library's base
   * adapters mapper, so the library can consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. The JVM initialises a nested class on its first active use,
   * so these 17 strings are built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 16 must mirror the constants in BR exactly; if a BR value changes without this
     * table, a name comes back for the wrong id. Capacity 17 is the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 names _all, matching BR._all; the other ids follow BR's order by name.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "afterFastingComment");
      sKeys.put(3, "afterFastingFeel");
      sKeys.put(4, "fastHistory_Id");
      sKeys.put(5, "fastingEndTime");
      sKeys.put(6, "fastingStartTime");
      sKeys.put(7, "fastingStatus");
      sKeys.put(8, "fastingType");
      sKeys.put(9, "model");
      sKeys.put(10, "name");
      sKeys.put(11, "phone");
      sKeys.put(12, "photourl");
      sKeys.put(13, "weightCurrentTimeMili");
      sKeys.put(14, "weight_Id");
      sKeys.put(15, "weight_User");
      sKeys.put(16, "yourself");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId. Like InnerBrLookup, it is
   * initialised lazily on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 33 up to a table of 64 slots, with a resize threshold
     * of 48 at the default load factor of 0.75, so the 33 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key must be the exact tag string accepted by the matching case in getDataBinder, so a
      // tag resolved here is also accepted there.
      sKeys.put("layout/activity_add_post_0", com.galdator.fasting.tracker.R.layout.activity_add_post);
      sKeys.put("layout/activity_fasting_start_view_0", com.galdator.fasting.tracker.R.layout.activity_fasting_start_view);
      sKeys.put("layout/activity_introduction_0", com.galdator.fasting.tracker.R.layout.activity_introduction);
      sKeys.put("layout/activity_main_0", com.galdator.fasting.tracker.R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", com.galdator.fasting.tracker.R.layout.activity_mine);
      sKeys.put("layout/activity_personal_0", com.galdator.fasting.tracker.R.layout.activity_personal);
      sKeys.put("layout/activity_post_commnet_0", com.galdator.fasting.tracker.R.layout.activity_post_commnet);
      sKeys.put("layout/activity_privacy_policy_0", com.galdator.fasting.tracker.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_pro_version_purchase_0", com.galdator.fasting.tracker.R.layout.activity_pro_version_purchase);
      sKeys.put("layout/activity_save_my_fasting_track_0", com.galdator.fasting.tracker.R.layout.activity_save_my_fasting_track);
      sKeys.put("layout/activity_search_0", com.galdator.fasting.tracker.R.layout.activity_search);
      sKeys.put("layout/activity_user_post_0", com.galdator.fasting.tracker.R.layout.activity_user_post);
      sKeys.put("layout/activity_user_profile_0", com.galdator.fasting.tracker.R.layout.activity_user_profile);
      sKeys.put("layout/activity_your_goal_0", com.galdator.fasting.tracker.R.layout.activity_your_goal);
      sKeys.put("layout/activity_your_profile_0", com.galdator.fasting.tracker.R.layout.activity_your_profile);
      sKeys.put("layout/alert_dialog_export_data_0", com.galdator.fasting.tracker.R.layout.alert_dialog_export_data);
      sKeys.put("layout/alert_dialog_two_button_0", com.galdator.fasting.tracker.R.layout.alert_dialog_two_button);
      sKeys.put("layout/dialog_update_profile_0", com.galdator.fasting.tracker.R.layout.dialog_update_profile);
      sKeys.put("layout/fasting_item_0", com.galdator.fasting.tracker.R.layout.fasting_item);
      sKeys.put("layout/fragment_fasting_0", com.galdator.fasting.tracker.R.layout.fragment_fasting);
      sKeys.put("layout/fragment_forum_0", com.galdator.fasting.tracker.R.layout.fragment_forum);
      sKeys.put("layout/fragment_mine_0", com.galdator.fasting.tracker.R.layout.fragment_mine);
      sKeys.put("layout/layout_fasting_timeline_0", com.galdator.fasting.tracker.R.layout.layout_fasting_timeline);
      sKeys.put("layout/layout_gender_dialog_0", com.galdator.fasting.tracker.R.layout.layout_gender_dialog);
      sKeys.put("layout/main_frame_layout_0", com.galdator.fasting.tracker.R.layout.main_frame_layout);
      sKeys.put("layout/mine_item_0", com.galdator.fasting.tracker.R.layout.mine_item);
      sKeys.put("layout/progressbar_layout_0", com.galdator.fasting.tracker.R.layout.progressbar_layout);
      sKeys.put("layout/row_comment_0", com.galdator.fasting.tracker.R.layout.row_comment);
      sKeys.put("layout/row_login_user_comment_0", com.galdator.fasting.tracker.R.layout.row_login_user_comment);
      sKeys.put("layout/row_post_admedium_0", com.galdator.fasting.tracker.R.layout.row_post_admedium);
      sKeys.put("layout/row_post_comment_0", com.galdator.fasting.tracker.R.layout.row_post_comment);
      sKeys.put("layout/row_post_feed_0", com.galdator.fasting.tracker.R.layout.row_post_feed);
      sKeys.put("layout/toolbar_0", com.galdator.fasting.tracker.R.layout.toolbar);
    }
  }
}
