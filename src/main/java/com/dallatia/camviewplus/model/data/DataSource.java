/*
 * Contract for reading and replacing a whole list at once, implemented by the push repository
 * enums.
 */
package com.dallatia.camviewplus.model.data;

import java.util.List;

public interface DataSource<T> {

    List<T> getList();

    void setList(List<T> list);
}
