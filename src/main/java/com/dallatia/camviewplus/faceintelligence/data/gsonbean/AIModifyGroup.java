package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIModifyGroup {
    public static class DataBean {
    }
}
