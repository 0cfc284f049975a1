/*
 * Resolves data binding requests for this app's layouts: it turns a layout resource id plus an
 * inflated root view into the matching binding object, a tag string back into a layout resource
 * id, and a binding variable id into its name. A static SparseIntArray first maps each R.layout id
 * to a local number from 1 to 128. getDataBinder then checks the root view's tag against the
 * single tag expected for that number and constructs the binding class, passing numbers 110 to 128
 * on to internalGetViewDataBinding0. getLayoutId and convertBrIdToString read two nested holder
 * tables instead, and every table is filled once during class initialization and only read
 * afterwards.
 */
package com.dallatia.camviewplus;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.databinding.AboutFragBindingImpl;
import com.dallatia.camviewplus.databinding.AboutItemBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCardDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacealarmsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFaceinfomodifyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacelistBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityHelpBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityLogManagerBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowDeviceQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityWifiDeviceCaptrueBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityWifiSettingBindingImpl;
import com.dallatia.camviewplus.databinding.BaseHeaderTitleBarBindingImpl;
import com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAddActBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.FileFragBindingImpl;
import com.dallatia.camviewplus.databinding.FileGridItemBindingImpl;
import com.dallatia.camviewplus.databinding.FileListItemBindingImpl;
import com.dallatia.camviewplus.databinding.FishEyeViewBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentBaseBindingImpl;
import com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.HelpFragBindingImpl;
import com.dallatia.camviewplus.databinding.HelpItemBindingImpl;
import com.dallatia.camviewplus.databinding.HelpviewListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlbumfileitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacelistitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacesearchresultitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacethumbnailsitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSplitBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSwitchtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutTextviewtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.LiveGroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl;
import com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl;
import com.dallatia.camviewplus.databinding.LivevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LocalFragBindingImpl;
import com.dallatia.camviewplus.databinding.LogItemBindingImpl;
import com.dallatia.camviewplus.databinding.MenuItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationFragBindingImpl;
import com.dallatia.camviewplus.databinding.OnlineItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemotesettingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.ServerListFragBindingImpl;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl;
import com.dallatia.camviewplus.databinding.StreamTypeBindingImpl;
import com.dallatia.camviewplus.databinding.TalkViewBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl;
import com.dallatia.camviewplus.databinding.VideoviewItemBindingImpl;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses DataBinderMapper so the data binding runtime can query it through the overridden
 * methods below. It declares no instance fields, so separate instances answer identically and all
 * lookup data sits in static tables. A layout only becomes bindable here when it has a LAYOUT_
 * number, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case that checks its tag, and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 128 without gaps, one per layout, in the order of the
   * layout names. They start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 must stay unused to mean that a resource id is not handled here. Each value must be
   * unique, since the values double as case labels and Java rejects duplicate labels within one
   * switch.
   */
  private static final int LAYOUT_ABOUTFRAG = 1;

  private static final int LAYOUT_ABOUTITEM = 2;

  private static final int LAYOUT_ACTIVITYADDEXTFACEINFOS = 3;

  private static final int LAYOUT_ACTIVITYAIADDFACES = 4;

  private static final int LAYOUT_ACTIVITYALBUMFILE = 5;

  private static final int LAYOUT_ACTIVITYCARDDEVICE = 6;

  private static final int LAYOUT_ACTIVITYCHANNELPOLICY = 7;

  private static final int LAYOUT_ACTIVITYCHANNELSELECTION = 8;

  private static final int LAYOUT_ACTIVITYFACEALARMOUTSETTING = 9;

  private static final int LAYOUT_ACTIVITYFACEALARMSETTING = 10;

  private static final int LAYOUT_ACTIVITYFACECAMERA = 11;

  private static final int LAYOUT_ACTIVITYFACEGROUPMODIFY = 12;

  private static final int LAYOUT_ACTIVITYFACEGROUPS = 13;

  private static final int LAYOUT_ACTIVITYFACEGROUPSELECTION = 14;

  private static final int LAYOUT_ACTIVITYFACEINFOMODIFY = 15;

  private static final int LAYOUT_ACTIVITYFACELIST = 16;

  private static final int LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME = 17;

  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAY = 18;

  /**
   * The _land layout gets its own number, binding class and expected tag, separate from
   * activity_facethumbnailsplay at 18, so the resource id actually inflated decides which binding
   * type is built. The same pairing appears at 29 and 30, 95 and 96, and 114 and 115.
   */
  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND = 19;

  private static final int LAYOUT_ACTIVITYHELP = 20;

  private static final int LAYOUT_ACTIVITYIMPORTDEVICE = 21;

  private static final int LAYOUT_ACTIVITYLOGMANAGER = 22;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 23;

  private static final int LAYOUT_ACTIVITYONLINEDEVICE = 24;

  private static final int LAYOUT_ACTIVITYPAIR = 25;

  private static final int LAYOUT_ACTIVITYPLAYBACKSETTING = 26;

  private static final int LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED = 27;

  private static final int LAYOUT_ACTIVITYPUSHSUBSCRIPTION = 28;

  private static final int LAYOUT_ACTIVITYRECORDPLAY = 29;

  private static final int LAYOUT_ACTIVITYRECORDPLAYLAND = 30;

  private static final int LAYOUT_ACTIVITYREMOTESETTING = 31;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGAREASET = 32;

  private static final int LAYOUT_ACTIVITYSEARCHBYNAME = 33;

  private static final int LAYOUT_ACTIVITYSEARCHSNAPEDFACES = 34;

  private static final int LAYOUT_ACTIVITYSELECTION = 35;

  private static final int LAYOUT_ACTIVITYSHOWDEVICEQR = 36;

  private static final int LAYOUT_ACTIVITYSHOWGETSNAPEDFACES = 37;

  private static final int LAYOUT_ACTIVITYSNAPEDFACESDETAILS = 38;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 39;

  private static final int LAYOUT_ACTIVITYTHUMBNAIL = 40;

  private static final int LAYOUT_ACTIVITYWIFIDEVICECAPTRUE = 41;

  private static final int LAYOUT_ACTIVITYWIFISETTING = 42;

  private static final int LAYOUT_BASEHEADERTITLEBAR = 43;

  private static final int LAYOUT_DEVCHANNELLAYOUT = 44;

  private static final int LAYOUT_DEVICEADDACT = 45;

  private static final int LAYOUT_DEVICELISTITEM = 46;

  private static final int LAYOUT_FILEFRAG = 47;

  private static final int LAYOUT_FILEGRIDITEM = 48;

  private static final int LAYOUT_FILELISTITEM = 49;

  private static final int LAYOUT_FISHEYEVIEW = 50;

  private static final int LAYOUT_FRAGMENTBASE = 51;

  private static final int LAYOUT_GROUPCHANNELITEM = 52;

  private static final int LAYOUT_GROUPDEVICEITEM = 53;

  private static final int LAYOUT_GROUPCHANNELTOOLBARLAYOUT = 54;

  private static final int LAYOUT_HELPFRAG = 55;

  private static final int LAYOUT_HELPITEM = 56;

  private static final int LAYOUT_HELPVIEWLISTITEM = 57;

  private static final int LAYOUT_IMPORTDEVICELISTITEM = 58;

  private static final int LAYOUT_ITEMLOCAL = 59;

  private static final int LAYOUT_ITEMLOCALCONFIG = 60;

  private static final int LAYOUT_ITEMLOCALTYPE2 = 61;

  private static final int LAYOUT_ITEMPTZCURISE = 62;

  private static final int LAYOUT_ITEMPTZPRESET = 63;

  private static final int LAYOUT_LAYOUTALARM = 64;

  private static final int LAYOUT_LAYOUTALBUMFILEITEM = 65;

  private static final int LAYOUT_LAYOUTCHANNELPOLICYITEM = 66;

  private static final int LAYOUT_LAYOUTCHANNELSELECTIONITEM = 67;

  private static final int LAYOUT_LAYOUTEDITTEXTTYPE1 = 68;

  private static final int LAYOUT_LAYOUTEDITTEXTTYPE2 = 69;

  private static final int LAYOUT_LAYOUTFACEDETECTIONVIEW = 70;

  private static final int LAYOUT_LAYOUTFACEGROUPSELECTIONITEM = 71;

  private static final int LAYOUT_LAYOUTFACEINTELLIGENCE = 72;

  private static final int LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR = 73;

  private static final int LAYOUT_LAYOUTFACELISTITEM = 74;

  private static final int LAYOUT_LAYOUTFACEPLAYTOOLLAND = 75;

  private static final int LAYOUT_LAYOUTFACESEARCHRESULTITEM = 76;

  private static final int LAYOUT_LAYOUTFACETHUMBNAILSITEM = 77;

  private static final int LAYOUT_LAYOUTFACEVIDEOVIEWER = 78;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL0 = 79;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL1 = 80;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL2 = 81;

  private static final int LAYOUT_LAYOUTLEVEL0 = 82;

  private static final int LAYOUT_LAYOUTLEVEL1 = 83;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSETTING = 84;

  private static final int LAYOUT_LAYOUTPAGERTHUMBNAILS = 85;

  private static final int LAYOUT_LAYOUTSCALABLETIMEBARVIEW = 86;

  private static final int LAYOUT_LAYOUTSELECTIONITEM = 87;

  private static final int LAYOUT_LAYOUTSPLIT = 88;

  private static final int LAYOUT_LAYOUTSWITCHTYPE1 = 89;

  private static final int LAYOUT_LAYOUTTEXTVIEWTYPE1 = 90;

  private static final int LAYOUT_LIVECHANNELGROUPITEM = 91;

  private static final int LAYOUT_LIVECHANNELITEM = 92;

  private static final int LAYOUT_LIVEDEVICEITEM = 93;

  private static final int LAYOUT_LIVEEDITGROUP = 94;

  private static final int LAYOUT_LIVEFRAG = 95;

  private static final int LAYOUT_LIVEFRAGLAND = 96;

  private static final int LAYOUT_LIVEGROUPCHANNELITEM = 97;

  private static final int LAYOUT_LIVEPTZTOOL = 98;

  private static final int LAYOUT_LIVETOOLLANDNAV = 99;

  private static final int LAYOUT_LIVEVIDEOVIEWER = 100;

  private static final int LAYOUT_LOCALFRAG = 101;

  private static final int LAYOUT_LOGITEM = 102;

  private static final int LAYOUT_MENUITEM = 103;

  private static final int LAYOUT_NOTIFICATIONFRAG = 104;

  private static final int LAYOUT_ONLINEITEM = 105;

  private static final int LAYOUT_RECORDPLAYVIDEOVIEWER = 106;

  private static final int LAYOUT_RECORDTYPEITEM = 107;

  private static final int LAYOUT_RECORDTYPELAYOUT = 108;

  /**
   * 109 is the highest number handled directly in the first switch of getDataBinder; any number
   * without a case there is handed to internalGetViewDataBinding0, which returns null if it does
   * not list the number either.
   */
  private static final int LAYOUT_REMOTEDEVCHANNELLAYOUT = 109;

  /**
   * Numbers 110 through 128, starting here, are resolved by internalGetViewDataBinding0, which
   * getDataBinder calls only after its own switch has found no case for the number.
   */
  private static final int LAYOUT_REMOTESETTINGLAYOUT = 110;

  private static final int LAYOUT_REMOTESETTINGVIDEOVIEWER = 111;

  private static final int LAYOUT_REMOTEPLAYBACKCHANNELITEM = 112;

  private static final int LAYOUT_REMOTEPLAYBACKDEVICEITEM = 113;

  private static final int LAYOUT_REMOTEPLAYBACKFRAG = 114;

  private static final int LAYOUT_REMOTEPLAYBACKFRAGLAND = 115;

  private static final int LAYOUT_REMOTEPLAYBACKVIDEOVIEWER = 116;

  private static final int LAYOUT_REMOTESETTINGDEVICEITEM = 117;

  private static final int LAYOUT_SERVERLISTFRAG = 118;

  private static final int LAYOUT_SNAPSHOTDISPLAY = 119;

  private static final int LAYOUT_STREAMTYPE = 120;

  private static final int LAYOUT_TALKVIEW = 121;

  private static final int LAYOUT_THUMBNAILITEM = 122;

  private static final int LAYOUT_THUMBNAILLAYOUT = 123;

  private static final int LAYOUT_TOOLBARLAYOUT = 124;

  private static final int LAYOUT_TOOLBARLAYOUTCAST = 125;

  private static final int LAYOUT_TOOLBARLAYOUTPLAYBACK = 126;

  private static final int LAYOUT_VIDEOVIEWITEM = 127;

  /**
   * 128 is also the count of layouts, which matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWFACEINTELLIGENCE = 128;

  /**
   * Maps a layout resource id from R.layout (the key) to its local number (the value), so
   * getDataBinder can switch on small constants. With an initial capacity of 128 and exactly 128
   * puts in the static block, the array is filled without growing. Reads of absent keys give 0,
   * which getDataBinder treats as a layout not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // method of an instance can read it. Each put pairs a resource id with one LAYOUT_ constant;
    // putting the same resource id twice would keep only the later number, and the earlier
    // number's case would then never be chosen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_frag, LAYOUT_ABOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_item, LAYOUT_ABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addextfaceinfos, LAYOUT_ACTIVITYADDEXTFACEINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aiaddfaces, LAYOUT_ACTIVITYAIADDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_albumfile, LAYOUT_ACTIVITYALBUMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_device, LAYOUT_ACTIVITYCARDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channelpolicy, LAYOUT_ACTIVITYCHANNELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channelselection, LAYOUT_ACTIVITYCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facealarmoutsetting, LAYOUT_ACTIVITYFACEALARMOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facealarmsetting, LAYOUT_ACTIVITYFACEALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facecamera, LAYOUT_ACTIVITYFACECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroupmodify, LAYOUT_ACTIVITYFACEGROUPMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroups, LAYOUT_ACTIVITYFACEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroupselection, LAYOUT_ACTIVITYFACEGROUPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faceinfomodify, LAYOUT_ACTIVITYFACEINFOMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facelist, LAYOUT_ACTIVITYFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faceshowthumbnailsbyname, LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facethumbnailsplay, LAYOUT_ACTIVITYFACETHUMBNAILSPLAY);
    // activity_facethumbnailsplay_land is a different resource id from activity_facethumbnailsplay
    // on the line above, so the two map to 19 and 18 even though their names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facethumbnailsplay_land, LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_device, LAYOUT_ACTIVITYIMPORTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_manager, LAYOUT_ACTIVITYLOGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notificationsetting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_device, LAYOUT_ACTIVITYONLINEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback_setting, LAYOUT_ACTIVITYPLAYBACKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policyconfigsselected, LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pushsubscription, LAYOUT_ACTIVITYPUSHSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_play, LAYOUT_ACTIVITYRECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_play_land, LAYOUT_ACTIVITYRECORDPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_setting, LAYOUT_ACTIVITYREMOTESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_setting_area_set, LAYOUT_ACTIVITYREMOTESETTINGAREASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchbyname, LAYOUT_ACTIVITYSEARCHBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchsnapedfaces, LAYOUT_ACTIVITYSEARCHSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_device_qr, LAYOUT_ACTIVITYSHOWDEVICEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showgetsnapedfaces, LAYOUT_ACTIVITYSHOWGETSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snapedfacesdetails, LAYOUT_ACTIVITYSNAPEDFACESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thumbnail, LAYOUT_ACTIVITYTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_device_captrue, LAYOUT_ACTIVITYWIFIDEVICECAPTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_setting, LAYOUT_ACTIVITYWIFISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_title_bar, LAYOUT_BASEHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dev_channel_layout, LAYOUT_DEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_act, LAYOUT_DEVICEADDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_frag, LAYOUT_FILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_grid_item, LAYOUT_FILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_list_item, LAYOUT_FILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fish_eye_view, LAYOUT_FISHEYEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_channel_item, LAYOUT_GROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_device_item, LAYOUT_GROUPDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupchannel_toolbar_layout, LAYOUT_GROUPCHANNELTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_frag, LAYOUT_HELPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item, LAYOUT_HELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helpview_list_item, LAYOUT_HELPVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.import_device_list_item, LAYOUT_IMPORTDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local, LAYOUT_ITEMLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_config, LAYOUT_ITEMLOCALCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_type2, LAYOUT_ITEMLOCALTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptz_curise, LAYOUT_ITEMPTZCURISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptz_preset, LAYOUT_ITEMPTZPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alarm, LAYOUT_LAYOUTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_albumfileitem, LAYOUT_LAYOUTALBUMFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channelpolicyitem, LAYOUT_LAYOUTCHANNELPOLICYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channelselectionitem, LAYOUT_LAYOUTCHANNELSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittexttype1, LAYOUT_LAYOUTEDITTEXTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittexttype2, LAYOUT_LAYOUTEDITTEXTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facedetectionview, LAYOUT_LAYOUTFACEDETECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facegroupselectionitem, LAYOUT_LAYOUTFACEGROUPSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceintelligence, LAYOUT_LAYOUTFACEINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceintelligence_toolbar, LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facelistitem, LAYOUT_LAYOUTFACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceplay_tool_land, LAYOUT_LAYOUTFACEPLAYTOOLLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facesearchresultitem, LAYOUT_LAYOUTFACESEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facethumbnailsitem, LAYOUT_LAYOUTFACETHUMBNAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facevideoviewer, LAYOUT_LAYOUTFACEVIDEOVIEWER);
    // Layout names ending in a digit, such as layout_jsonpush_level_0, are registered like any
    // other; the digit is part of the name and is unrelated to the _0 suffix that the expected tag
    // strings add later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_0, LAYOUT_LAYOUTJSONPUSHLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_1, LAYOUT_LAYOUTJSONPUSHLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_2, LAYOUT_LAYOUTJSONPUSHLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_0, LAYOUT_LAYOUTLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_1, LAYOUT_LAYOUTLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notificationsetting, LAYOUT_LAYOUTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_thumbnails, LAYOUT_LAYOUTPAGERTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scalabletimebarview, LAYOUT_LAYOUTSCALABLETIMEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selectionitem, LAYOUT_LAYOUTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_split, LAYOUT_LAYOUTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switchtype1, LAYOUT_LAYOUTSWITCHTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textviewtype1, LAYOUT_LAYOUTTEXTVIEWTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_group_item, LAYOUT_LIVECHANNELGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_item, LAYOUT_LIVECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_device_item, LAYOUT_LIVEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_edit_group, LAYOUT_LIVEEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_frag, LAYOUT_LIVEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_frag_land, LAYOUT_LIVEFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_group_channel_item, LAYOUT_LIVEGROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ptz_tool, LAYOUT_LIVEPTZTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tool_land_nav, LAYOUT_LIVETOOLLANDNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livevideoviewer, LAYOUT_LIVEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_frag, LAYOUT_LOCALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_frag, LAYOUT_NOTIFICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_item, LAYOUT_ONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_play_videoviewer, LAYOUT_RECORDPLAYVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_type_item, LAYOUT_RECORDTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordtype_layout, LAYOUT_RECORDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_dev_channel_layout, LAYOUT_REMOTEDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_setting_layout, LAYOUT_REMOTESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_setting_videoviewer, LAYOUT_REMOTESETTINGVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_channel_item, LAYOUT_REMOTEPLAYBACKCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_device_item, LAYOUT_REMOTEPLAYBACKDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_frag, LAYOUT_REMOTEPLAYBACKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_frag_land, LAYOUT_REMOTEPLAYBACKFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplaybackvideoviewer, LAYOUT_REMOTEPLAYBACKVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remotesetting_device_item, LAYOUT_REMOTESETTINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_list_frag, LAYOUT_SERVERLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshotdisplay, LAYOUT_SNAPSHOTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stream_type, LAYOUT_STREAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talk_view, LAYOUT_TALKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumbnail_item, LAYOUT_THUMBNAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumbnail_layout, LAYOUT_THUMBNAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_cast, LAYOUT_TOOLBARLAYOUTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_playback, LAYOUT_TOOLBARLAYOUTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoview_item, LAYOUT_VIDEOVIEWITEM);
    // Last of the 128 puts. A number put here without a case in either switch would make
    // getDataBinder reach internalGetViewDataBinding0 with a number it does not list and return
    // null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_faceintelligence, LAYOUT_VIEWFACEINTELLIGENCE);
  }

  /**
   * Builds the binding for a single root view. The layout resource id is translated to a local
   * number, the root view's tag is required and compared with the one tag that layout accepts, and
   * only then is the binding class constructed with the given component and view. Trace: layoutId
   * R.layout.about_frag gives 1, the view's tag "layout/about_frag_0" matches, and a new
   * AboutFragBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, for example a layout with no entry
    // in the static block, so an unknown id yields 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number counts as a layout handled here. For any other id the view is not
    // touched at all and the method ends with null at the bottom, which tells the caller that this
    // mapper has no binding for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read once; the same object is compared in every case below and passed on to
      // internalGetViewDataBinding0, so both switches see the same value.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is rejected with a RuntimeException before
      // any case is tried. It is never mapped to null, so the caller gets an exception here rather
      // than an empty result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 109. Every case returns a new binding or throws, so control only
      // leaves this switch for numbers that have no case here, which with the current table means
      // 110 to 128.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTFRAG: {
          // The literal is the receiver of equals, so the tag can be any object: a non-String tag
          // such as an Integer simply fails the comparison and reaches the throw, without a
          // ClassCastException. Tags are compared exactly, including case, the layout/ prefix and
          // the trailing _0.
          if ("layout/about_frag_0".equals(tag)) {
            // A new binding is constructed on every matching call; nothing in this class caches or
            // reuses a binding for a view, so calling twice with the same view yields two separate
            // objects.
            return new AboutFragBindingImpl(bindingComponent, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so a tag of "layout/about_item_0" sent with the about_frag id produces
          // "The tag for about_frag is invalid. Received: layout/about_item_0".
          throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTITEM: {
          if ("layout/about_item_0".equals(tag)) {
            return new AboutItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEXTFACEINFOS: {
          if ("layout/activity_addextfaceinfos_0".equals(tag)) {
            return new ActivityAddextfaceinfosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_addextfaceinfos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIADDFACES: {
          if ("layout/activity_aiaddfaces_0".equals(tag)) {
            return new ActivityAiaddfacesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aiaddfaces is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMFILE: {
          if ("layout/activity_albumfile_0".equals(tag)) {
            return new ActivityAlbumfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_albumfile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDDEVICE: {
          if ("layout/activity_card_device_0".equals(tag)) {
            return new ActivityCardDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELPOLICY: {
          if ("layout/activity_channelpolicy_0".equals(tag)) {
            return new ActivityChannelpolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channelpolicy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELSELECTION: {
          if ("layout/activity_channelselection_0".equals(tag)) {
            return new ActivityChannelselectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channelselection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEALARMOUTSETTING: {
          if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
            return new ActivityFacealarmoutsettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEALARMSETTING: {
          if ("layout/activity_facealarmsetting_0".equals(tag)) {
            return new ActivityFacealarmsettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facealarmsetting is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_facecamera maps to 11, and a root tagged
        // "layout/activity_facecamera_0" yields an ActivityFacecameraBindingImpl. The same view
        // passed with another layout's id fails that other layout's tag check instead.
        case  LAYOUT_ACTIVITYFACECAMERA: {
          if ("layout/activity_facecamera_0".equals(tag)) {
            return new ActivityFacecameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facecamera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEGROUPMODIFY: {
          if ("layout/activity_facegroupmodify_0".equals(tag)) {
            return new ActivityFacegroupmodifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facegroupmodify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEGROUPS: {
          if ("layout/activity_facegroups_0".equals(tag)) {
            return new ActivityFacegroupsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facegroups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEGROUPSELECTION: {
          if ("layout/activity_facegroupselection_0".equals(tag)) {
            return new ActivityFacegroupselectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facegroupselection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEINFOMODIFY: {
          if ("layout/activity_faceinfomodify_0".equals(tag)) {
            return new ActivityFaceinfomodifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_faceinfomodify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACELIST: {
          if ("layout/activity_facelist_0".equals(tag)) {
            return new ActivityFacelistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME: {
          if ("layout/activity_faceshowthumbnailsbyname_0".equals(tag)) {
            return new ActivityFaceshowthumbnailsbynameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_faceshowthumbnailsbyname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAY: {
          if ("layout/activity_facethumbnailsplay_0".equals(tag)) {
            return new ActivityFacethumbnailsplayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facethumbnailsplay is invalid. Received: " + tag);
        }
        // For the _land layout the expected tag is "layout/activity_facethumbnailsplay_land_0":
        // the name including _land, then _0. A view tagged "layout/activity_facethumbnailsplay_0"
        // but passed with this layout's id throws here instead of being bound with the other
        // class.
        case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND: {
          if ("layout/activity_facethumbnailsplay_land_0".equals(tag)) {
            return new ActivityFacethumbnailsplayLandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facethumbnailsplay_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTDEVICE: {
          if ("layout/activity_import_device_0".equals(tag)) {
            return new ActivityImportDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_device is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_log_manager becomes 22; the tag must be
        // "layout/activity_log_manager_0", and the result is an ActivityLogManagerBindingImpl
        // built around the given view.
        case  LAYOUT_ACTIVITYLOGMANAGER: {
          if ("layout/activity_log_manager_0".equals(tag)) {
            return new ActivityLogManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notificationsetting_0".equals(tag)) {
            return new ActivityNotificationsettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notificationsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEDEVICE: {
          if ("layout/activity_online_device_0".equals(tag)) {
            return new ActivityOnlineDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIR: {
          if ("layout/activity_pair_0".equals(tag)) {
            return new ActivityPairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYBACKSETTING: {
          if ("layout/activity_playback_setting_0".equals(tag)) {
            return new ActivityPlaybackSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_playback_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED: {
          if ("layout/activity_policyconfigsselected_0".equals(tag)) {
            return new ActivityPolicyconfigsselectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_policyconfigsselected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHSUBSCRIPTION: {
          if ("layout/activity_pushsubscription_0".equals(tag)) {
            return new ActivityPushsubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pushsubscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDPLAY: {
          if ("layout/activity_record_play_0".equals(tag)) {
            return new ActivityRecordPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag);
        }
        // Case 30 is the _land counterpart of case 29 above; each builds only its own class, so
        // the caller must pass the resource id of the layout that was actually inflated for the
        // tag check to succeed.
        case  LAYOUT_ACTIVITYRECORDPLAYLAND: {
          if ("layout/activity_record_play_land_0".equals(tag)) {
            return new ActivityRecordPlayLandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_play_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTESETTING: {
          if ("layout/activity_remote_setting_0".equals(tag)) {
            return new ActivityRemoteSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTESETTINGAREASET: {
          if ("layout/activity_remote_setting_area_set_0".equals(tag)) {
            return new ActivityRemoteSettingAreaSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting_area_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBYNAME: {
          if ("layout/activity_searchbyname_0".equals(tag)) {
            return new ActivitySearchbynameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchbyname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSNAPEDFACES: {
          if ("layout/activity_searchsnapedfaces_0".equals(tag)) {
            return new ActivitySearchsnapedfacesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchsnapedfaces is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTION: {
          if ("layout/activity_selection_0".equals(tag)) {
            return new ActivitySelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDEVICEQR: {
          if ("layout/activity_show_device_qr_0".equals(tag)) {
            return new ActivityShowDeviceQrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_device_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWGETSNAPEDFACES: {
          if ("layout/activity_showgetsnapedfaces_0".equals(tag)) {
            return new ActivityShowgetsnapedfacesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_showgetsnapedfaces is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNAPEDFACESDETAILS: {
          if ("layout/activity_snapedfacesdetails_0".equals(tag)) {
            return new ActivitySnapedfacesdetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_snapedfacesdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHUMBNAIL: {
          if ("layout/activity_thumbnail_0".equals(tag)) {
            return new ActivityThumbnailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIDEVICECAPTRUE: {
          if ("layout/activity_wifi_device_captrue_0".equals(tag)) {
            return new ActivityWifiDeviceCaptrueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_device_captrue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFISETTING: {
          if ("layout/activity_wifi_setting_0".equals(tag)) {
            return new ActivityWifiSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_setting is invalid. Received: " + tag);
        }
        // Trace: R.layout.base_header_title_bar becomes 43 and only
        // "layout/base_header_title_bar_0" is accepted; "layout/base_header_title_bar_1" would
        // produce an IllegalArgumentException whose message ends with that tag.
        case  LAYOUT_BASEHEADERTITLEBAR: {
          if ("layout/base_header_title_bar_0".equals(tag)) {
            return new BaseHeaderTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_header_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVCHANNELLAYOUT: {
          if ("layout/dev_channel_layout_0".equals(tag)) {
            return new DevChannelLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dev_channel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDACT: {
          if ("layout/device_add_act_0".equals(tag)) {
            return new DeviceAddActBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_add_act is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELISTITEM: {
          if ("layout/device_list_item_0".equals(tag)) {
            return new DeviceListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEFRAG: {
          if ("layout/file_frag_0".equals(tag)) {
            return new FileFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for file_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEGRIDITEM: {
          if ("layout/file_grid_item_0".equals(tag)) {
            return new FileGridItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for file_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELISTITEM: {
          if ("layout/file_list_item_0".equals(tag)) {
            return new FileListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for file_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FISHEYEVIEW: {
          if ("layout/fish_eye_view_0".equals(tag)) {
            return new FishEyeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fish_eye_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHANNELITEM: {
          if ("layout/group_channel_item_0".equals(tag)) {
            return new GroupChannelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPDEVICEITEM: {
          if ("layout/group_device_item_0".equals(tag)) {
            return new GroupDeviceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_device_item is invalid. Received: " + tag);
        }
        // group_channel_item (52), group_device_item (53) and groupchannel_toolbar_layout (54)
        // have similar names but each has its own exact tag; tags are never matched by prefix, so
        // one layout's tag never satisfies a neighbour's case.
        case  LAYOUT_GROUPCHANNELTOOLBARLAYOUT: {
          if ("layout/groupchannel_toolbar_layout_0".equals(tag)) {
            return new GroupchannelToolbarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groupchannel_toolbar_layout is invalid. Received: " + tag);
        }
        // help_frag, help_item and helpview_list_item are numbers 55 to 57, each with its own
        // binding class; their expected tags share the beginning "layout/help" but are always
        // compared as whole strings.
        case  LAYOUT_HELPFRAG: {
          if ("layout/help_frag_0".equals(tag)) {
            return new HelpFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for help_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEM: {
          if ("layout/help_item_0".equals(tag)) {
            return new HelpItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPVIEWLISTITEM: {
          if ("layout/helpview_list_item_0".equals(tag)) {
            return new HelpviewListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for helpview_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPORTDEVICELISTITEM: {
          if ("layout/import_device_list_item_0".equals(tag)) {
            return new ImportDeviceListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for import_device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCAL: {
          if ("layout/item_local_0".equals(tag)) {
            return new ItemLocalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
        }
        // item_local, item_local_config and item_local_type2 are numbers 59 to 61; the tag
        // "layout/item_local_0" belongs only to the first, so it throws if sent with either longer
        // name's resource id.
        case  LAYOUT_ITEMLOCALCONFIG: {
          if ("layout/item_local_config_0".equals(tag)) {
            return new ItemLocalConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALTYPE2: {
          if ("layout/item_local_type2_0".equals(tag)) {
            return new ItemLocalType2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTZCURISE: {
          if ("layout/item_ptz_curise_0".equals(tag)) {
            return new ItemPtzCuriseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ptz_curise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTZPRESET: {
          if ("layout/item_ptz_preset_0".equals(tag)) {
            return new ItemPtzPresetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ptz_preset is invalid. Received: " + tag);
        }
        // Names that start with layout_, such as layout_alarm, produce tags beginning
        // "layout/layout_": the first part is the fixed prefix every expected tag here uses, the
        // second is part of the layout name itself.
        case  LAYOUT_LAYOUTALARM: {
          if ("layout/layout_alarm_0".equals(tag)) {
            return new LayoutAlarmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALBUMFILEITEM: {
          if ("layout/layout_albumfileitem_0".equals(tag)) {
            return new LayoutAlbumfileitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_albumfileitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELPOLICYITEM: {
          if ("layout/layout_channelpolicyitem_0".equals(tag)) {
            return new LayoutChannelpolicyitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_channelpolicyitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELSELECTIONITEM: {
          if ("layout/layout_channelselectionitem_0".equals(tag)) {
            return new LayoutChannelselectionitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_channelselectionitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTTYPE1: {
          if ("layout/layout_edittexttype1_0".equals(tag)) {
            return new LayoutEdittexttype1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_edittexttype1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTTYPE2: {
          if ("layout/layout_edittexttype2_0".equals(tag)) {
            return new LayoutEdittexttype2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_edittexttype2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEDETECTIONVIEW: {
          if ("layout/layout_facedetectionview_0".equals(tag)) {
            return new LayoutFacedetectionviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_facedetectionview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEGROUPSELECTIONITEM: {
          if ("layout/layout_facegroupselectionitem_0".equals(tag)) {
            return new LayoutFacegroupselectionitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_facegroupselectionitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEINTELLIGENCE: {
          if ("layout/layout_faceintelligence_0".equals(tag)) {
            return new LayoutFaceintelligenceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_faceintelligence is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR: {
          if ("layout/layout_faceintelligence_toolbar_0".equals(tag)) {
            return new LayoutFaceintelligenceToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_faceintelligence_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACELISTITEM: {
          if ("layout/layout_facelistitem_0".equals(tag)) {
            return new LayoutFacelistitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_facelistitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEPLAYTOOLLAND: {
          if ("layout/layout_faceplay_tool_land_0".equals(tag)) {
            return new LayoutFaceplayToolLandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_faceplay_tool_land is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACESEARCHRESULTITEM: {
          if ("layout/layout_facesearchresultitem_0".equals(tag)) {
            return new LayoutFacesearchresultitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_facesearchresultitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACETHUMBNAILSITEM: {
          if ("layout/layout_facethumbnailsitem_0".equals(tag)) {
            return new LayoutFacethumbnailsitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_facethumbnailsitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEVIDEOVIEWER: {
          if ("layout/layout_facevideoviewer_0".equals(tag)) {
            return new LayoutFacevideoviewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_facevideoviewer is invalid. Received: " + tag);
        }
        // Expected tag "layout/layout_jsonpush_level_0_0": the fixed prefix layout/, the name
        // layout_jsonpush_level_0 with its own _0, then the suffix _0, giving two _0 endings in a
        // row.
        case  LAYOUT_LAYOUTJSONPUSHLEVEL0: {
          if ("layout/layout_jsonpush_level_0_0".equals(tag)) {
            return new LayoutJsonpushLevel0BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_jsonpush_level_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJSONPUSHLEVEL1: {
          if ("layout/layout_jsonpush_level_1_0".equals(tag)) {
            return new LayoutJsonpushLevel1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_jsonpush_level_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJSONPUSHLEVEL2: {
          if ("layout/layout_jsonpush_level_2_0".equals(tag)) {
            return new LayoutJsonpushLevel2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_jsonpush_level_2 is invalid. Received: " + tag);
        }
        // Likewise layout_level_0 expects "layout/layout_level_0_0", and layout_level_1 below
        // expects "layout/layout_level_1_0"; a tag of just "layout/layout_level_0" matches neither
        // case and throws.
        case  LAYOUT_LAYOUTLEVEL0: {
          if ("layout/layout_level_0_0".equals(tag)) {
            return new LayoutLevel0BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVEL1: {
          if ("layout/layout_level_1_0".equals(tag)) {
            return new LayoutLevel1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONSETTING: {
          if ("layout/layout_notificationsetting_0".equals(tag)) {
            return new LayoutNotificationsettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_notificationsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGERTHUMBNAILS: {
          if ("layout/layout_pager_thumbnails_0".equals(tag)) {
            return new LayoutPagerThumbnailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_thumbnails is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCALABLETIMEBARVIEW: {
          if ("layout/layout_scalabletimebarview_0".equals(tag)) {
            return new LayoutScalabletimebarviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_scalabletimebarview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTIONITEM: {
          if ("layout/layout_selectionitem_0".equals(tag)) {
            return new LayoutSelectionitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_selectionitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLIT: {
          if ("layout/layout_split_0".equals(tag)) {
            return new LayoutSplitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_split is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHTYPE1: {
          if ("layout/layout_switchtype1_0".equals(tag)) {
            return new LayoutSwitchtype1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_switchtype1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTVIEWTYPE1: {
          if ("layout/layout_textviewtype1_0".equals(tag)) {
            return new LayoutTextviewtype1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_textviewtype1 is invalid. Received: " + tag);
        }
        // Item layouts such as live_channel_group_item go through the same path as whole screens;
        // each call for a list row constructs a fresh binding for that row's root view.
        case  LAYOUT_LIVECHANNELGROUPITEM: {
          if ("layout/live_channel_group_item_0".equals(tag)) {
            return new LiveChannelGroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_channel_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHANNELITEM: {
          if ("layout/live_channel_item_0".equals(tag)) {
            return new LiveChannelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDEVICEITEM: {
          if ("layout/live_device_item_0".equals(tag)) {
            return new LiveDeviceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEEDITGROUP: {
          if ("layout/live_edit_group_0".equals(tag)) {
            return new LiveEditGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_edit_group is invalid. Received: " + tag);
        }
        // live_frag (95) and live_frag_land (96) are separate cases, so the tag
        // "layout/live_frag_land_0" is only accepted when layoutId is R.layout.live_frag_land.
        case  LAYOUT_LIVEFRAG: {
          if ("layout/live_frag_0".equals(tag)) {
            return new LiveFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGLAND: {
          if ("layout/live_frag_land_0".equals(tag)) {
            return new LiveFragLandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEGROUPCHANNELITEM: {
          if ("layout/live_group_channel_item_0".equals(tag)) {
            return new LiveGroupChannelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_group_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPTZTOOL: {
          if ("layout/live_ptz_tool_0".equals(tag)) {
            return new LivePtzToolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_ptz_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETOOLLANDNAV: {
          if ("layout/live_tool_land_nav_0".equals(tag)) {
            return new LiveToolLandNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_tool_land_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIDEOVIEWER: {
          if ("layout/livevideoviewer_0".equals(tag)) {
            return new LivevideoviewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for livevideoviewer is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALFRAG: {
          if ("layout/local_frag_0".equals(tag)) {
            return new LocalFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for local_frag is invalid. Received: " + tag);
        }
        // Trace: R.layout.log_item maps to 102, and a root tagged "layout/log_item_0" produces a
        // LogItemBindingImpl; a root with a null tag never reaches this case because the check
        // above throws first.
        case  LAYOUT_LOGITEM: {
          if ("layout/log_item_0".equals(tag)) {
            return new LogItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONFRAG: {
          if ("layout/notification_frag_0".equals(tag)) {
            return new NotificationFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEITEM: {
          if ("layout/online_item_0".equals(tag)) {
            return new OnlineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for online_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDPLAYVIDEOVIEWER: {
          if ("layout/record_play_videoviewer_0".equals(tag)) {
            return new RecordPlayVideoviewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for record_play_videoviewer is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDTYPEITEM: {
          if ("layout/record_type_item_0".equals(tag)) {
            return new RecordTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for record_type_item is invalid. Received: " + tag);
        }
        // recordtype_layout (108) and record_type_item (107) differ in their underscores, and each
        // tag follows its own name exactly, so "layout/record_type_layout_0" matches neither case.
        case  LAYOUT_RECORDTYPELAYOUT: {
          if ("layout/recordtype_layout_0".equals(tag)) {
            return new RecordtypeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recordtype_layout is invalid. Received: " + tag);
        }
        // Number 109 is the final case of this switch; numbers from 110 up leave the switch and go
        // to the call below.
        case  LAYOUT_REMOTEDEVCHANNELLAYOUT: {
          if ("layout/remote_dev_channel_layout_0".equals(tag)) {
            return new RemoteDevChannelLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for remote_dev_channel_layout is invalid. Received: " + tag);
        }
      }
      // Layouts not handled above are resolved in the second lookup method
      return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP held no entry for layoutId, because every known
    // number either returns or throws inside the switch or returns through
    // internalGetViewDataBinding0.
    return null;
  }

  /**
   * Second half of the single-view lookup, taking numbers 110 to 128 with the same check: the tag,
   * already known to be non-null, must equal the one string for the layout, or an
   * IllegalArgumentException naming the layout and the tag is thrown. It is private and only
   * called from getDataBinder, which has already done the table lookup and the null check.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // A number with no case here leaves the switch and ends in null; getDataBinder, with the
    // current table, only passes numbers that do have a case.
    switch(localizedLayoutId) {
      // Trace: R.layout.remote_setting_layout maps to 110, the first number handled here; the tag
      // "layout/remote_setting_layout_0" yields a RemoteSettingLayoutBindingImpl.
      case  LAYOUT_REMOTESETTINGLAYOUT: {
        if ("layout/remote_setting_layout_0".equals(tag)) {
          return new RemoteSettingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTESETTINGVIDEOVIEWER: {
        if ("layout/remote_setting_videoviewer_0".equals(tag)) {
          return new RemoteSettingVideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_videoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKCHANNELITEM: {
        if ("layout/remoteplayback_channel_item_0".equals(tag)) {
          return new RemoteplaybackChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKDEVICEITEM: {
        if ("layout/remoteplayback_device_item_0".equals(tag)) {
          return new RemoteplaybackDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKFRAG: {
        if ("layout/remoteplayback_frag_0".equals(tag)) {
          return new RemoteplaybackFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag is invalid. Received: " + tag);
      }
      // remoteplayback_frag_land, like the other _land layouts, has its own number 115, binding
      // class and tag, separate from remoteplayback_frag at 114.
      case  LAYOUT_REMOTEPLAYBACKFRAGLAND: {
        if ("layout/remoteplayback_frag_land_0".equals(tag)) {
          return new RemoteplaybackFragLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag_land is invalid. Received: " + tag);
      }
      // remoteplaybackvideoviewer is written with no underscore after remoteplayback, unlike
      // remoteplayback_frag above, so its tag is "layout/remoteplaybackvideoviewer_0" and only
      // that spelling matches.
      case  LAYOUT_REMOTEPLAYBACKVIDEOVIEWER: {
        if ("layout/remoteplaybackvideoviewer_0".equals(tag)) {
          return new RemoteplaybackvideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplaybackvideoviewer is invalid. Received: " + tag);
      }
      // remotesetting_device_item has no underscore between remote and setting, unlike
      // remote_setting_layout at 110, and the tag check uses that exact spelling:
      // "layout/remote_setting_device_item_0" is rejected here.
      case  LAYOUT_REMOTESETTINGDEVICEITEM: {
        if ("layout/remotesetting_device_item_0".equals(tag)) {
          return new RemotesettingDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remotesetting_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERLISTFRAG: {
        if ("layout/server_list_frag_0".equals(tag)) {
          return new ServerListFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for server_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SNAPSHOTDISPLAY: {
        if ("layout/snapshotdisplay_0".equals(tag)) {
          return new SnapshotdisplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag);
      }
      case  LAYOUT_STREAMTYPE: {
        if ("layout/stream_type_0".equals(tag)) {
          return new StreamTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stream_type is invalid. Received: " + tag);
      }
      // Trace: R.layout.talk_view gives 121, handled here rather than in getDataBinder's own
      // switch because it is above 109; the tag "layout/talk_view_0" yields a TalkViewBindingImpl.
      case  LAYOUT_TALKVIEW: {
        if ("layout/talk_view_0".equals(tag)) {
          return new TalkViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for talk_view is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILITEM: {
        if ("layout/thumbnail_item_0".equals(tag)) {
          return new ThumbnailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILLAYOUT: {
        if ("layout/thumbnail_layout_0".equals(tag)) {
          return new ThumbnailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      // toolbar_layout, toolbar_layout_cast and toolbar_layout_playback are three cases with three
      // binding classes; since whole strings are compared, the shorter toolbar_layout tag never
      // satisfies the longer names and the reverse.
      case  LAYOUT_TOOLBARLAYOUTCAST: {
        if ("layout/toolbar_layout_cast_0".equals(tag)) {
          return new ToolbarLayoutCastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTPLAYBACK: {
        if ("layout/toolbar_layout_playback_0".equals(tag)) {
          return new ToolbarLayoutPlaybackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOVIEWITEM: {
        if ("layout/videoview_item_0".equals(tag)) {
          return new VideoviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for videoview_item is invalid. Received: " + tag);
      }
      // Number 128, the last layout; its case closes the range of numbers that getDataBinder can
      // pass in.
      case  LAYOUT_VIEWFACEINTELLIGENCE: {
        if ("layout/view_faceintelligence_0".equals(tag)) {
          return new ViewFaceintelligenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_faceintelligence is invalid. Received: " + tag);
      }
    }
    // Returned for any number not listed above; through getDataBinder this only happens if the
    // table gains a number that neither switch handles.
    return null;
  }

  /**
   * Variant for a layout given as several top-level views. For a layout known here, the first view
   * must carry a tag or a RuntimeException is thrown; after that check the method returns null for
   * every layout, since no case in this class builds a binding from several root views. Trace:
   * R.layout.live_frag with two tagged views gives 95 and then null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null and zero-length arrays are answered with null before anything is read, so views[0]
    // below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are never read, and their tags may be null
      // without effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view path: a known layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id, the reverse of the tag checks in
   * getDataBinder. Trace: "layout/live_frag_0" returns R.layout.live_frag, while
   * "layout/live_frag_1" or plain "live_frag" returns 0, because only the full layout/…_0 forms
   * are keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys is what initializes the nested class, so its 128 puts run
    // on the first call here and not when this outer class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is mapped to 0 so the result is the same as for a
    // null tag; a present value is unboxed to its resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric binding variable id. SparseArray.get returns null for an id
   * with no entry, and that null is returned unchanged. Trace: 16 gives "viewModel", 10 gives
   * "ViewModel", 25 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup.sKeys triggers that class's static initializer, so the names are
    // only stored once this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers whose layouts the runtime should also consult. A new list and a new
   * mapper instance are created on each call; the list is sized for its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because the referenced class has the same simple name,
    // DataBinderMapperImpl, as this class, and Java does not allow importing a type whose simple
    // name clashes with the type declared in the file.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. Being a nested static class, it
   * is initialized only when sKeys is first accessed, and nothing in this file writes to the table
   * after that.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 holds "_all", the name the data binding library gives its id meaning every property;
      // ids 1 to 24 hold the other names.
      sKeys.put(0, "_all");
      sKeys.put(1, "wifiInfobean");
      sKeys.put(2, "item");
      // "viewmodel" here, "ViewModel" at 10 and "viewModel" at 16 are three distinct entries
      // because names are case-sensitive; each has its own id, and a lookup returns exactly the
      // spelling stored for that id.
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "helpitemmodel");
      sKeys.put(5, "data");
      sKeys.put(6, "pagerViewModel");
      sKeys.put(7, "localmodel");
      sKeys.put(8, "logItemModel");
      sKeys.put(9, "updateUI");
      sKeys.put(10, "ViewModel");
      sKeys.put(11, "ssid");
      sKeys.put(12, "view");
      sKeys.put(13, "password");
      sKeys.put(14, "playbackmodel");
      sKeys.put(15, "aboutmodel");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "selectCount");
      sKeys.put(18, "checked");
      sKeys.put(19, "model");
      sKeys.put(20, "deviceModel");
      // "onlinemodel" and "onlineModel" below are likewise two separate ids, 21 and 22, differing
      // only in case.
      sKeys.put(21, "onlinemodel");
      sKeys.put(22, "onlineModel");
      sKeys.put(23, "device");
      // 24 is the highest id stored; any id above it, or any negative id, has no entry and
      // convertBrIdToString returns null for it.
      sKeys.put(24, "helpmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Keys are full tag strings, each
   * the prefix layout/, the layout name and the suffix _0; values are the same R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so together the tables link a tag, a resource id and a
   * local number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled by the static block during class initialization, which finishes before any thread can
     * read sKeys; nothing in this class writes to it afterwards, so readers only ever see the
     * complete map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Each key must match, character for character, the literal tested in the corresponding case
      // of getDataBinder, so that getLayoutId and the tag checks agree. Example:
      // "layout/about_frag_0" gives R.layout.about_frag, whose local number 1 selects the case
      // expecting that same tag.
      sKeys.put("layout/about_frag_0", com.dallatia.camviewplus.R.layout.about_frag);
      sKeys.put("layout/about_item_0", com.dallatia.camviewplus.R.layout.about_item);
      sKeys.put("layout/activity_addextfaceinfos_0", com.dallatia.camviewplus.R.layout.activity_addextfaceinfos);
      sKeys.put("layout/activity_aiaddfaces_0", com.dallatia.camviewplus.R.layout.activity_aiaddfaces);
      sKeys.put("layout/activity_albumfile_0", com.dallatia.camviewplus.R.layout.activity_albumfile);
      sKeys.put("layout/activity_card_device_0", com.dallatia.camviewplus.R.layout.activity_card_device);
      sKeys.put("layout/activity_channelpolicy_0", com.dallatia.camviewplus.R.layout.activity_channelpolicy);
      sKeys.put("layout/activity_channelselection_0", com.dallatia.camviewplus.R.layout.activity_channelselection);
      sKeys.put("layout/activity_facealarmoutsetting_0", com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting);
      sKeys.put("layout/activity_facealarmsetting_0", com.dallatia.camviewplus.R.layout.activity_facealarmsetting);
      sKeys.put("layout/activity_facecamera_0", com.dallatia.camviewplus.R.layout.activity_facecamera);
      sKeys.put("layout/activity_facegroupmodify_0", com.dallatia.camviewplus.R.layout.activity_facegroupmodify);
      sKeys.put("layout/activity_facegroups_0", com.dallatia.camviewplus.R.layout.activity_facegroups);
      sKeys.put("layout/activity_facegroupselection_0", com.dallatia.camviewplus.R.layout.activity_facegroupselection);
      sKeys.put("layout/activity_faceinfomodify_0", com.dallatia.camviewplus.R.layout.activity_faceinfomodify);
      sKeys.put("layout/activity_facelist_0", com.dallatia.camviewplus.R.layout.activity_facelist);
      sKeys.put("layout/activity_faceshowthumbnailsbyname_0", com.dallatia.camviewplus.R.layout.activity_faceshowthumbnailsbyname);
      sKeys.put("layout/activity_facethumbnailsplay_0", com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay);
      sKeys.put("layout/activity_facethumbnailsplay_land_0", com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay_land);
      sKeys.put("layout/activity_help_0", com.dallatia.camviewplus.R.layout.activity_help);
      sKeys.put("layout/activity_import_device_0", com.dallatia.camviewplus.R.layout.activity_import_device);
      sKeys.put("layout/activity_log_manager_0", com.dallatia.camviewplus.R.layout.activity_log_manager);
      sKeys.put("layout/activity_notificationsetting_0", com.dallatia.camviewplus.R.layout.activity_notificationsetting);
      sKeys.put("layout/activity_online_device_0", com.dallatia.camviewplus.R.layout.activity_online_device);
      sKeys.put("layout/activity_pair_0", com.dallatia.camviewplus.R.layout.activity_pair);
      sKeys.put("layout/activity_playback_setting_0", com.dallatia.camviewplus.R.layout.activity_playback_setting);
      sKeys.put("layout/activity_policyconfigsselected_0", com.dallatia.camviewplus.R.layout.activity_policyconfigsselected);
      sKeys.put("layout/activity_pushsubscription_0", com.dallatia.camviewplus.R.layout.activity_pushsubscription);
      sKeys.put("layout/activity_record_play_0", com.dallatia.camviewplus.R.layout.activity_record_play);
      sKeys.put("layout/activity_record_play_land_0", com.dallatia.camviewplus.R.layout.activity_record_play_land);
      sKeys.put("layout/activity_remote_setting_0", com.dallatia.camviewplus.R.layout.activity_remote_setting);
      sKeys.put("layout/activity_remote_setting_area_set_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_area_set);
      sKeys.put("layout/activity_searchbyname_0", com.dallatia.camviewplus.R.layout.activity_searchbyname);
      sKeys.put("layout/activity_searchsnapedfaces_0", com.dallatia.camviewplus.R.layout.activity_searchsnapedfaces);
      sKeys.put("layout/activity_selection_0", com.dallatia.camviewplus.R.layout.activity_selection);
      sKeys.put("layout/activity_show_device_qr_0", com.dallatia.camviewplus.R.layout.activity_show_device_qr);
      sKeys.put("layout/activity_showgetsnapedfaces_0", com.dallatia.camviewplus.R.layout.activity_showgetsnapedfaces);
      sKeys.put("layout/activity_snapedfacesdetails_0", com.dallatia.camviewplus.R.layout.activity_snapedfacesdetails);
      sKeys.put("layout/activity_subscription_0", com.dallatia.camviewplus.R.layout.activity_subscription);
      sKeys.put("layout/activity_thumbnail_0", com.dallatia.camviewplus.R.layout.activity_thumbnail);
      sKeys.put("layout/activity_wifi_device_captrue_0", com.dallatia.camviewplus.R.layout.activity_wifi_device_captrue);
      sKeys.put("layout/activity_wifi_setting_0", com.dallatia.camviewplus.R.layout.activity_wifi_setting);
      sKeys.put("layout/base_header_title_bar_0", com.dallatia.camviewplus.R.layout.base_header_title_bar);
      sKeys.put("layout/dev_channel_layout_0", com.dallatia.camviewplus.R.layout.dev_channel_layout);
      sKeys.put("layout/device_add_act_0", com.dallatia.camviewplus.R.layout.device_add_act);
      sKeys.put("layout/device_list_item_0", com.dallatia.camviewplus.R.layout.device_list_item);
      sKeys.put("layout/file_frag_0", com.dallatia.camviewplus.R.layout.file_frag);
      sKeys.put("layout/file_grid_item_0", com.dallatia.camviewplus.R.layout.file_grid_item);
      sKeys.put("layout/file_list_item_0", com.dallatia.camviewplus.R.layout.file_list_item);
      sKeys.put("layout/fish_eye_view_0", com.dallatia.camviewplus.R.layout.fish_eye_view);
      sKeys.put("layout/fragment_base_0", com.dallatia.camviewplus.R.layout.fragment_base);
      sKeys.put("layout/group_channel_item_0", com.dallatia.camviewplus.R.layout.group_channel_item);
      sKeys.put("layout/group_device_item_0", com.dallatia.camviewplus.R.layout.group_device_item);
      sKeys.put("layout/groupchannel_toolbar_layout_0", com.dallatia.camviewplus.R.layout.groupchannel_toolbar_layout);
      sKeys.put("layout/help_frag_0", com.dallatia.camviewplus.R.layout.help_frag);
      sKeys.put("layout/help_item_0", com.dallatia.camviewplus.R.layout.help_item);
      sKeys.put("layout/helpview_list_item_0", com.dallatia.camviewplus.R.layout.helpview_list_item);
      sKeys.put("layout/import_device_list_item_0", com.dallatia.camviewplus.R.layout.import_device_list_item);
      sKeys.put("layout/item_local_0", com.dallatia.camviewplus.R.layout.item_local);
      sKeys.put("layout/item_local_config_0", com.dallatia.camviewplus.R.layout.item_local_config);
      sKeys.put("layout/item_local_type2_0", com.dallatia.camviewplus.R.layout.item_local_type2);
      sKeys.put("layout/item_ptz_curise_0", com.dallatia.camviewplus.R.layout.item_ptz_curise);
      sKeys.put("layout/item_ptz_preset_0", com.dallatia.camviewplus.R.layout.item_ptz_preset);
      sKeys.put("layout/layout_alarm_0", com.dallatia.camviewplus.R.layout.layout_alarm);
      sKeys.put("layout/layout_albumfileitem_0", com.dallatia.camviewplus.R.layout.layout_albumfileitem);
      sKeys.put("layout/layout_channelpolicyitem_0", com.dallatia.camviewplus.R.layout.layout_channelpolicyitem);
      sKeys.put("layout/layout_channelselectionitem_0", com.dallatia.camviewplus.R.layout.layout_channelselectionitem);
      sKeys.put("layout/layout_edittexttype1_0", com.dallatia.camviewplus.R.layout.layout_edittexttype1);
      sKeys.put("layout/layout_edittexttype2_0", com.dallatia.camviewplus.R.layout.layout_edittexttype2);
      sKeys.put("layout/layout_facedetectionview_0", com.dallatia.camviewplus.R.layout.layout_facedetectionview);
      sKeys.put("layout/layout_facegroupselectionitem_0", com.dallatia.camviewplus.R.layout.layout_facegroupselectionitem);
      sKeys.put("layout/layout_faceintelligence_0", com.dallatia.camviewplus.R.layout.layout_faceintelligence);
      sKeys.put("layout/layout_faceintelligence_toolbar_0", com.dallatia.camviewplus.R.layout.layout_faceintelligence_toolbar);
      sKeys.put("layout/layout_facelistitem_0", com.dallatia.camviewplus.R.layout.layout_facelistitem);
      sKeys.put("layout/layout_faceplay_tool_land_0", com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land);
      sKeys.put("layout/layout_facesearchresultitem_0", com.dallatia.camviewplus.R.layout.layout_facesearchresultitem);
      sKeys.put("layout/layout_facethumbnailsitem_0", com.dallatia.camviewplus.R.layout.layout_facethumbnailsitem);
      sKeys.put("layout/layout_facevideoviewer_0", com.dallatia.camviewplus.R.layout.layout_facevideoviewer);
      // Keys for names ending in a digit carry two _0 endings, as in
      // "layout/layout_jsonpush_level_0_0"; dropping either one gives a string that is not a key,
      // and getLayoutId returns 0 for it.
      sKeys.put("layout/layout_jsonpush_level_0_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_0);
      sKeys.put("layout/layout_jsonpush_level_1_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_1);
      sKeys.put("layout/layout_jsonpush_level_2_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2);
      sKeys.put("layout/layout_level_0_0", com.dallatia.camviewplus.R.layout.layout_level_0);
      sKeys.put("layout/layout_level_1_0", com.dallatia.camviewplus.R.layout.layout_level_1);
      sKeys.put("layout/layout_notificationsetting_0", com.dallatia.camviewplus.R.layout.layout_notificationsetting);
      sKeys.put("layout/layout_pager_thumbnails_0", com.dallatia.camviewplus.R.layout.layout_pager_thumbnails);
      sKeys.put("layout/layout_scalabletimebarview_0", com.dallatia.camviewplus.R.layout.layout_scalabletimebarview);
      sKeys.put("layout/layout_selectionitem_0", com.dallatia.camviewplus.R.layout.layout_selectionitem);
      sKeys.put("layout/layout_split_0", com.dallatia.camviewplus.R.layout.layout_split);
      sKeys.put("layout/layout_switchtype1_0", com.dallatia.camviewplus.R.layout.layout_switchtype1);
      sKeys.put("layout/layout_textviewtype1_0", com.dallatia.camviewplus.R.layout.layout_textviewtype1);
      sKeys.put("layout/live_channel_group_item_0", com.dallatia.camviewplus.R.layout.live_channel_group_item);
      sKeys.put("layout/live_channel_item_0", com.dallatia.camviewplus.R.layout.live_channel_item);
      sKeys.put("layout/live_device_item_0", com.dallatia.camviewplus.R.layout.live_device_item);
      sKeys.put("layout/live_edit_group_0", com.dallatia.camviewplus.R.layout.live_edit_group);
      sKeys.put("layout/live_frag_0", com.dallatia.camviewplus.R.layout.live_frag);
      sKeys.put("layout/live_frag_land_0", com.dallatia.camviewplus.R.layout.live_frag_land);
      sKeys.put("layout/live_group_channel_item_0", com.dallatia.camviewplus.R.layout.live_group_channel_item);
      sKeys.put("layout/live_ptz_tool_0", com.dallatia.camviewplus.R.layout.live_ptz_tool);
      sKeys.put("layout/live_tool_land_nav_0", com.dallatia.camviewplus.R.layout.live_tool_land_nav);
      sKeys.put("layout/livevideoviewer_0", com.dallatia.camviewplus.R.layout.livevideoviewer);
      sKeys.put("layout/local_frag_0", com.dallatia.camviewplus.R.layout.local_frag);
      sKeys.put("layout/log_item_0", com.dallatia.camviewplus.R.layout.log_item);
      sKeys.put("layout/menu_item_0", com.dallatia.camviewplus.R.layout.menu_item);
      sKeys.put("layout/notification_frag_0", com.dallatia.camviewplus.R.layout.notification_frag);
      sKeys.put("layout/online_item_0", com.dallatia.camviewplus.R.layout.online_item);
      sKeys.put("layout/record_play_videoviewer_0", com.dallatia.camviewplus.R.layout.record_play_videoviewer);
      sKeys.put("layout/record_type_item_0", com.dallatia.camviewplus.R.layout.record_type_item);
      sKeys.put("layout/recordtype_layout_0", com.dallatia.camviewplus.R.layout.recordtype_layout);
      sKeys.put("layout/remote_dev_channel_layout_0", com.dallatia.camviewplus.R.layout.remote_dev_channel_layout);
      sKeys.put("layout/remote_setting_layout_0", com.dallatia.camviewplus.R.layout.remote_setting_layout);
      sKeys.put("layout/remote_setting_videoviewer_0", com.dallatia.camviewplus.R.layout.remote_setting_videoviewer);
      sKeys.put("layout/remoteplayback_channel_item_0", com.dallatia.camviewplus.R.layout.remoteplayback_channel_item);
      sKeys.put("layout/remoteplayback_device_item_0", com.dallatia.camviewplus.R.layout.remoteplayback_device_item);
      sKeys.put("layout/remoteplayback_frag_0", com.dallatia.camviewplus.R.layout.remoteplayback_frag);
      sKeys.put("layout/remoteplayback_frag_land_0", com.dallatia.camviewplus.R.layout.remoteplayback_frag_land);
      sKeys.put("layout/remoteplaybackvideoviewer_0", com.dallatia.camviewplus.R.layout.remoteplaybackvideoviewer);
      sKeys.put("layout/remotesetting_device_item_0", com.dallatia.camviewplus.R.layout.remotesetting_device_item);
      sKeys.put("layout/server_list_frag_0", com.dallatia.camviewplus.R.layout.server_list_frag);
      sKeys.put("layout/snapshotdisplay_0", com.dallatia.camviewplus.R.layout.snapshotdisplay);
      sKeys.put("layout/stream_type_0", com.dallatia.camviewplus.R.layout.stream_type);
      sKeys.put("layout/talk_view_0", com.dallatia.camviewplus.R.layout.talk_view);
      sKeys.put("layout/thumbnail_item_0", com.dallatia.camviewplus.R.layout.thumbnail_item);
      sKeys.put("layout/thumbnail_layout_0", com.dallatia.camviewplus.R.layout.thumbnail_layout);
      sKeys.put("layout/toolbar_layout_0", com.dallatia.camviewplus.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_cast_0", com.dallatia.camviewplus.R.layout.toolbar_layout_cast);
      sKeys.put("layout/toolbar_layout_playback_0", com.dallatia.camviewplus.R.layout.toolbar_layout_playback);
      sKeys.put("layout/videoview_item_0", com.dallatia.camviewplus.R.layout.videoview_item);
      // Last of the 128 keys. A layout added to the switches also needs its tag here, or
      // getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/view_faceintelligence_0", com.dallatia.camviewplus.R.layout.view_faceintelligence);
    }
  }
}
