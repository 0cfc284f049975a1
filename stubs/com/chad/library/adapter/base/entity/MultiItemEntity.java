// A stand-in for the entity interfaces of the BaseRecyclerViewAdapterHelper library (not served).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
