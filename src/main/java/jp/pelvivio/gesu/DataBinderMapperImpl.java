/*
 * Turns an inflated layout's root view into the matching typed binding object, and maps layout
 * tags and variable ids back to their resource ids and names. A call to getDataBinder first
 * converts the resource layout id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then switches on that number and checks the root view's tag before building the binding.
 * getLayoutId answers the reverse question, from tag string to resource id, through
 * InnerLayoutIdLookup. The two tables, the LAYOUT_ constants and the switch cases describe the
 * same 31 layouts, so they must be edited together. collectDependencies adds the base adapters
 * mapper so that its bindings are consulted as well.
 */
package jp.pelvivio.gesu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pelvivio.gesu.databinding.ActivityTabBindingImpl;
import jp.pelvivio.gesu.databinding.ActivityTalkBindingImpl;
import jp.pelvivio.gesu.databinding.ActivityTalkGroupInRowBindingImpl;
import jp.pelvivio.gesu.databinding.ActivityTelephoneAlarmBindingImpl;
import jp.pelvivio.gesu.databinding.ActivityTelephoneAlarmNotificationBindingImpl;
import jp.pelvivio.gesu.databinding.ActivityTelephoneBindingImpl;
import jp.pelvivio.gesu.databinding.ActivityTwitterBindingImpl;
import jp.pelvivio.gesu.databinding.ActivityUserInitBindingImpl;
import jp.pelvivio.gesu.databinding.AdLayoutBindingImpl;
import jp.pelvivio.gesu.databinding.AdLayoutTalkBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentInterAdBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentProfileDetailBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentProfileDialogBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentProfileUserBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentSetRepeatBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentSetSoundBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentSetVoiceDialogBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentSetVoiceRowBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentTab0HeaderBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentTab0RowBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentTab1RowBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentTab2RowBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentTab3BindingImpl;
import jp.pelvivio.gesu.databinding.FragmentTab3RowBindingImpl;
import jp.pelvivio.gesu.databinding.FragmentTab4BindingImpl;
import jp.pelvivio.gesu.databinding.FragmentVoiceDownloadDialogBindingImpl;
import jp.pelvivio.gesu.databinding.ReviewBindingImpl;
import jp.pelvivio.gesu.databinding.TalkReplyChoicesBindingImpl;
import jp.pelvivio.gesu.databinding.TalkReplyStampBindingImpl;
import jp.pelvivio.gesu.databinding.TalkUpperBarLayoutBindingImpl;

/**
 * The mapper keeps no per-instance state: every table is static and is filled once during class
 * initialization. Any instance therefore gives the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run densely from 1 to 31 and zero is left unused. That matters because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can only ever mean "layout not
   * handled by this mapper".
   */
  private static final int LAYOUT_ACTIVITYTAB = 1;

  private static final int LAYOUT_ACTIVITYTALK = 2;

  private static final int LAYOUT_ACTIVITYTALKGROUPINROW = 3;

  private static final int LAYOUT_ACTIVITYTELEPHONE = 4;

  private static final int LAYOUT_ACTIVITYTELEPHONEALARM = 5;

  private static final int LAYOUT_ACTIVITYTELEPHONEALARMNOTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYTWITTER = 7;

  private static final int LAYOUT_ACTIVITYUSERINIT = 8;

  private static final int LAYOUT_ADLAYOUT = 9;

  private static final int LAYOUT_ADLAYOUTTALK = 10;

  private static final int LAYOUT_FRAGMENTINTERAD = 11;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 12;

  private static final int LAYOUT_FRAGMENTPROFILEDIALOG = 13;

  private static final int LAYOUT_FRAGMENTPROFILEUSER = 14;

  private static final int LAYOUT_FRAGMENTSETALARM = 15;

  private static final int LAYOUT_FRAGMENTSETREPEAT = 16;

  private static final int LAYOUT_FRAGMENTSETSOUND = 17;

  private static final int LAYOUT_FRAGMENTSETVOICEDIALOG = 18;

  private static final int LAYOUT_FRAGMENTSETVOICEROW = 19;

  private static final int LAYOUT_FRAGMENTTAB0HEADER = 20;

  private static final int LAYOUT_FRAGMENTTAB0ROW = 21;

  private static final int LAYOUT_FRAGMENTTAB1ROW = 22;

  private static final int LAYOUT_FRAGMENTTAB2ROW = 23;

  private static final int LAYOUT_FRAGMENTTAB3 = 24;

  private static final int LAYOUT_FRAGMENTTAB3ROW = 25;

  private static final int LAYOUT_FRAGMENTTAB4 = 26;

  private static final int LAYOUT_FRAGMENTVOICEDOWNLOADDIALOG = 27;

  private static final int LAYOUT_REVIEW = 28;

  private static final int LAYOUT_TALKREPLYCHOICES = 29;

  private static final int LAYOUT_TALKREPLYSTAMP = 30;

  private static final int LAYOUT_TALKUPPERBARLAYOUT = 31;

  /**
   * Maps the resource id from R.layout to the internal LAYOUT_ number used by the switch in
   * getDataBinder. The initial capacity of 31 equals the number of entries put below, so filling
   * the table does not force a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Adding a layout means adding four things that must agree: a constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If the put is missing, the layout
    // silently gets null from getDataBinder instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.activity_talk, LAYOUT_ACTIVITYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.activity_talk_group_in_row, LAYOUT_ACTIVITYTALKGROUPINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.activity_telephone, LAYOUT_ACTIVITYTELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.activity_telephone_alarm, LAYOUT_ACTIVITYTELEPHONEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.activity_telephone_alarm_notification, LAYOUT_ACTIVITYTELEPHONEALARMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.activity_twitter, LAYOUT_ACTIVITYTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.activity_user_init, LAYOUT_ACTIVITYUSERINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.ad_layout, LAYOUT_ADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.ad_layout_talk, LAYOUT_ADLAYOUTTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_inter_ad, LAYOUT_FRAGMENTINTERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_profile_dialog, LAYOUT_FRAGMENTPROFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_profile_user, LAYOUT_FRAGMENTPROFILEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_set_alarm, LAYOUT_FRAGMENTSETALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_set_repeat, LAYOUT_FRAGMENTSETREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_set_sound, LAYOUT_FRAGMENTSETSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_set_voice_dialog, LAYOUT_FRAGMENTSETVOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_set_voice_row, LAYOUT_FRAGMENTSETVOICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_tab0_header, LAYOUT_FRAGMENTTAB0HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_tab0_row, LAYOUT_FRAGMENTTAB0ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_tab1_row, LAYOUT_FRAGMENTTAB1ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_tab2_row, LAYOUT_FRAGMENTTAB2ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_tab3, LAYOUT_FRAGMENTTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_tab3_row, LAYOUT_FRAGMENTTAB3ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_tab4, LAYOUT_FRAGMENTTAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.fragment_voice_download_dialog, LAYOUT_FRAGMENTVOICEDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.review, LAYOUT_REVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.talk_reply_choices, LAYOUT_TALKREPLYCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.talk_reply_stamp, LAYOUT_TALKREPLYSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pelvivio.gesu.R.layout.talk_upper_bar_layout, LAYOUT_TALKUPPERBARLAYOUT);
  }

  /**
   * Worked case: layoutId R.layout.review resolves to internal id 28, LAYOUT_REVIEW. With a root
   * tag equal to "layout/review_0" the call returns a new ReviewBindingImpl; with any other
   * non-null tag it throws IllegalArgumentException. A resource id missing from the table skips
   * every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup yields 0 for ids that were never registered, so the test on the next line is what
    // separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled. An unknown layout with an
      // untagged view still returns null quietly rather than throwing.
      final Object tag = view.getTag();
      // For a handled layout, a missing tag is treated as a hard error, not as "no binding". The
      // RuntimeException reaches the caller that asked for the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name wrapped as "layout/<name>_0". The
      // comparison is "literal".equals(tag), so a tag that is not a String is never equal and
      // falls into that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTAB: {
          if("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          // Every case ends in a throw rather than a break. No case can fall through into the next
          // case or reach the final return null.
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALK: {
          if("layout/activity_talk_0".equals(tag)) {
            return new ActivityTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALKGROUPINROW: {
          if("layout/activity_talk_group_in_row_0".equals(tag)) {
            return new ActivityTalkGroupInRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk_group_in_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEPHONE: {
          if("layout/activity_telephone_0".equals(tag)) {
            return new ActivityTelephoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telephone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEPHONEALARM: {
          if("layout/activity_telephone_alarm_0".equals(tag)) {
            return new ActivityTelephoneAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telephone_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEPHONEALARMNOTIFICATION: {
          if("layout/activity_telephone_alarm_notification_0".equals(tag)) {
            return new ActivityTelephoneAlarmNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telephone_alarm_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWITTER: {
          if("layout/activity_twitter_0".equals(tag)) {
            return new ActivityTwitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINIT: {
          if("layout/activity_user_init_0".equals(tag)) {
            return new ActivityUserInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ADLAYOUT: {
          if("layout/ad_layout_0".equals(tag)) {
            return new AdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADLAYOUTTALK: {
          if("layout/ad_layout_talk_0".equals(tag)) {
            return new AdLayoutTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_layout_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERAD: {
          if("layout/fragment_inter_ad_0".equals(tag)) {
            // The binding constructor receives the caller's component and the tagged root view
            // unchanged. The same holds for every case in this switch.
            return new FragmentInterAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inter_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAIL: {
          if("layout/fragment_profile_detail_0".equals(tag)) {
            return new FragmentProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDIALOG: {
          if("layout/fragment_profile_dialog_0".equals(tag)) {
            return new FragmentProfileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEUSER: {
          if("layout/fragment_profile_user_0".equals(tag)) {
            return new FragmentProfileUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETALARM: {
          if("layout/fragment_set_alarm_0".equals(tag)) {
            return new FragmentSetAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETREPEAT: {
          if("layout/fragment_set_repeat_0".equals(tag)) {
            return new FragmentSetRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETSOUND: {
          if("layout/fragment_set_sound_0".equals(tag)) {
            return new FragmentSetSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETVOICEDIALOG: {
          if("layout/fragment_set_voice_dialog_0".equals(tag)) {
            return new FragmentSetVoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_voice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETVOICEROW: {
          if("layout/fragment_set_voice_row_0".equals(tag)) {
            return new FragmentSetVoiceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_voice_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB0HEADER: {
          if("layout/fragment_tab0_header_0".equals(tag)) {
            return new FragmentTab0HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab0_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB0ROW: {
          if("layout/fragment_tab0_row_0".equals(tag)) {
            return new FragmentTab0RowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab0_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB1ROW: {
          if("layout/fragment_tab1_row_0".equals(tag)) {
            return new FragmentTab1RowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab1_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB2ROW: {
          if("layout/fragment_tab2_row_0".equals(tag)) {
            return new FragmentTab2RowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab2_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB3: {
          if("layout/fragment_tab3_0".equals(tag)) {
            return new FragmentTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB3ROW: {
          if("layout/fragment_tab3_row_0".equals(tag)) {
            return new FragmentTab3RowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab3_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB4: {
          if("layout/fragment_tab4_0".equals(tag)) {
            return new FragmentTab4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab4 is invalid. Received: " + tag);
        }
        // The tag strings in these cases must match the keys in InnerLayoutIdLookup character for
        // character. Otherwise getLayoutId and getDataBinder would disagree about the same layout.
        case  LAYOUT_FRAGMENTVOICEDOWNLOADDIALOG: {
          if("layout/fragment_voice_download_dialog_0".equals(tag)) {
            return new FragmentVoiceDownloadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEW: {
          if("layout/review_0".equals(tag)) {
            return new ReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKREPLYCHOICES: {
          if("layout/talk_reply_choices_0".equals(tag)) {
            return new TalkReplyChoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_reply_choices is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKREPLYSTAMP: {
          if("layout/talk_reply_stamp_0".equals(tag)) {
            return new TalkReplyStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_reply_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKUPPERBARLAYOUT: {
          if("layout/talk_upper_bar_layout_0".equals(tag)) {
            return new TalkUpperBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_upper_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Callers must be ready
    // for null here.
    return null;
  }

  /**
   * Variant for a layout that comes with several root views. A null or empty array returns null
   * before any lookup. Only views[0] is inspected, so a null first element would throw
   * NullPointerException on getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view method, an unknown layout id returns null without looking at any tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A handled layout id with an untagged first view still throws here, even though no
        // binding can be produced afterwards.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any handled layout id with a tagged first view, control
      // drops through to the final null. The multi-view path therefore never yields a binding for
      // these 31 layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout resource id. For example,
   * "layout/fragment_tab4_0" gives R.layout.fragment_tab4. A null tag or an unlisted string gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps the null case explicit and gives the same 0 that a missing key
    // produces below.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary on the next line converts that to 0;
    // returning tmpVal directly would unbox null and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name using InnerBrLookup. Ids 0 to 3 map to "_all",
   * "activity", "onClickListener" and "viewModel". Any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding one newly created base adapters mapper on every call. Its
   * bindings are then also available alongside the layouts listed here. The capacity of 1 matches
   * the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class delays building it until convertBrIdToString first touches
   * sKeys. Java initializes a static nested class on its first active use, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four ids stored. The ids are the keys, so two puts with the
     * same id would keep only the later name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is bound to "_all", a name distinct from every real variable name in the table. The
      // real variables start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call that gets past the null check.
   * It holds the inverse of the tag checks in getDataBinder: each accepted tag string maps back to
   * its resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 is only an initial size hint: HashMap resizes once it passes its load
     * factor, so the value does not limit how many entries it can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // The keys follow the form "layout/<resource name>_0" and must equal the literals compared
      // in getDataBinder. A duplicate key would overwrite the earlier resource id without any
      // error.
      sKeys.put("layout/activity_tab_0", jp.pelvivio.gesu.R.layout.activity_tab);
      sKeys.put("layout/activity_talk_0", jp.pelvivio.gesu.R.layout.activity_talk);
      sKeys.put("layout/activity_talk_group_in_row_0", jp.pelvivio.gesu.R.layout.activity_talk_group_in_row);
      sKeys.put("layout/activity_telephone_0", jp.pelvivio.gesu.R.layout.activity_telephone);
      sKeys.put("layout/activity_telephone_alarm_0", jp.pelvivio.gesu.R.layout.activity_telephone_alarm);
      sKeys.put("layout/activity_telephone_alarm_notification_0", jp.pelvivio.gesu.R.layout.activity_telephone_alarm_notification);
      sKeys.put("layout/activity_twitter_0", jp.pelvivio.gesu.R.layout.activity_twitter);
      sKeys.put("layout/activity_user_init_0", jp.pelvivio.gesu.R.layout.activity_user_init);
      sKeys.put("layout/ad_layout_0", jp.pelvivio.gesu.R.layout.ad_layout);
      sKeys.put("layout/ad_layout_talk_0", jp.pelvivio.gesu.R.layout.ad_layout_talk);
      sKeys.put("layout/fragment_inter_ad_0", jp.pelvivio.gesu.R.layout.fragment_inter_ad);
      sKeys.put("layout/fragment_profile_detail_0", jp.pelvivio.gesu.R.layout.fragment_profile_detail);
      sKeys.put("layout/fragment_profile_dialog_0", jp.pelvivio.gesu.R.layout.fragment_profile_dialog);
      sKeys.put("layout/fragment_profile_user_0", jp.pelvivio.gesu.R.layout.fragment_profile_user);
      sKeys.put("layout/fragment_set_alarm_0", jp.pelvivio.gesu.R.layout.fragment_set_alarm);
      sKeys.put("layout/fragment_set_repeat_0", jp.pelvivio.gesu.R.layout.fragment_set_repeat);
      sKeys.put("layout/fragment_set_sound_0", jp.pelvivio.gesu.R.layout.fragment_set_sound);
      sKeys.put("layout/fragment_set_voice_dialog_0", jp.pelvivio.gesu.R.layout.fragment_set_voice_dialog);
      sKeys.put("layout/fragment_set_voice_row_0", jp.pelvivio.gesu.R.layout.fragment_set_voice_row);
      sKeys.put("layout/fragment_tab0_header_0", jp.pelvivio.gesu.R.layout.fragment_tab0_header);
      sKeys.put("layout/fragment_tab0_row_0", jp.pelvivio.gesu.R.layout.fragment_tab0_row);
      sKeys.put("layout/fragment_tab1_row_0", jp.pelvivio.gesu.R.layout.fragment_tab1_row);
      sKeys.put("layout/fragment_tab2_row_0", jp.pelvivio.gesu.R.layout.fragment_tab2_row);
      sKeys.put("layout/fragment_tab3_0", jp.pelvivio.gesu.R.layout.fragment_tab3);
      sKeys.put("layout/fragment_tab3_row_0", jp.pelvivio.gesu.R.layout.fragment_tab3_row);
      sKeys.put("layout/fragment_tab4_0", jp.pelvivio.gesu.R.layout.fragment_tab4);
      sKeys.put("layout/fragment_voice_download_dialog_0", jp.pelvivio.gesu.R.layout.fragment_voice_download_dialog);
      sKeys.put("layout/review_0", jp.pelvivio.gesu.R.layout.review);
      sKeys.put("layout/talk_reply_choices_0", jp.pelvivio.gesu.R.layout.talk_reply_choices);
      sKeys.put("layout/talk_reply_stamp_0", jp.pelvivio.gesu.R.layout.talk_reply_stamp);
      sKeys.put("layout/talk_upper_bar_layout_0", jp.pelvivio.gesu.R.layout.talk_upper_bar_layout);
    }
  }
}
