package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIChangeFacesGroup {
    public static class DataBean {
    }
}
