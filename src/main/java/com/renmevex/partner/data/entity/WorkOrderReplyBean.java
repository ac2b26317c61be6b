/*
 * Holds only a nested type for attached files; the outer class has no fields of its own.
 */
package com.renmevex.partner.data.entity;

public class WorkOrderReplyBean {

    /**
     * One attachment: its address and a type string kept as text, with no fixed set of values
     * enforced.
     */
    public static class WorkFilesBean {

        private String fileUrl;
        private String type;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
