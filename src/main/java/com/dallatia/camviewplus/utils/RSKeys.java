/*
 * Holds string constants used as keys and type tags elsewhere in the app; as interface fields they
 * are implicitly public static final. Code that stores or looks up data through one of these keys
 * depends on its string value, not its name, so changing a value changes the key that is used.
 */
package com.dallatia.camviewplus.utils;

/**
 * 二元组的Key值
 */

public interface RSKeys {

    /**
     * The nine TYPE_ values are short tags that all differ from one another, so code comparing
     * against them can tell each case apart.
     */
    String TYPE_INIT = "Init";

    String TYPE_MODIFY = "Modify";

    String TYPE_SET_ALIAS = "SetAlias";

    String TYPE_RENAME_ALIAS = "Rename";

    String TYPE_GO_BACK = "GoBack";

    String TYPE_PAIR_GOOGLE = "PairGoogle";

    String TYPE_GOOGLE_ASSISTA = "GoogleAssista";

    String TYPE_GOOGLE_HOME = "GoogleHome";

    String TYPE_GOOGLE_PAIR_STATUS = "GooglePairStatus";

    /**
     * Most values here differ from their constant names, as this one does, so look entries up
     * through the constant rather than a typed string.
     */
    String RS_TITLE = "mTitle";

    String ALARM_INFO = "RSAlarmInfo";

    String ALARM_ALARMINFOMODEL = "AlarmInfoModel";

    String ALARM_TIME = "AlarmTime";

    String ALARM_TYPE = "AlarmType";

    String INIT_DEVICE = "Device";

    String TOAST_MSG = "message";

    String SERVER_LIST_INFO = "ServerListInfo";

    String REQUEST_CODE = "requestCode";

    String RESULT_CODE = "resultCode";

    String DEVICE_PRIMARYKEY = "primaryKey";

    //记住上次退出时的界面大小
    String PLAY_MODEL = "playModel";

    /**
     * Live and playback screens each have their own key for page and index, set apart by the
     * Playback suffix.
     */
    String CURRENT_PAGE = "currentPage";
    String CURRENT_PAGE_PLAYBACK = "currentPagePlayback";

    String CURRENT_INDEX = "currentIndex";
    String CURRENT_INDEX_PLAYBACK = "currentIndexPlayback";

    String KEY_SHOW_USER_PLAN = "showuserplan";

    String KEY_AGREE_PRIVACY = "agreePrivacy";

    String KEY_CONFIG_STREAM_TYPE = "configMaxSizeStreamType";

    String KEY_CONFIG_VIDEO_SIZE = "configVideoAspectRatio";

    /**
     * Holds the same string as SharePreferenceUtil.SPLIT_MODE_KEY, so both constants name the same
     * entry wherever they are used as keys.
     */
    String SPLIT_MODE = "splitMode";

    String SPLIT_MODE_PLAYBACK = "splitModePlayback";

    String RSErrorCode = "RSErrorCode";

    //在直播页面时是否显示引导
    String FIRST_ENTER_LIVE = "firstEnterLive";

    String FROM_SERVER_LIST = "fromServerListInto";

    String FROM_ALARM = "fromAlramInto";

    String FROM_INTENT_LIVE = "fromIntentLive";

    //AI
    String AI_FACEID = "faceId";
    /**
     * Several AI key values contain spaces, for example Group id, and must be matched exactly.
     */
    String AI_POSITION = "position";
    String AI_GROUPID = "Group id";
    String AI_GROUPIDS = "Group id list";
    String AI_JSONKEY = "jsonKey";
    String AI_FACEINFO_LIST = "faceInfos";
    String AI_IMAGEPATH = "imagePath";
    String AI_GROUPBEAN = "GroupBean";
    String AI_POLICY_TYPE = "DetectPolicyType";

    String KEY_INSTALL_DATE = "installDate";

    String KEY_FIRST_INSTALL = "firstInstallApp";

    String PLAY_CHANNELS = "playChannels";

    String CHANNEL_NOS = "channelNos";

    //回放
    String CHANNEL_INFOS_PLAYBACK = "channelNosPlayback";
    /**
     * These playback-info values all differ from the live-view keys such as CURRENT_INDEX, so
     * playback and live state are kept apart.
     */
    String STREAMTYPE_PLAYBACK_INFO = "streamTypePlaybackInfo";
    String RECORDTYPE_PLAYBACK_INFO = "recordTypePlaybackInfo";
    String INDEX_PLAYBACK_INFO = "indexPlaybackInfo";
    String CHANNEL_KEY_PLAYBACK_INFO = "channelKeyPlayBackInfo";
    String CTIME_PLAYBACK_INFO = "ctimePlaybackInfo";

    String TIMEBAR_INFOLIST = "timeBarVideoHourOfDayInfoList";
    String TIMEBAR_PLAYTIME = "timeBarPlayTime";

    /*设置相关*/
    String TAG_LOCAL_CONFIG_TYPE = "localConfigType";
    String LAST_LANGUAGE = "lastLanguage";
    String KEY_ENABLE_BUGLY = "enableBugly";
    String KEY_LOG_FILE_NAME = "logFileName";

    String PREVIOUS_SHOWVIEW = "previousShowView";
    String PREVIOUS_SHOWVIEW_PLAYBACK = "previousShowView";

    //evaluate app is valid
    String KEY_EVALUATE_VERSION_CODE = "evaluateVersionCode";
    //last install app version code
    String KEY_CURRENT_VERSION_CODE = "currentInstallVersionCode";
    //已经显示评分
    String KEY_SCORE_VERSION_CODE = "SCORE_VERSION_CODE";
    //dropbox apiPairKey
    String KEY_DROPBOX_API_KEY = "DROPBOX_KEY";
    //first enter to check FTP version
    String FIRST_ENTER_TO_CHECK_FTP_VERSION = "firstEnterToCheckFtpVersion";
    String KEY_CONFIG_LOCK_SCREEN = "configLockScreen";
    //是否开启同步播放
    String KEY_CONFIG_SYNC_PLAY = "configSyncPlay";
    /**
     * 清空缓存
     */
    String KEY_CONFIG_CLEAR_CACHE = "configClearCache";
}
