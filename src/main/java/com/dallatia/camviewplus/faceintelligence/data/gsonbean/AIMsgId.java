package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIMsgId {
    public static class DataBean {
    }
}
