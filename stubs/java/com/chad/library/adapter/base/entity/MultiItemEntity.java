/* Stands in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base), which no registry serves. */
package com.chad.library.adapter.base.entity;

/** An item of BaseMultiItemQuickAdapter; its type picks the layout it is shown with. */
public interface MultiItemEntity {
    int getItemType();
}
