package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class FaceBatchOperationCallback {
    public static class DataBean {
    }
}
