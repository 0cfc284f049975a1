/*
 * Builds the annotated help images for one of five help sections. getHelpModuleBitmapList picks a
 * builder for the section. Each builder pairs drawables with lists of HelpViewModel captions, and
 * getHelpModuleBitmap copies each drawable onto a new bitmap and paints every caption's resolved
 * string over it in white. Several caption lists drop or empty entries depending on
 * ProductUtil.appConfig feature flags, so the finished images vary with the app configuration. The
 * static deviceYear is shared state: getHelpModuleBitmapList sets it, and getHelpModuleBitmap
 * reads it to load the drawable and to pick the pixel format, so the entry point must run before
 * any image is built.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.IdRes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members and keeps no per-call objects, so callers use it without creating an
 * instance.
 */
public class HelpViewUtil {
	/**
	 * Year class of the device, written on every call to getHelpModuleBitmapList and read later by
	 * getHelpModuleBitmap; until the first entry call it is still the default 0, which would
	 * select the smaller RGB_565 format.
	 */
	private static int deviceYear;

	/**
	 * Returns the finished images in display order for one section: 0, 1, 2 and 3 choose the live,
	 * playback, file-list and device builders, and any other value, including negatives, falls
	 * through to the notification builder.
	 */
	public static List<Bitmap> getHelpModuleBitmapList(Context context, int module) {
		// Must come before dispatch, because every builder calls getHelpModuleBitmap, which reads
		// deviceYear for both decoding and pixel format.
		deviceYear = YearClass.get(context.getApplicationContext());
		if (module == 0) {
			return getHelpModuleLiveBitmapList(context);
		} else if (module == 1) {
			return getHelpModulePlaybackBitmapList(context);
		} else if (module == 2) {
			return getHelpModuleFilelistBitmapList(context);
		} else if (module == 3) {
			return getHelpModuleDeviceBitmapList(context);
		} else {
			// Reached for every module value other than 0 to 3, so an out-of-range index still
			// returns the notification images rather than failing.
			return getHelpModuleNotificationBitmapList(context);
		}
	}

	/**
	 * 获取监控模块帮助信息图片列表
	 */
	private static List<Bitmap> getHelpModuleLiveBitmapList(Context context) {
		// Produces six images in the path taken here: pages one and two, then three to five from
		// the else branch, then page six.
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();

		// Only this first live page passes R.integer.help_custom_text_size; the others use the
		// default size through the three-argument overload.
		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive1, getHelpLiveFirstList(), R.integer.help_custom_text_size));

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive2, getHelpLiveSecondList()));

		if ("com.client.mobilecmssafe".equals("com.dallatia.bascom")) {
			bitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive3, getBascomHelpLiveThirdList()));
		} else {
			// The third to fifth live pages are added together here, each with its own drawable
			// and caption list.
			bitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive3, getHelpLiveThirdList()));

			bitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive4, getHelpLiveFourthList()));

			bitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive5, getHelpLiveFifthList()));
		}

		// The sixth page is added after the branch, so it is always last whichever branch ran.
		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helplive6, getHelpLiveSixthList()));

		return bitmaps;
	}

	/**
	 * Builds the captions for the first live page: seven always, plus help_live_first_three only
	 * when the favorite-group flag is on, giving seven or eight.
	 */
	private static List getHelpLiveFirstList() {
		HelpViewModel help_live_first_one = new HelpViewModel(40, 120, R.string.HELP_LIVE_FIRST_ONE, 180);
		HelpViewModel help_live_first_two = new HelpViewModel(280, 256, R.string.HELP_LIVE_FIRST_TWO, 500);
		HelpViewModel help_live_first_three = new HelpViewModel(480, 120, R.string.HELP_LIVE_FIRST_THREE, 280);
		HelpViewModel help_live_first_four = new HelpViewModel(40, 414, R.string.HELP_LIVE_FIRST_FOUR, 320);
		HelpViewModel help_live_first_five = new HelpViewModel(450, 470, R.string.HELP_LIVE_FIRST_FIVE, 320);
		HelpViewModel help_live_first_six = new HelpViewModel(352, 650, R.string.HELP_LIVE_FIRST_SIX, 320);
		HelpViewModel help_live_first_seven = new HelpViewModel(500, 882, R.string.HELP_LIVE_FIRST_SEVEN, 200);
		HelpViewModel help_live_first_eight = new HelpViewModel(428, 1040, R.string.HELP_LIVE_FIRST_EIGHT, 280);

		List helpList = new ArrayList();
		helpList.add(help_live_first_one);
		helpList.add(help_live_first_two);

		//判断是否有收藏功能
		if (ProductUtil.appConfig.isUseFavoriteGroup()) {
			// Inserted between the second and fourth captions so the list order stays the same
			// with or without this entry; order only decides which caption paints on top if two
			// overlap.
			helpList.add(help_live_first_three);
		}

		helpList.add(help_live_first_four);
		helpList.add(help_live_first_five);
		helpList.add(help_live_first_six);
		helpList.add(help_live_first_seven);
		helpList.add(help_live_first_eight);
		return helpList;
	}

	/**
	 * Five fixed captions with no configuration checks.
	 */
	private static List getHelpLiveSecondList() {
		HelpViewModel help_live_second_one = new HelpViewModel(56, 1058, R.string.HELP_LIVE_SECOND_ONE, 180);
		HelpViewModel help_live_second_two = new HelpViewModel(148, 818, R.string.HELP_LIVE_SECOND_TWO, 240);
		HelpViewModel help_live_second_three = new HelpViewModel(304, 950, R.string.HELP_LIVE_SECOND_THREE, 240);
		HelpViewModel help_live_second_four = new HelpViewModel(470, 738, R.string.HELP_LIVE_SECOND_FOUR, 240);
		HelpViewModel help_live_second_five = new HelpViewModel(620, 1020, R.string.HELP_LIVE_SECOND_FIVE, 182);

		List helpList = new ArrayList();
		helpList.add(help_live_second_one);
		helpList.add(help_live_second_two);
		helpList.add(help_live_second_three);
		helpList.add(help_live_second_four);
		helpList.add(help_live_second_five);
		return helpList;
	}

	/**
	 * Six fixed captions for the third live page in this branch.
	 */
	private static List getHelpLiveThirdList() {
		HelpViewModel help_live_third_one = new HelpViewModel(76, 116, R.string.HELP_LIVE_THIRD_ONE, 230);
		HelpViewModel help_live_third_two = new HelpViewModel(86, 260, R.string.HELP_LIVE_THIRD_TWO, 120);
		HelpViewModel help_live_third_three = new HelpViewModel(290, 270, R.string.HELP_LIVE_THIRD_THREE, 200);
		HelpViewModel help_live_third_four = new HelpViewModel(290, 428, R.string.HELP_LIVE_THIRD_FOUR, 360);
		HelpViewModel help_live_third_five = new HelpViewModel(400, 576, R.string.HELP_LIVE_THIRD_FIVE, 180);
		HelpViewModel help_live_third_six = new HelpViewModel(542, 774, R.string.HELP_LIVE_THIRD_SIX, 282);

		List helpList = new ArrayList();
		helpList.add(help_live_third_one);
		helpList.add(help_live_third_two);
		helpList.add(help_live_third_three);
		helpList.add(help_live_third_four);
		helpList.add(help_live_third_five);
		helpList.add(help_live_third_six);
		return helpList;
	}

	/**
	 * Three captions that share one width, one of them reusing a playback string resource.
	 */
	private static List getBascomHelpLiveThirdList() {
		HelpViewModel help_live_third_one = new HelpViewModel(15, 260, R.string.HELP_LIVE_THIRD_ONE, 230);
		HelpViewModel help_live_third_two = new HelpViewModel(330, 260, R.string.LIVE_PTZ_ZOOM, 230);
		HelpViewModel help_live_third_three = new HelpViewModel(320, 425, R.string.HELP_PLAYBACK_THIRD_FIVE, 230);

		List helpList = new ArrayList();
		helpList.add(help_live_third_one);
		helpList.add(help_live_third_two);
		helpList.add(help_live_third_three);

		return helpList;
	}

	/**
	 * Four fixed captions for the fourth live page.
	 */
	private static List getHelpLiveFourthList() {
		HelpViewModel help_live_fourth_one = new HelpViewModel(98, 838, R.string.HELP_LIVE_FOURTH_ONE, 240);
		HelpViewModel help_live_fourth_two = new HelpViewModel(282, 1078, R.string.HELP_LIVE_FOURTH_TWO, 240);
		HelpViewModel help_live_fourth_three = new HelpViewModel(398, 926, R.string.HELP_LIVE_FOURTH_THREE, 240);
		HelpViewModel help_live_fourth_four = new HelpViewModel(620, 758, R.string.HELP_LIVE_FOURTH_FOUR, 180);

		List helpList = new ArrayList();
		helpList.add(help_live_fourth_one);
		helpList.add(help_live_fourth_two);
		helpList.add(help_live_fourth_three);
		helpList.add(help_live_fourth_four);
		return helpList;
	}

	/**
	 * The six captions all exist or all vanish together, depending on a single flag.
	 */
	private static List getHelpLiveFifthList() {
		HelpViewModel help_live_fifth_one = new HelpViewModel(14, 758, R.string.HELP_LIVE_FIFTH_ONE, 220);
		// Centers each wrapped line of this caption inside its width box instead of starting at
		// the left edge; captions left with a null align fall back to ALIGN_NORMAL in
		// getHelpModuleBitmap.
		help_live_fifth_one.align = Layout.Alignment.ALIGN_CENTER;
		HelpViewModel help_live_fifth_two = new HelpViewModel(140, 315, R.string.HELP_LIVE_FIFTH_TWO, 240);
		HelpViewModel help_live_fifth_three = new HelpViewModel(224, 930, R.string.HELP_LIVE_FIFTH_THREE, 240);
		HelpViewModel help_live_fifth_four = new HelpViewModel(428, 156, R.string.HELP_LIVE_FIFTH_FOUR, 240);
		HelpViewModel help_live_fifth_five = new HelpViewModel(554, 316, R.string.HELP_LIVE_FIFTH_FIVE, 240);
		HelpViewModel help_live_fifth_six = new HelpViewModel(620, 758, R.string.HELP_LIVE_FIFTH_SIX, 240);

		List helpList = new ArrayList();
		// When isOnlyShowPtzAdjust is true the list stays empty, but the fifth drawable is still
		// added, so the page shows the bare image with no text.
		if (!ProductUtil.appConfig.isOnlyShowPtzAdjust()) {
			helpList.add(help_live_fifth_one);
			helpList.add(help_live_fifth_two);
			helpList.add(help_live_fifth_three);
			helpList.add(help_live_fifth_four);
			helpList.add(help_live_fifth_five);
			helpList.add(help_live_fifth_six);
		}
		return helpList;
	}

	/**
	 * Two captions; the image still gets drawn even though the list is short.
	 */
	private static List getHelpLiveSixthList() {
		HelpViewModel help_live_sixth_one = new HelpViewModel(400, 234, R.string.HELP_LIVE_SIXTH_ONE, 320);
		HelpViewModel help_live_sixth_three = new HelpViewModel(222, 720, R.string.HELP_LIVE_SIXTH_THREE, 500);

		List helpList = new ArrayList();
		helpList.add(help_live_sixth_one);
		helpList.add(help_live_sixth_three);
		return helpList;
	}

	/**
	 * 获取回放模块帮助信息图片列表
	 */
	private static List<Bitmap> getHelpModulePlaybackBitmapList(Context context) {
		// Six images in fixed order; only the fifth page uses the custom text size.
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback1, getHelpPlaybackFirstList()));

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback2, getHelpPlaybackSecondList()));

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback3, getHelpPlaybackThirdList()));

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback4, getHelpPlaybackFourthList()));

		// Uses R.integer.help_custom_text_size, as the first live page does, in place of
		// help_text_size_default.
		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback5, getHelpPlaybackFifthList(), R.integer.help_custom_text_size));

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpplayback6, getHelpPlaybackSixthList()));

		return bitmaps;
	}

	/**
	 * Three captions always, plus the third one only when the thumbnail flag is set.
	 */
	private static List getHelpPlaybackFirstList() {
		HelpViewModel help_playback_first_one = new HelpViewModel(24, 168, R.string.HELP_PLAYBACK_FIRST_ONE, 208);
		HelpViewModel help_playback_first_two = new HelpViewModel(280, 304, R.string.HELP_PLAYBACK_FIRST_TWO, 500);
		HelpViewModel help_playback_first_three = new HelpViewModel(556, 168, R.string.HELP_PLAYBACK_FIRST_THREE, 280);
		HelpViewModel help_playback_first_four = new HelpViewModel(72, 736, R.string.HELP_PLAYBACK_FIRST_FOUR, 320);

		List helpList = new ArrayList();
		helpList.add(help_playback_first_one);
		helpList.add(help_playback_first_two);
		//判断是否有缩略图功能
		if (ProductUtil.appConfig.isUsePlaybackThumbnail()) {
			helpList.add(help_playback_first_three);
		}
		helpList.add(help_playback_first_four);
		return helpList;
	}

	/**
	 * Five fixed captions for the second playback page.
	 */
	private static List getHelpPlaybackSecondList() {
		HelpViewModel help_playback_second_one = new HelpViewModel(40, 758, R.string.HELP_PLAYBACK_SECOND_ONE, 180);
		HelpViewModel help_playback_second_two = new HelpViewModel(188, 248, R.string.HELP_PLAYBACK_SECOND_TWO, 240);
		HelpViewModel help_playback_second_three = new HelpViewModel(342, 876, R.string.HELP_PLAYBACK_SECOND_THREE, 240);
		HelpViewModel help_playback_second_four = new HelpViewModel(484, 364, R.string.HELP_PLAYBACK_SECOND_FOUR, 240);
		HelpViewModel help_playback_second_five = new HelpViewModel(580, 758, R.string.HELP_PLAYBACK_SECOND_FIVE, 180);

		List helpList = new ArrayList();
		helpList.add(help_playback_second_one);
		helpList.add(help_playback_second_two);
		helpList.add(help_playback_second_three);
		helpList.add(help_playback_second_four);
		helpList.add(help_playback_second_five);
		return helpList;
	}

	/**
	 * Five fixed captions for the third playback page.
	 */
	private static List getHelpPlaybackThirdList() {
		HelpViewModel help_playback_third_one = new HelpViewModel(36, 974, R.string.HELP_PLAYBACK_THIRD_ONE, 180);
		HelpViewModel help_playback_third_two = new HelpViewModel(168, 734, R.string.HELP_PLAYBACK_THIRD_TWO, 240);
		HelpViewModel help_playback_third_three = new HelpViewModel(304, 894, R.string.HELP_PLAYBACK_THIRD_THREE, 240);
		HelpViewModel help_playback_third_four = new HelpViewModel(504, 654, R.string.HELP_PLAYBACK_THIRD_FOUR, 240);
		HelpViewModel help_playback_third_five = new HelpViewModel(604, 974, R.string.HELP_PLAYBACK_THIRD_FIVE, 180);

		List helpList = new ArrayList();
		helpList.add(help_playback_third_one);
		helpList.add(help_playback_third_two);
		helpList.add(help_playback_third_three);
		helpList.add(help_playback_third_four);
		helpList.add(help_playback_third_five);
		return helpList;
	}

	/**
	 * Five fixed captions, and a sixth that depends on the PIR flag.
	 */
	private static List getHelpPlaybackFourthList() {
		HelpViewModel help_playback_fourth_one = new HelpViewModel(18, 872, R.string.HELP_PLAYBACK_FOURTH_ONE, 168);
		HelpViewModel help_playback_fourth_two = new HelpViewModel(120, 632, R.string.HELP_PLAYBACK_FOURTH_TWO, 240);
		HelpViewModel help_playback_fourth_three = new HelpViewModel(246, 732, R.string.HELP_PLAYBACK_FOURTH_THREE, 182);
		HelpViewModel help_playback_fourth_four = new HelpViewModel(344, 868, R.string.HELP_PLAYBACK_FOURTH_FOUR, 182);
		HelpViewModel help_playback_fourth_five = new HelpViewModel(530, 590, R.string.HELP_PLAYBACK_FOURTH_FIVE, 240);
		HelpViewModel help_playback_fourth_six = new HelpViewModel(670, 872, R.string.HELP_PLAYBACK_FOURTH_SIX, 168);

		List helpList = new ArrayList();
		helpList.add(help_playback_fourth_one);
		helpList.add(help_playback_fourth_two);
		helpList.add(help_playback_fourth_three);
		helpList.add(help_playback_fourth_four);
		helpList.add(help_playback_fourth_five);
		//判断是否有PIR移动侦测功能
		if (ProductUtil.appConfig.isUsePlaybackPir()) {
			// Appended last, so leaving it out does not shift the other five captions.
			helpList.add(help_playback_fourth_six);
		}
		return helpList;
	}

	/**
	 * Five fixed captions; they are drawn at the custom text size chosen by the caller.
	 */
	private static List getHelpPlaybackFifthList() {
		HelpViewModel help_playback_fifth_one = new HelpViewModel(40, 360, R.string.HELP_PLAYBACK_FIFTH_ONE, 320);
		HelpViewModel help_playback_fifth_two = new HelpViewModel(464, 362, R.string.HELP_PLAYBACK_FIFTH_TWO, 320);
		HelpViewModel help_playback_fifth_three = new HelpViewModel(248, 688, R.string.HELP_PLAYBACK_FIFTH_THREE, 368);
		HelpViewModel help_playback_fifth_four = new HelpViewModel(520, 882, R.string.HELP_PLAYBACK_FIFTH_FOUR, 320);
		HelpViewModel help_playback_fifth_five = new HelpViewModel(348, 1040, R.string.HELP_PLAYBACK_FIFTH_FIVE, 360);

		List helpList = new ArrayList();
		helpList.add(help_playback_fifth_one);
		helpList.add(help_playback_fifth_two);
		helpList.add(help_playback_fifth_three);
		helpList.add(help_playback_fifth_four);
		helpList.add(help_playback_fifth_five);
		return helpList;
	}

	/**
	 * Five captions, appended in a different order from their names.
	 */
	private static List getHelpPlaybackSixthList() {
		HelpViewModel help_playback_sixth_one = new HelpViewModel(40, 270, R.string.HELP_PLAYBACK_SIXTH_ONE, 380);
		HelpViewModel help_playback_sixth_two = new HelpViewModel(504, 464, R.string.HELP_PLAYBACK_SIXTH_TWO, 280);
		HelpViewModel help_playback_sixth_four = new HelpViewModel(110, 778, R.string.HELP_PLAYBACK_SIXTH_FOUR, 310);
		HelpViewModel help_playback_sixth_five = new HelpViewModel(446, 1044, R.string.HELP_PLAYBACK_SIXTH_FIVE, 272);
		HelpViewModel help_playback_sixth_three = new HelpViewModel(110, 1134, R.string.HELP_PLAYBACK_SIXTH_THREE, 320);

		List helpList = new ArrayList();
		// Captions paint in list order, so sixth_three is painted last and would cover any earlier
		// caption it overlaps.
		helpList.add(help_playback_sixth_one);
		helpList.add(help_playback_sixth_two);
		helpList.add(help_playback_sixth_four);
		helpList.add(help_playback_sixth_five);
		helpList.add(help_playback_sixth_three);

		return helpList;
	}

	/**
	 * 获取文件列表模块帮助图片信息列表
	 */
	private static List<Bitmap> getHelpModuleFilelistBitmapList(Context context) {
		// Two images, each with a fixed caption list and no configuration checks.
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpfilelist1, getHelpFilelistFirstList()));

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpfilelist2, getHelpFilelistSecondList()));

		return bitmaps;
	}

	/**
	 * Five fixed captions for the first file-list page.
	 */
	private static List getHelpFilelistFirstList() {
		HelpViewModel help_filelist_first_one = new HelpViewModel(82, 348, R.string.HELP_FILE_FIRST_ONE, 320);
		HelpViewModel help_filelist_first_two = new HelpViewModel(506, 220, R.string.HELP_FILE_FIRST_TWO, 360);
		HelpViewModel help_filelist_first_three = new HelpViewModel(120, 858, R.string.HELP_FILE_FIRST_THREE, 240);
		HelpViewModel help_filelist_first_four = new HelpViewModel(334, 1018, R.string.HELP_FILE_FIRST_FOUR, 240);
		HelpViewModel help_filelist_first_five = new HelpViewModel(474, 778, R.string.HELP_FILE_FIRST_FIVE, 240);

		List helpList = new ArrayList();
		helpList.add(help_filelist_first_one);
		helpList.add(help_filelist_first_two);
		helpList.add(help_filelist_first_three);
		helpList.add(help_filelist_first_four);
		helpList.add(help_filelist_first_five);
		return helpList;
	}

	/**
	 * Seven fixed captions; the fifth is the only centered one.
	 */
	private static List getHelpFilelistSecondList() {
		HelpViewModel help_filelist_second_one = new HelpViewModel(46, 432, R.string.HELP_FILE_SECOND_ONE, 180);
		HelpViewModel help_filelist_second_two = new HelpViewModel(270, 248, R.string.HELP_FILE_SECOND_TWO, 240);
		HelpViewModel help_filelist_second_three = new HelpViewModel(436, 408, R.string.HELP_FILE_SECOND_THREE, 240);
		HelpViewModel help_filelist_second_four = new HelpViewModel(604, 282, R.string.HELP_FILE_SECOND_FOUR, 180);
		HelpViewModel help_filelist_second_five = new HelpViewModel(222, 730, R.string.HELP_FILE_SECOND_FIVE, 320);
		// Centered lines make this caption sit symmetrically inside its 320-wide box whatever the
		// string length.
		help_filelist_second_five.align = Layout.Alignment.ALIGN_CENTER;
		HelpViewModel help_filelist_second_six = new HelpViewModel(134, 1040, R.string.HELP_FILE_SECOND_SIX, 240);
		HelpViewModel help_filelist_second_seven = new HelpViewModel(516, 1040, R.string.HELP_FILE_SECOND_SEVEN, 240);

		List helpList = new ArrayList();
		helpList.add(help_filelist_second_one);
		helpList.add(help_filelist_second_two);
		helpList.add(help_filelist_second_three);
		helpList.add(help_filelist_second_four);
		helpList.add(help_filelist_second_five);
		helpList.add(help_filelist_second_six);
		helpList.add(help_filelist_second_seven);
		return helpList;
	}

	/**
	 * 获取设备模块帮助信息图片列表
	 */
	private static List<Bitmap> getHelpModuleDeviceBitmapList(Context context) {
		// A single-image list, so callers get one page for the device section.
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpdevice1, getHelpDeviceFirstList()));

		return bitmaps;
	}

	/**
	 * Eight captions; the last one added is placed between the others on the image, which does not
	 * matter because each caption is positioned on its own.
	 */
	private static List getHelpDeviceFirstList() {
		HelpViewModel help_device_first_one = new HelpViewModel(24, 168, R.string.HELP_DEVICE_FIRST_ONE, 208);
		HelpViewModel help_device_first_two = new HelpViewModel(334, 32, R.string.HELP_DEVICE_FIRST_TWO, 240);
		HelpViewModel help_device_first_three = new HelpViewModel(52, 306, R.string.HELP_DEVICE_FIRST_THREE, 360);
		HelpViewModel help_device_first_four = new HelpViewModel(346, 512, R.string.HELP_DEVICE_FIRST_FOUR, 420);
		HelpViewModel help_device_first_five = new HelpViewModel(24, 966, R.string.HELP_DEVICE_FIRST_FIVE, 208);
		HelpViewModel help_device_first_six = new HelpViewModel(254, 828, R.string.HELP_DEVICE_FIRST_SIX, 240);
		HelpViewModel help_device_first_seven = new HelpViewModel(530, 966, R.string.HELP_DEVICE_FIRST_SEVEN, 208);
		HelpViewModel help_device_first_eight = new HelpViewModel(24, 560, R.string.HELP_DEVICE_FIRST_EIGHT, 240);

		List helpList = new ArrayList();
		helpList.add(help_device_first_one);
		helpList.add(help_device_first_two);
		helpList.add(help_device_first_three);
		helpList.add(help_device_first_four);
		helpList.add(help_device_first_five);
		helpList.add(help_device_first_six);
		helpList.add(help_device_first_seven);
		helpList.add(help_device_first_eight);
		return helpList;
	}

	/**
	 * 获取系统通知模块帮助信息图片列表
	 */
	private static List<Bitmap> getHelpModuleNotificationBitmapList(Context context) {
		// Two images, used for module 3's neighbor indexes and every unmatched index.
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpnotification1, getHelpNotificationFirstList()));

		bitmaps.add(getHelpModuleBitmap(context, R.drawable.helpnotification2, getHelpNotificationSecondList()));

		return bitmaps;
	}

	/**
	 * Six fixed captions for the first notification page.
	 */
	private static List getHelpNotificationFirstList() {
		HelpViewModel help_notification_first_one = new HelpViewModel(48, 132, R.string.HELP_NOTIFICATIONS_FIRST_ONE, 320);
		HelpViewModel help_notification_first_two = new HelpViewModel(550, 168, R.string.HELP_NOTIFICATIONS_FIRST_TWO, 280);
		HelpViewModel help_notification_first_three = new HelpViewModel(464, 450, R.string.HELP_NOTIFICATIONS_FIRST_THREE, 256);
		HelpViewModel help_notification_first_four = new HelpViewModel(32, 708, R.string.HELP_NOTIFICATIONS_FIRST_FOUR, 560);
		HelpViewModel help_notification_first_five = new HelpViewModel(104, 1040, R.string.HELP_NOTIFICATIONS_FIRST_FIVE, 240);
		HelpViewModel help_notification_first_six = new HelpViewModel(416, 1040, R.string.HELP_NOTIFICATIONS_FIRST_SIX, 280);

		List helpList = new ArrayList();
		helpList.add(help_notification_first_one);
		helpList.add(help_notification_first_two);
		helpList.add(help_notification_first_three);
		helpList.add(help_notification_first_four);
		helpList.add(help_notification_first_five);
		helpList.add(help_notification_first_six);
		return helpList;
	}

	/**
	 * Three captions; the last one is aligned to the opposite side.
	 */
	private static List getHelpNotificationSecondList() {
		HelpViewModel help_notification_second_one = new HelpViewModel(126, 38, R.string.HELP_NOTIFICATIONS_SECOND_ONE, 400);
		HelpViewModel help_notification_second_two = new HelpViewModel(326, 200, R.string.HELP_NOTIFICATIONS_SECOND_TWO, 240);
		HelpViewModel help_notification_second_three = new HelpViewModel(204, 546, R.string.HELP_NOTIFICATIONS_SECOND_THREE, 400);
		// ALIGN_OPPOSITE pushes each line to the far edge of its 400-wide box, which is the right
		// edge for left-to-right text, so the caption ends flush at 204 + 400 = 604.
		help_notification_second_three.align = Layout.Alignment.ALIGN_OPPOSITE;

		List helpList = new ArrayList();
		helpList.add(help_notification_second_one);
		helpList.add(help_notification_second_two);
		helpList.add(help_notification_second_three);
		return helpList;
	}

	/**
	 * 获取相应帮助信息图片
	 * @param bitmapDrawable 帮助信息图片
	 * @param helpList 帮助信息标注列表
	 * @return 相应帮助信息图片
	 */
	private static Bitmap getHelpModuleBitmap(Context context, int bitmapDrawable, List<HelpViewModel> helpList) {
		// Fills in the default text size so most callers need not pass a size resource.
		return getHelpModuleBitmap(context, bitmapDrawable, helpList, R.integer.help_text_size_default);
	}


	/**
	 * Returns a new bitmap the size of the drawable, with the drawable copied in unscaled and each
	 * caption painted at its model.x/model.y offset, wrapped at model.width.
	 */
	private static Bitmap getHelpModuleBitmap(Context context, int bitmapDrawable, List<HelpViewModel> helpList, @IdRes int size_id) {

		// Decoding goes through BitmapUtil with deviceYear, so the bitmap size comes from that
		// helper; the caption offsets are then applied in this bitmap's pixels.
		Bitmap initBitmap = BitmapUtil.getBitmap(bitmapDrawable, deviceYear);
		int w = initBitmap.getWidth(), h = initBitmap.getHeight();
		Bitmap result;
		// Year classes of 2013 and later get ARGB_8888 at 4 bytes per pixel; older ones get
		// RGB_565 at 2, so a 720x1280 image takes 3,686,400 bytes on newer devices and 1,843,200
		// on older ones, with no alpha channel.
		if (deviceYear >= 2013) {
			result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		} else {
			result = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
		}
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
		// src and dst are both the full w x h rectangle, so the copy is one to one with no
		// scaling, and the dither and filter settings do not change the geometry.
		Rect src = new Rect(0, 0, w, h);
		Rect dst = new Rect(0, 0, w, h);
		canvas.drawBitmap(initBitmap, src, dst, paint);
		TextPaint mTextPaint = new TextPaint();
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);

		// getInteger supplies a plain number that setTextSize treats as pixels, so the same
		// resource value gives the same pixel size on every screen density.
		mTextPaint.setTextSize(context.getResources().getInteger(size_id));
		// An empty list, such as the fifth live page when its flag empties it, skips this loop and
		// returns just the copied image.
		for (int i = 0; i < helpList.size(); i++) {
			HelpViewModel model = helpList.get(i);
			String text = context.getResources().getString(model.strID);
			StaticLayout myStaticLayout;
			// A null align means the model was left with the default, which falls back to
			// ALIGN_NORMAL.
			if (model.align != null) {
				// Spacing multiplier 1.0 and extra 0.0 keep normal line height; the width argument
				// makes StaticLayout wrap the text to several lines when needed, so long
				// translations grow downward rather than sideways.
				myStaticLayout = new StaticLayout(text, mTextPaint, model.width, model.align, 1.0F, 0.0F, true);
			} else {
				myStaticLayout = new StaticLayout(text, mTextPaint, model.width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
			}
			// save and restore bracket each translate so offsets don't add up; without them,
			// captions at (40,120) then (280,256) would put the second at (320,376).
			canvas.save();
			canvas.translate(model.x, model.y);
			myStaticLayout.draw(canvas);
			canvas.restore();
		}
		// The drawable used as the source is not added to the result list; only the composited
		// copy is.
		return result;
	}

}
