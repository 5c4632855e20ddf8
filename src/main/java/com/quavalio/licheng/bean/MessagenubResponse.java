/*
 * Holds the unread count reply: status code, message and a data object with one int count.
 */
package com.quavalio.licheng.bean;

/**
 * Unread message count from api/member/msgnum. MainActivity reads code itself before parsing.
 */
public class MessagenubResponse {
    private int code;
    private String msg;
    /**
     * The count sits one level down, under data, so reading it takes data first and data may be
     * missing.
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

    public static class DataBean {
        /**
         * Unread count. The tab badge is shown only when it is above 0.
         */
        private int msgnum;

        /**
         * msgnum defaults to 0, which hides the badge.
         */
        public int getMsgnum() {
            return msgnum;
        }

        public void setMsgnum(int msgnum) {
            this.msgnum = msgnum;
        }
    }
}
