package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIAddFace {
    public static class DataBean {
    }
}
