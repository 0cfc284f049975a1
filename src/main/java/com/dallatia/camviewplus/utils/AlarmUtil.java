/*
 * Maps an RSDefine.RSAlarmType value to a record-type number: IO gives 8, motion 4, intelligent
 * 128 and PIR 65536, each a single bit. Any other type returns -1.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSDefine;

public class AlarmUtil {
          public static int getRecordType(int alarmType){
              if (alarmType == RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue()) {
                  return 8;
              } else if (alarmType == RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()) {
                  return 4;
              } else if (alarmType == RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue()) {
                  return 128;
              } else if (alarmType == RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue()) {
                  return 65536;
              }
              return -1;
          }
}
