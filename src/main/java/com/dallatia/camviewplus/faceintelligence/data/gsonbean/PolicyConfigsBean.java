package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class PolicyConfigsBean {
    public static class DataBean {
    }
}
