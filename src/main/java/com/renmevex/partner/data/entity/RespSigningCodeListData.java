/*
 * Holds the inherited base fields plus a flat list of residential entries, each an int id and a
 * name. The shape matches the residential list type, but the two are separate classes.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 签收码列表
 */
public class RespSigningCodeListData extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An unset id reads as 0, and the list itself is null until set.
         */
        private int partnerResidentialId;
        private String residentialName;

        public int getPartnerResidentialId() {
            return partnerResidentialId;
        }

        public void setPartnerResidentialId(int partnerResidentialId) {
            this.partnerResidentialId = partnerResidentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }
    }
}
