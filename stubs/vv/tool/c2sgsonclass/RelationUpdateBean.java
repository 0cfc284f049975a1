// A stand-in for the vv push SDK's relation list entry (not served here).
package vv.tool.c2sgsonclass;

public class RelationUpdateBean {
    public static class Devices {
        public String dev_id;
        public int chl_id;
        public String name;
    }
}
