/*
 * Gates the fragment's talk feature on the audio-recording permission. doTalk runs at once when
 * the permission is already granted; otherwise the permission is requested under request code 0,
 * and the result call then picks doTalk or doWithoutRecord.
 */
package com.dallatia.camviewplus.live;

import permissions.dispatcher.PermissionUtils;

final class LiveFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_DOTALK = new String[] {"android.permission.RECORD_AUDIO"};

  private static final int REQUEST_DOTALK = 0;

  private LiveFragmentPermissionsDispatcher() {
  }

  static void doTalkWithPermissionCheck(LiveFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_DOTALK)) {
      target.doTalk();
    } else {
      target.requestPermissions(PERMISSION_DOTALK, REQUEST_DOTALK);
    }
  }

  static void onRequestPermissionsResult(LiveFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOTALK:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.doTalk();
      } else {
          target.doWithoutRecord();
      }
      break;
      // Results for any other request code are ignored.
      default:
      break;
    }
  }
}
