package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * Reads only the msgType of a face session reply, to dispatch it.
 */
public class AIMsgId {
    /**
     * Gson skips unknown keys, so any reply can be parsed into this class just to read msgType.
     */
    private String msgType;

    public String getMsgType() {
        return msgType;
    }
}
