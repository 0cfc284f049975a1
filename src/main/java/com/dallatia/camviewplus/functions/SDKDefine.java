/*
 * Groups the integer codes, string constants and nested constant interfaces and classes used
 * around the SDK layer, plus one helper, checkRecordType, that turns a RecordType flag into an
 * IPCRecordType value. Nothing here holds state. Every field is a static final primitive or String
 * set from a constant expression, so Java inlines it into any class that reads it, and changing a
 * value means recompiling those classes. The two record-type groups use different numbering for
 * the same events, and checkRecordType is the only code shown that converts between them.
 */
package com.dallatia.camviewplus.functions;

public class SDKDefine {
	
	/**
	 * These eight integer codes are all distinct (800 up to 2000) but are not declared in numeric
	 * order. Code comparing against them with == or a switch depends on that uniqueness, so a new
	 * code must not reuse any of these values.
	 */
	public final static int GET_ALL = 1300;
	public final static int MODIFY_PSW = 800;
	public final static int QUERY_ALL_WITHDATA = 900;
	public final static int QUERY_PARAM_INDEX = 950;
	public final static int QUERY_ALL = 1000;
	public final static int QUERY_ALL2 = 1100;
	public final static int QUERY_ALL_DEFAULT = 1200;
	public final static int SAVE_ALL = 2000;
	public final static String IP_OR_ID = "ip or id";
	public final static String CHANNEL = "channel";
	/**
	 * 255 is also the largest value an unsigned byte can hold.
	 */
	public final static int MAX_CHANNEL = 255;
	
	/**
	 * Each login type is a short lowercase tag, and no two tags are equal. The DDNS constant's
	 * text is "id", not "ddns", so any text match must go through the constant rather than a typed
	 * literal.
	 */
	public final static String LOGIN_TYPE_IP = "ip";
	public final static String LOGIN_TYPE_DDNS = "id";
	public final static String LOGIN_TYPE_TUTK = "tutk";
	public final static String LOGIN_TYPE_VV = "vv";
	public final static String LOGIN_TYPE_LOREX = "lorex";
	public final static String LOGIN_TYPE_RSVV = "rsvv";


	/**
	 * OEM_TYPE is the only OEM_* constant whose text contains a space. The rest are one-word
	 * lowercase tags, with OEM_DEFAULT holding "default".
	 */
	public final static String OEM_TYPE = "oem type";
	public final static String OEM_ZIP = "zip";
	public final static String OEM_HDPRO = "hdpro";
	public final static String OEM_HELLOCCTV = "hello cctv";
	public final static String OEM_TEV = "tev";
	public final static String OEM_RAYDIN = "raydin";
	public final static String OEM_OPTIMUS = "optimus";
	public final static String OEM_CDOUBLES = "cdoubles";
	public final static String OEM_DEFAULT = "default";
	

	public final static String START_IP = "start ip";
	public final static String STOP_IP = "stop ip";
	public final static String USER = "user";
	public final static String PASSWORD = "password";
	/**
	 * The name and the text differ here: CLIENT_PORT holds "media port". Lookups by text must use
	 * the constant.
	 */
	public final static String CLIENT_PORT = "media port";
	
	/**
	 * PLAY_MODE's text is "operation type", while the PLAY_MODE_* values that follow are readable
	 * phrases. The slower and faster pairs step through powers of two, from 2 to 16.
	 */
	public final static String PLAY_MODE = "operation type";
	public final static String PLAY_MODE_PAUSE = "pause";
	public final static String PLAY_MODE_SINGLE_FRAME = "single frame";
	public final static String PLAY_MODE_STOP = "stop";
	public final static String PLAY_MODE_2_TIMES_SLOWER = "2 times slower";
	public final static String PLAY_MODE_4_TIMES_SLOWER = "4 times slower";
	public final static String PLAY_MODE_8_TIMES_SLOWER = "8 times slower";	
	public final static String PLAY_MODE_16_TIMES_SLOWER = "16 times slower";
	public final static String PLAY_MODE_2_TIMES_FASTER = "2 times faster";
	public final static String PLAY_MODE_4_TIMES_FASTER = "4 times faster";
	public final static String PLAY_MODE_8_TIMES_FASTER = "8 times faster";
	public final static String PLAY_MODE_16_TIMES_FASTER = "16 times faster";
	public final static String PLAY_MODE_NORMAL = "normal";

	
	public final static String RECORD_TYPE = "record type";
	public final static String TALK_MODE = "talk mode";
	public final static String SYNC_PLAY = "sync play";
	public final static String PICTURE_NAME = "picture name";
	public final static String AUTO_CONNECT = "auto connect";
	public final static String ANALOGUE_AUDIO = "analogue audio";
	
	public final static String STREAM_TYPE = "stream type";
	public final static String BEGIN_TIME = "begin time";
	public final static String END_TIME = "end time";
	public final static String TYPE = "type";
	public final static String TIME = "time";
	public final static String FILE_NAME = "file name";
	public final static String DDNS_ID_SERVER_ADDRESS = "ddns id server addr";
	public final static String HALF_DUPLEX = "half duplex";
	
	/**
	 * The three THUMBNAILS_* names do not match their texts ("file directory", "picture type",
	 * "index").
	 */
	public final static String THUMBNAILS_PATH = "file directory";
	public final static String THUMBNAILS_TYPE = "picture type";
	public final static String THUMBNAILS_INDEX = "index";
	
	public final static String OLD_MODE = "old mode";
	
	public final static String DETAIL_INFO = "detail info";
	public final static String MESSAGE = "message";
	public final static String DATA = "data";
	public final static String SAMPLE_RATE = "sample rate";
	
	/**
	 * DEVICE_NAME is the only string here in mixed case with no space. Java string equality is
	 * case-sensitive, so "devicename" would not match it.
	 */
	public final static String DEVICE_NAME = "DeviceName";
	public final static String P2P_TYPE = "p2p type";

	/**
	 * Fields in an interface are implicitly public static final, so the modifiers below are
	 * redundant. The message IDs are declared out of numeric order, but each value appears only
	 * once in this interface.
	 */
	public interface MessageType {
		public static final int MsgNoSubType						= 0;
		public static final int MsgSysParamEx         			 	= 803;
		public static final int MSG_PARAM_MOTION                    = 516;
		public static final int MsgJsonTypeMsg						= 429;
		
		public static final int MsgParamSystemBase = 502;
		public static final int MsgParamNetworkBase = 511;
		public static final int MsgParamModifyMainStream = 570;
		public static final int MsgParamModifySubStream = 571;
		public static final int MsgParamModifyMobileStream = 572;
		public static final int MsgParamPushInfo = 596;
		public static final int MsgParamVVPush = 728;
		
		
		public static final int SubMsgActivateCloud					= 321;
		public static final int MsgFtpUpgrade						= 320;
		public static final int MsgParamCheckFtpGrade    			= 626;
		public static final int MsgStatusRequest          			= 890;
		
		public static final int MSG_NEWEMAILTEST					= 413;
		public static final int MSgChannelPair						= 422;
		public static final int MsgRemoteCHStatusReq      			= 611;

		public static final int MSG_PARAM_PIR                 		= 723;
				
		public static final int MSG_DROPBOX							= 828;
		public static final int MSG_HDD_FORMAT						= 309;
		public static final int MsgParamPreviewCtrl					= 715;
		
	}
	/**
	 * The values cover 0 through 19 with each number used exactly once. They are declared out of
	 * order, with 4, 3, 2, 1 appearing before 5, so a new entry should take 20 to keep the range
	 * unbroken.
	 */
	public interface Net_ABILITYEX_TYPE_E { 
		public static final int ABILITY_TYPE_ODDETECTION                    =  0;
		public static final int ABILITY_TYPE_NEWPTZ                         =  4;
		public static final int ABILITY_TYPE_HKPTZ                          =  3;
		public static final int ABILITY_TYPE_IVALINES                       =  2;
		public static final int ABILITY_TYPE_DL                             =  1;
		public static final int ABILITY_TYPE_INTELLIGENT_PLUS_PIR           =  5;
		public static final int ABILITY_TYPE_MOTION_PIR                     =  6;
		public static final int ABILITY_TYPE_IR_LED                         =  7;
		public static final int ABILITY_TYPE_IR_SCHEDULE                    =  8;
		public static final int ABILITY_TYPE_IR_TRIGGER                     =  9;
		
		public static final int ABILITY_TYPE_CH256_IPC                      = 10;
		public static final int ABILITY_TYPE_IFRAME_INTERVAL                = 11;
		public static final int ABILITY_TYPE_AFOCUS                         = 12;

		public static final int ABILITY_TYPE_IMAGE_DAY_AND_NIGHT            = 13;
		public static final int ABILITY_TYPE_Support_VBR_CBR				= 14;
		
		public static final int ABILITY_TYPE_Show_DLFD_PAGE                 = 15;
		
		public static final int ABILITY_TYPE_SUPPORT_WATHERMARK             = 16;
		public static final int ABILITY_TYPE_DISSUPPORT_OSD_CUSTOM          = 17;
		public static final int ABILITY_TYPE_SHOW_DLPD_PAGE                 = 18;
		public static final int ABILITY_TYPE_DISSUPPORT_IRCUT_VIDEOAUTO     = 19;

	}
	
	
	
	/**
	 * Each BITn_E equals n, for 0 to 31, which matches the bit positions of a Java int. If one is
	 * used as a shift count, 1 << BIT31_E gives 0x80000000, the sign bit, which is a negative int.
	 */
	public static class PageControl_E {
		public static final int BIT0_E = 0;
		public static final int BIT1_E = 1;
		public static final int BIT2_E = 2;
		public static final int BIT3_E = 3;
		public static final int BIT4_E = 4;
		public static final int BIT5_E = 5;
		public static final int BIT6_E = 6;
		public static final int BIT7_E = 7;
		public static final int BIT8_E = 8;
		public static final int BIT9_E = 9;
		public static final int BIT10_E = 10;
		public static final int BIT11_E = 11;
		public static final int BIT12_E = 12;
		public static final int BIT13_E = 13;
		public static final int BIT14_E = 14;
		public static final int BIT15_E = 15;
		public static final int BIT16_E = 16;
		public static final int BIT17_E = 17;
		public static final int BIT18_E = 18;
		public static final int BIT19_E = 19;
		public static final int BIT20_E = 20;
		public static final int BIT21_E = 21;
		public static final int BIT22_E = 22;
		public static final int BIT23_E = 23;
		public static final int BIT24_E = 24;
		public static final int BIT25_E = 25;
		public static final int BIT26_E = 26;
		public static final int BIT27_E = 27;
		public static final int BIT28_E = 28;
		public static final int BIT29_E = 29;
		public static final int BIT30_E = 30;
		public static final int BIT31_E = 31;
	}
	
	/**
	 * This group runs from 0 to 33, two past the width of an int. If used as a shift on an int,
	 * Java masks the count to its low 5 bits: 1 << CoBitAry_32 yields 1, the same as 1 <<
	 * CoBitAry_0, and CoBitAry_33 yields 2. Those two would need a long or a second word.
	 */
	public interface ControlBitArray_E {
		public static final int CoBitAry_0 = 0;
		public static final int CoBitAry_1 = 1;
		public static final int CoBitAry_2 = 2;
		public static final int CoBitAry_3 = 3;
		public static final int CoBitAry_4 = 4;
		public static final int CoBitAry_5 = 5;
		public static final int CoBitAry_6 = 6;
		public static final int CoBitAry_7 = 7;
		public static final int CoBitAry_8 = 8;
		public static final int CoBitAry_9 = 9;
		public static final int CoBitAry_10 = 10;
		public static final int CoBitAry_11 = 11;
		public static final int CoBitAry_12 = 12;
		public static final int CoBitAry_13 = 13;
		public static final int CoBitAry_14 = 14;
		public static final int CoBitAry_15 = 15;
		public static final int CoBitAry_16 = 16;
		public static final int CoBitAry_17 = 17;
		public static final int CoBitAry_18 = 18;
		public static final int CoBitAry_19 = 19;
		public static final int CoBitAry_20 = 20;
		public static final int CoBitAry_21 = 21;
		public static final int CoBitAry_22 = 22;
		public static final int CoBitAry_23 = 23;
		public static final int CoBitAry_24 = 24;
		public static final int CoBitAry_25 = 25;
		public static final int CoBitAry_26 = 26;
		public static final int CoBitAry_27 = 27;
		public static final int CoBitAry_28 = 28;
		public static final int CoBitAry_29 = 29;
		public static final int CoBitAry_30 = 30;
		public static final int CoBitAry_31 = 31;
		public static final int CoBitAry_32 = 32;
		public static final int CoBitAry_33 = 33;
	}
	
	/**
	 * It follows the same layout as PageControl_E, with PBITn_E equal to n for 0 to 31.
	 */
	public static class PageControl2_E {
		public static final int PBIT0_E = 0;
		public static final int PBIT1_E = 1;
		public static final int PBIT2_E = 2;
		public static final int PBIT3_E = 3;
		public static final int PBIT4_E = 4;
		public static final int PBIT5_E = 5;
		public static final int PBIT6_E = 6;
		public static final int PBIT7_E = 7;
		public static final int PBIT8_E = 8;
		public static final int PBIT9_E = 9;
		public static final int PBIT10_E = 10;
		public static final int PBIT11_E = 11;
		public static final int PBIT12_E = 12;
		public static final int PBIT13_E = 13;
		public static final int PBIT14_E = 14;
		public static final int PBIT15_E = 15;
		public static final int PBIT16_E = 16;
		public static final int PBIT17_E = 17;
		public static final int PBIT18_E = 18;
		public static final int PBIT19_E = 19;
		public static final int PBIT20_E = 20;
		public static final int PBIT21_E = 21;
		public static final int PBIT22_E = 22;
		public static final int PBIT23_E = 23;
		public static final int PBIT24_E = 24;
		public static final int PBIT25_E = 25;
		public static final int PBIT26_E = 26;
		public static final int PBIT27_E = 27;
		public static final int PBIT28_E = 28;
		public static final int PBIT29_E = 29;
		public static final int PBIT30_E = 30;
		public static final int PBIT31_E = 31;
	}
	
	/**
	 * Unlike the other control-bit groups, this one stops at 30. There is no COBIT31_E.
	 */
	public static class ControlBit2_E {
		public static final int COBIT0_E = 0;
		public static final int COBIT1_E = 1;
		public static final int COBIT2_E = 2;
		public static final int COBIT3_E = 3;
		public static final int COBIT4_E = 4;
		public static final int COBIT5_E = 5;
		public static final int COBIT6_E = 6;
		public static final int COBIT7_E = 7;
		public static final int COBIT8_E = 8;
		public static final int COBIT9_E = 9;
		public static final int COBIT10_E = 10;
		public static final int COBIT11_E = 11;
		public static final int COBIT12_E = 12;
		public static final int COBIT13_E = 13;
		public static final int COBIT14_E = 14;
		public static final int COBIT15_E = 15;
		public static final int COBIT16_E = 16;
		public static final int COBIT17_E = 17;
		public static final int COBIT18_E = 18;
		public static final int COBIT19_E = 19;
		public static final int COBIT20_E = 20;
		public static final int COBIT21_E = 21;
		public static final int COBIT22_E = 22;
		public static final int COBIT23_E = 23;
		public static final int COBIT24_E = 24;
		public static final int COBIT25_E = 25;
		public static final int COBIT26_E = 26;
		public static final int COBIT27_E = 27;
		public static final int COBIT28_E = 28;
		public static final int COBIT29_E = 29;
		public static final int COBIT30_E = 30;

	}
	/**
	 * CTBITn_E equals n for every n from 0 to 31.
	 */
	public static class ControlBit_E {
		public static final int CTBIT0_E = 0;
		public static final int CTBIT1_E = 1;
		public static final int CTBIT2_E = 2;
		public static final int CTBIT3_E = 3;
		public static final int CTBIT4_E = 4;
		public static final int CTBIT5_E = 5;
		public static final int CTBIT6_E = 6;
		public static final int CTBIT7_E = 7;
		public static final int CTBIT8_E = 8;
		public static final int CTBIT9_E = 9;
		public static final int CTBIT10_E = 10;
		public static final int CTBIT11_E = 11;
		public static final int CTBIT12_E = 12;
		public static final int CTBIT13_E = 13;
		public static final int CTBIT14_E = 14;
		public static final int CTBIT15_E = 15;
		public static final int CTBIT16_E = 16;
		public static final int CTBIT17_E = 17;
		public static final int CTBIT18_E = 18;
		public static final int CTBIT19_E = 19;
		public static final int CTBIT20_E = 20;
		public static final int CTBIT21_E = 21;							
		public static final int CTBIT22_E = 22;
		public static final int CTBIT23_E = 23;
		public static final int CTBIT24_E = 24;
		public static final int CTBIT25_E = 25;
		public static final int CTBIT26_E = 26;
		public static final int CTBIT27_E = 27;
		public static final int CTBIT28_E = 28;
		public static final int CTBIT29_E = 29;
		public static final int CTBIT30_E = 30;
		public static final int CTBIT31_E = 31;
	}
	/**
	 * Every value is a power of two, but several names share one. MotionAndIORec, PIRRec and
	 * LCDRecord are all 1024; PIDRecord and PCCRec are both 512; NetbreakRec and SODRecord are
	 * both 2048. A value read back therefore cannot tell which of those names produced it.
	 */
	public static class IPCRecordType {
		public static final int NormalRec    = 1;
		public static final int MotionRec    = 2;
		public static final int IORec        = 4;
		public static final int PEAAreaRec   = 64;
		public static final int PEALineRec   = 8;
		public static final int AVDRec       = 16;
		public static final int OSCRec       = 32;
		public static final int MotionAndIORec	=	1024;
		public static final int PIDRecord	=	512;
		public static final int PIRRec	=	1024;
		public static final int FDRec	=	256;
		public static final int PCCRec	=	512;
		public static final int HDRec	=	128;
		public static final int NetbreakRec	  = 2048;
		public static final int SODRecord	= 2048;
		public static final int LCDRecord	= 1024;
		
		public static final int SoundRec   = 4096;
	}

	/**
	 * These are single-bit flags in a 32-bit int, so types can be combined with | and tested with
	 * &. The numbering differs from IPCRecordType: for example, MotionRecord here is 0x04, while
	 * IPCRecordType.MotionRec is 2.
	 */
	public static class RecordType {

        /**
         * As an int, 0xFFFFFFFF is -1, with every bit set, so AllRecord & x equals x for any flag
         * x.
         */
        public static final int AllRecord = 0xFFFFFFFF;
        public static final int NoRecord = 0x00000000;

        /**
         * 0x7FFFFFFF is Integer.MAX_VALUE: every bit except the sign bit is set, so it includes
         * all the flags below but not AllRecord's top bit.
         */
        public static final int AlarmAssemble = 0x7FFFFFFF;

        public static final int NormalRecord = 0x00000001;
        
        public static final int AlarmRecord = 0x00000002;
        public static final int MotionRecord = 0x00000004;
        public static final int IORecord = 0x00000008;
        public static final int PEARecord = 0x00000010;
        /**
         * PEALineRecord and PEARecord are both 0x10, so a test on one bit always matches the other
         * as well.
         */
        public static final int PEALineRecord = 0x00000010;
        
        public static final int AVDRecord = 0x00000020;
		public static final int OSCRecord = 0x00000040;
		public static final int PEAAreaRecord = 0x00000200;
		
		public static final int SensorRecord = 0x00000100;
		public static final int FDRecord = 0x00002000;
        public static final int HDRecord = 0x00001000;
        public static final int PCCRecord = 0x00004000;
        public static final int OCCRecord = 0x00000400;
        public static final int SoundRecord = 0x00020000;
        public static final int AllIntelliRec = 0x00000080;
        
        public static final int MothionAndIo	=	0x00008000;
        
        public static final int SmartRecord = 0x00080000;
        public static final int PIRRecord  = 0x00010000;
        public static final int ManualRecord = 0x00040000;
        
        public static final int NetbreakRecord = 0x00000800;
        
        /**
         * OR-ing the eight flags gives 0x10 | 0x20 | 0x40 | 0x200 | 0x1000 | 0x2000 | 0x4000 |
         * 0x40000 = 0x00047270. Changing any of those flags changes this mask, because it is built
         * from them at compile time.
         */
        public static final int INE_ALL_RECORD = PEALineRecord | AVDRecord | OSCRecord | PEAAreaRecord | HDRecord | FDRecord | PCCRecord | ManualRecord;

	}


	// Maps a client record type onto the IPC record type when supported
	public static int checkRecordType(int value, boolean support) {
		// When support is false, the input is returned untouched, whatever it is.
		if (support) {
			// Each branch tests with ==, so only a value equal to exactly one flag is mapped. A
			// combined mask such as MotionRecord | IORecord (0x0C) matches no branch and falls
			// through unchanged. For example, MotionRecord 0x04 becomes 2, and IORecord 0x08
			// becomes 4.
			if (value == RecordType.MotionRecord) {
				return IPCRecordType.MotionRec;
			} else if (value == RecordType.IORecord) {
				return IPCRecordType.IORec;
			} else if (value == RecordType.PEALineRecord) {
				return IPCRecordType.LCDRecord;
			} else if (value == RecordType.AVDRecord) {
				return IPCRecordType.SODRecord;
			} else if (value == RecordType.PEAAreaRecord) {
				return IPCRecordType.PIDRecord;
			}else if (value == RecordType.PIRRecord) {
				return IPCRecordType.PIRRec;
			}
		}
		// Unmapped values come back in RecordType numbering. For example, NormalRecord 1 returns
		// 1, which equals IPCRecordType.NormalRec. SoundRecord 0x20000, however, returns 0x20000,
		// not IPCRecordType.SoundRec (4096).
		return value;
	}

	/**
	 * The status codes run 0 through 6, with no gaps, in declaration order.
	 */
	public interface RS_HDDSTATUS_E {
		public static final int RSNET_HDDSTATUS_NULL        	= 0;
		public static final int RSNET_HDDSTATUS_OK      		= 1;
		public static final int RSNET_HDDSTATUS_UNFORMAT      	= 2;
		public static final int RSNET_HDDSTATUS_FERROR      	= 3;
		public static final int RSNET_HDDSTATUS_FULL      		= 4;
		public static final int RSNET_HDDSTATUS_BAD      		= 5;
		public static final int RSNET_HDDSTATUS_READONLY      	= 6;
	}

	/**
	 * The values run 0 through 9, each equal to the number in its name.
	 */
	public static interface PageIntelligent_E {

		public static final int IPCBIT0_E = 0;
		public static final int IPCBIT1_E = 1;
		public static final int IPCBIT2_E = 2;
		public static final int IPCBIT3_E = 3;
		public static final int IPCBIT4_E = 4;
		public static final int IPCBIT5_E = 5;
		public static final int IPCBIT6_E = 6;
		public static final int IPCBIT7_E = 7;
		public static final int IPCBIT8_E = 8;
		public static final int IPCBIT9_E = 9;
	}

	/**
	 * The values run 0 through 7 in declaration order, one per kind of push shown.
	 */
	public static interface PushType_E {
		public static final int SHOW_HDD = 0;
		public static final int SHOW_MOTION = 1;
		public static final int SHOW_IO = 2;
		public static final int SHOW_PIR = 3;
		public static final int SHOW_SMART = 4;
		public static final int SHOW_VIDEOLOSS = 5;
		public static final int SHOW_FACEALARM = 6;
		public static final int SHOW_HUMANVECHICLE = 7;
	}
	
	/**
	 * It holds a single parameter-type code, 73.
	 */
	public interface INTF_PARAM_TYPE {
		public static final int IPT_FaceGroupParam	=	73;
	}
}
