package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class GroupBean {
    public static class DataBean {
    }
}
