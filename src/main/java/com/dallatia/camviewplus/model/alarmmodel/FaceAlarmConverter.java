/*
 * Stores a FaceAlarmInfo in one greenDAO string column as Gson JSON; a null or empty column reads
 * back as null, and a null value is stored as null.
 */
package com.dallatia.camviewplus.model.alarmmodel;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class FaceAlarmConverter implements PropertyConverter<FaceAlarmInfo,String> {
    @Override
    public FaceAlarmInfo convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        return new Gson().fromJson(databaseValue, FaceAlarmInfo.class);
    }

    @Override
    public String convertToDatabaseValue(FaceAlarmInfo entityProperty) {
        if(entityProperty==null){
            return null;
        }
        return new Gson().toJson(entityProperty);

    }


}
