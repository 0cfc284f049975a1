package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIGetAddedFacesById {
    public static class DataBean {
    }
}
