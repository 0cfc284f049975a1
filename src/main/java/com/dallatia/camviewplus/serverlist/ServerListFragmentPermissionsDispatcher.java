/*
 * Routes camera permission for ServerListFragment. doCameraWithPermissionCheck calls doCamera at
 * once when the permission is held, or requests it with code 1. onRequestPermissionsResult then
 * calls doCamera or doWithoutCamera based on grantResults and ignores other request codes.
 */
package com.dallatia.camviewplus.serverlist;

import permissions.dispatcher.PermissionUtils;

final class ServerListFragmentPermissionsDispatcher {
  private static final int REQUEST_DOCAMERA = 1;

  private static final String[] PERMISSION_DOCAMERA = new String[] {"android.permission.CAMERA"};

  private ServerListFragmentPermissionsDispatcher() {
  }

  static void doCameraWithPermissionCheck(ServerListFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_DOCAMERA)) {
      target.doCamera();
    } else {
      target.requestPermissions(PERMISSION_DOCAMERA, REQUEST_DOCAMERA);
    }
  }

  static void onRequestPermissionsResult(ServerListFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.doCamera();
      } else {
        target.doWithoutCamera();
      }
      break;
      default:
      break;
    }
  }
}
