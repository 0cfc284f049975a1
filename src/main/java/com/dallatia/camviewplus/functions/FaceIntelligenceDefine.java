/*
 * Groups constants for the AI picture features. It holds two string tables of API message names,
 * int-backed enums for picture types, search types, operation results, detection types, image
 * types and comparison policies, and string-backed UI event keys. Every enum exposes its code
 * through getValue, and that is the value to compare against, because declaration order does not
 * always match the value.
 */
package com.dallatia.camviewplus.functions;

public class FaceIntelligenceDefine {
	// 人脸识别 api 接口名
	public static class MsgId {
		/**
		 * MsgType repeats every name and string of MsgId in the same order, so either table yields
		 * the same text for a given request.
		 */
		public final static String AI_ADDEXTRAFACES = "AI_addExtraFaces";
		public final static String AI_ADDFACES = "AI_addFaces";
		public final static String AI_ADDGROUP = "AI_addGroup";
		public final static String AI_ADDCOMPAREFACES = "AI_addCompareFaces";
		public final static String AI_GETSNAPEDFACES = "AI_getSnapedFaces";
		public final static String AI_GETSNAPEDFACESBYID = "AI_getSnapedFacesById";
		public final static String AI_GETSNAPEDOBJECTS = "AI_getSnapedObjects";
		public final static String AI_GETSNAPEDOBJECTSBYID = "AI_getSnapedObjectsById";
		public final static String AI_DELETEEXTRAFACES = "AI_deleteExtraFaces";
		public final static String AI_DELETEFACES = "AI_deleteFaces";
		public final static String AI_GETADDEDFACES = "AI_getAddedFaces";
		public final static String AI_GETADDEDFACESBYID = "AI_getAddedFacesById";
		public final static String AI_GETEXTRAFACES = "AI_getExtraFaces";
		public final static String AI_GETGROUPCONFIG = "AI_getGroupConfig";
		public final static String AI_MODIFYFACES = "AI_modifyFaces";
		public final static String AI_DELETEGROUP = "AI_deleteGroup";
		public final static String AI_CHANGEFACESGROUP = "AI_changeFacesGroup";
		public final static String AI_SEARCHADDEDFACES = "AI_searchAddedFaces";
		public final static String AI_SEARCHSNAPEDFACES = "AI_searchSnapedFaces";
		public final static String AI_SEARCHSNAPEDOBJECTS = "AI_searchSnapedObjects";
		public final static String AI_MODIFYGROUP = "AI_modifyGroup";
	
	}
	
	public static class MsgType {
		public final static String AI_ADDEXTRAFACES = "AI_addExtraFaces";
		public final static String AI_ADDFACES = "AI_addFaces";
		public final static String AI_ADDGROUP = "AI_addGroup";
		public final static String AI_ADDCOMPAREFACES = "AI_addCompareFaces";
	
		public final static String AI_GETSNAPEDFACES = "AI_getSnapedFaces";
		public final static String AI_GETSNAPEDFACESBYID = "AI_getSnapedFacesById";
		public final static String AI_GETSNAPEDOBJECTS = "AI_getSnapedObjects";
		public final static String AI_GETSNAPEDOBJECTSBYID = "AI_getSnapedObjectsById";
		
		public final static String AI_DELETEEXTRAFACES = "AI_deleteExtraFaces";
		public final static String AI_DELETEFACES = "AI_deleteFaces";
		public final static String AI_GETADDEDFACES = "AI_getAddedFaces";
		public final static String AI_GETADDEDFACESBYID = "AI_getAddedFacesById";
		public final static String AI_GETEXTRAFACES = "AI_getExtraFaces";
		public final static String AI_GETGROUPCONFIG = "AI_getGroupConfig";
	
		public final static String AI_MODIFYFACES = "AI_modifyFaces";
		public final static String AI_DELETEGROUP = "AI_deleteGroup";
		public final static String AI_CHANGEFACESGROUP = "AI_changeFacesGroup";
	
		public final static String AI_SEARCHADDEDFACES = "AI_searchAddedFaces";
		public final static String AI_SEARCHSNAPEDFACES = "AI_searchSnapedFaces";
		public final static String AI_SEARCHSNAPEDOBJECTS = "AI_searchSnapedObjects";
	
		public final static String AI_MODIFYGROUP = "AI_modifyGroup";
	}
	
	/**
	 * 全部="-1"，人脸="0"，人体="1"，车辆="2"
	 */
	public enum AISearchType{
		/**
		 * Face, HumanBody and Vehicle read their values from AICamPicType, so they stay 0, 1 and
		 * 2. ACPT_ALL_Face is AICamPicType.values().length + 1, which is 3 + 1 = 4, clear of 0 to
		 * 2 and of -1; adding a picture type would shift it to 5. Its ordinal is 1, so callers
		 * must use getValue, not ordinal.
		 */
		ACPT_Face(AICamPicType.ACPT_Face.getValue()),
		ACPT_ALL_Face(AICamPicType.values().length + 1),
		ACPT_HumanBody(AICamPicType.ACPT_HumanBody.getValue()),
		ACPT_Vehicle(AICamPicType.ACPT_Vehicle.getValue()),
		ACPT_ALL(-1);
		
		
		private final int value;
		
		public int getValue() {
			return value;
		}

		private AISearchType(int value) {
			this.value = value;
		}
	}
	
	public enum AICamPicType{
		/**
		 * Values match ordinals 0 to 2, and AISearchType derives four of its five values from this
		 * enum.
		 */
		ACPT_Face(0),
		ACPT_HumanBody(1),
		ACPT_Vehicle(2);
		
		private final int value;
		
		public int getValue() {
			return value;
		}

		private AICamPicType(int value) {
			this.value = value;
		}
	}

	public enum AI_OPT_RESULT_TYPE
	{
		/**
		 * Success is the only non-negative code, and each failure is a distinct negative value
		 * from -1 to -14.
		 */
		AORT_SUCCESS(0),              // 表示操作成功
		AORT_NO_DB(-1),             // 表示没有图片库
		AORT_DB_EXEC_FAILED(-2),      // 表示操作失败
		AORT_CALC_FEATURE_FAILED(-3), // 表示计算图片特征值失败
		AORT_CANCELED(-4),            // 表示操作被取消
		AORT_NO_DISK(-5),             // 表示没有磁盘
		AORT_DISK_ERROR(-6),          // 表示磁盘错误
		AORT_EXIST(-7),				  // 已经存在
		AORT_GROUP_INVALID(-8),		  // 分组无效
		AORT_NOT_EXIST(-9),		      // 不存在
		AORT_MORE_FILE_EXIST(-10),	  // 多个文件存在同样的图片
		AORT_SEARCH_ERROE(-11),		  // 查找信息出错
		AORT_OVER_MAX_COUNT(-12),	  // 超过最大图片数量（磁盘足够，已经无法打开更多文件）
		AORT_UPDATING_FEATURE(-13),	  // 已经开始图片特征更新，不能执行此操作
		AORT_NO_USABLE_IPC(-14);      // 无可使用的智能IPC
	
		private final int value;
		
		public int getValue() {
			return value;
		}
		
		private AI_OPT_RESULT_TYPE(int value)
		{
			this.value = value;
		}
	}



	public enum DLDetectType
	{
		DLDT_Face(0),
		DLDT_Car(1),
		/**
		 * DLDT_Max equals the number of constants before it, two.
		 */
		DLDT_Max(2);
		private final int value;

		public int getValue() {
			return value;
		}

		private DLDetectType(int value)
		{
			this.value = value;
		}
	}

	public enum DLImageType
	{
		DLDT_Face(0),
		DLDT_Humanbody(1),
		DLDT_Backgroup(2),
		/**
		 * DLDT_Count is 3, the number of constants before it. DLDT_Face here is a separate
		 * constant from DLDetectType.DLDT_Face despite the shared name.
		 */
		DLDT_Count(3);
		private final int value;

		public int getValue() {
			return value;
		}

		private DLImageType(int value)
		{
			this.value = value;
		}
	}

		// 图片比对策略
		public enum DLDetectPolicy
		{
			DLDT_Allow(0),
			DLDT_Deny(1),
			DLDT_Unknown(2),
			DLDT_Internal(3),  // 内部使用。表示非法数值
			DLDP_Advance(4); /// 通过回调函数实现比对
			private final int value; 
	
			public int getValue() {
				return value;
			}
	
			private DLDetectPolicy(int value)
			{
				this.value = value;
			}
		}
	
	public enum ActionEventType{
		/**
		 * Each constant carries an upper-case event key that differs from its Java name, for
		 * example GetVideoViewerSourcePosition maps to GET_VIDEOVIEWER_SOURCEPOSITION. Matching
		 * must therefore use getValue rather than name().
		 */
		StartVideoViewerRender("START_VIDEOVIEWER_RENDER"),  // 开始 videoview 渲染事件
		StopVideoViewerRender("STOP_VIDEOVIEWER_RENDER"),  // 停止 videoview 渲染事件
		handle_msg_playback_stream_status("HANDLE_MSG_PLAYBACK_STREAM_STATUS"), // 获取当前播放时间
		handle_msg_playback_month_search("HANDLE_MSG_PLAYBACK_MONTH_SEARCH"), // NVR每月录像查询结果
		handle_msg_playback_day_search("HANDLE_MSG_PLAYBACK_DAY_SEARCH"), // NVR通道每天录像查询结果
		GetVideoViewerSourcePosition("GET_VIDEOVIEWER_SOURCEPOSITION"),
		event_type_record_data_change("EVENT_TYPE_RECORD_DATA_CHANGE"), // 录像数据发生变化
		event_type_play_time_change("EVENT_TYPE_PLAY_TIME_CHANGE");// 录播播放时间发生变化
		String value;
		
		private ActionEventType(String value){
			this.value = value;
		}
		
		public String getValue(){
			return value;
		}
	}
}
