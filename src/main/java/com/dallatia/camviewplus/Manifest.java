/*
 * Permission name strings the app defines or requests, exposed as constants.
 */
package com.dallatia.camviewplus;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.client.mobilecmssafe.permission.C2D_MESSAGE";
      public static final String mobilecmssafe ="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.client.mobilecmssafe";
  }
}
