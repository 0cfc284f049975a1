/*
 * Wraps a query reply as a message-type string and a QueryResBean payload; it also implements
 * greenDAO's PropertyConverter interface.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import org.greenrobot.greendao.converter.PropertyConverter;

public class QueryBaseBean implements PropertyConverter {
    public String msgType;
    public QueryResBean data;
    @Override
    public Object convertToDatabaseValue(Object entityProperty) {
        return null;
    }

    @Override
    public Object convertToEntityProperty(Object databaseValue) {
        return null;
    }
}
