/*
 * Wraps PickUpOrderBean for sectioned lists. One constructor builds a header row from a title, and
 * the other builds an item row.
 */
package com.renmevex.partner.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PickUpOrderSection extends SectionEntity<PickUpOrderBean> {
    public PickUpOrderSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PickUpOrderSection(PickUpOrderBean pickUpOrderBean) {
        super(pickUpOrderBean);
    }
}
