/*
 * Holds a paged device-list reply: code, message, page counters and Device entries pairing device
 * id, channel id and camera name.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.ArrayList;

public class PushListResultBean {
    public String api;
    public int code;
    public int page_count;
    public int page_no;
    public int total;
    public ArrayList<Device> cam_info;
    public String msg;


    public static class Device {
        public String cam_name;
        public int chl_id;
        public String dev_id;
    }

}
