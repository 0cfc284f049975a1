// A stand-in for the entity interfaces of the BaseRecyclerViewAdapterHelper library (not served).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
