/* Stands in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base), which no registry serves. */
package com.chad.library.adapter.base.entity;

/** A list item that is either a section header (with its title) or one content item t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
