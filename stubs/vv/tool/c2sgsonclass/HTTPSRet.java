// A stand-in for the vv push SDK's reply holder (not served here).
package vv.tool.c2sgsonclass;

public class HTTPSRet {
    public int code;
    public String msg;
    public String retJson;
}
