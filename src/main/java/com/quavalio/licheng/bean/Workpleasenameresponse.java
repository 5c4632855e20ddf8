/*
 * Carries one invitation: the company, job, time, place and contact of the shift, plus the state
 * that decides whether the reply buttons show and the order id they send back. Every value is a
 * string as it arrives, including the state and the id, so no number parsing happens here.
 */
package com.quavalio.licheng.bean;

/**
 * Invitation detail from api/member/msgtodetails. The code is not checked.
 */
public class Workpleasenameresponse {
    private int code;
    private String msg;
    /**
     * The invitation itself; null until set, and every field below is read through it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field stays null when its key is absent from the reply, and nothing here supplies a
     * default, which matters most for cat_state.
     */
    public static class DataBean {
        private String company_name;
        private String product_name;
        /**
         * Kept as text and shown as given; it is not parsed into a date.
         */
        private String recruit_time;
        /**
         * Spelled as the key is spelled.
         */
        private String recruit_addres;
        /**
         * Name of the person to reach, kept apart from the number in contact_num.
         */
        private String contacts;
        /**
         * The contact number as text, so leading zeros and separators survive.
         */
        private String contact_num;
        /**
         * "1" or "2" shows the accept and decline buttons. It is compared with equals, so it must
         * not be null.
         */
        private String cat_state;
        /**
         * Order id, sent with the accept or decline status.
         */
        private String oid;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getRecruit_time() {
            return recruit_time;
        }

        public void setRecruit_time(String recruit_time) {
            this.recruit_time = recruit_time;
        }

        public String getRecruit_addres() {
            return recruit_addres;
        }

        public void setRecruit_addres(String recruit_addres) {
            this.recruit_addres = recruit_addres;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContact_num() {
            return contact_num;
        }

        public void setContact_num(String contact_num) {
            this.contact_num = contact_num;
        }

        public String getCat_state() {
            return cat_state;
        }

        public void setCat_state(String cat_state) {
            this.cat_state = cat_state;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }
    }
}
