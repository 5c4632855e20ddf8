/*
 * Holds the contact reply: status code, message and a data object with one contact number as text.
 */
package com.quavalio.licheng.bean;

/**
 * Reply of the GET api/index/contact. The code is not checked.
 */
public class Minephonebean {
    private int code;
    private String msg;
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
     * The number is text, so leading zeros and symbols are kept as sent.
     */
    public static class DataBean {
        /**
         * Contact number shown on the about and feedback screens.
         */
        private String contact_qq;

        /**
         * Returns the number unchanged; no default is supplied here.
         */
        public String getContact_qq() {
            return contact_qq;
        }

        public void setContact_qq(String contact_qq) {
            this.contact_qq = contact_qq;
        }
    }
}
