/*
 * Holds one page of the message log: status code, message and rows. Each row is a notice or an
 * invitation with an id, a linked product, a title and text, a read flag, a send time and, for
 * invitations, a state. The row class is Serializable so a whole row can be handed to another
 * screen.
 */
package com.quavalio.licheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Message log page from api/member/memmsgLog. code 1002 marks the end of the list.
 */
public class Messageresponse {
    private int code;
    private String msg;
    /**
     * Rows as received; the same list object is returned, so changes by a caller show here.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message. It is Serializable because UIHelper.showWorkpleasenameactivity passes it as the
     * extra "dataBean".
     */
    public static class DataBean implements Serializable {
        /**
         * Message id. msgsave receives it as "id" and msgtodetails as "message_id".
         */
        private int id;
        /**
         * Product id, spelled as the key is spelled. It is sent to api/product/details as "id".
         */
        private int resouce_id;
        /**
         * img_url, title and msg are shown as text; msg here is the message body, not the reply's
         * msg above.
         */
        private String img_url;
        private String title;
        private String msg;
        /**
         * 1 means read; any other value shows the unread dot.
         */
        private int status;
        /**
         * Epoch seconds as text. Homemessageadapter parses it with Long.parseLong, so it must be
         * numeric.
         */
        private String send_time;
        /**
         * Invitation state "1" 未开启, "2" 已查看, "3" 已报名, "4" 已拒绝. It is compared with equals, so it
         * must not be null on invitation rows.
         */
        private String cat_state;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the product id a message points to, used to open that product's detail.
         */
        public int getResouce_id() {
            return resouce_id;
        }

        public void setResouce_id(int resouce_id) {
            this.resouce_id = resouce_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns status; since only 1 counts as read, an unset value of 0 shows as unread.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the seconds as text; turning them into a shown date is done by the caller.
         */
        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getCat_state() {
            return cat_state;
        }

        public void setCat_state(String cat_state) {
            this.cat_state = cat_state;
        }
    }
}
