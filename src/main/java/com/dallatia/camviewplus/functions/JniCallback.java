package com.dallatia.camviewplus.functions;

public interface JniCallback {
    void setParam(int param1, String param2);

    /**
     * Overloads are picked by the static argument type; a bare null literal is ambiguous between
     * byte[] and String and will not compile without a cast.
     */
    void setParam(byte[] param3);

    void setParam(String jsonStr);
}
