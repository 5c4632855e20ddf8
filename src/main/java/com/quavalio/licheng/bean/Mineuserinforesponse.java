/*
 * Holds the user info reply: status code, message and the profile with name, phone, signature and
 * email. The whole reply is passed between screens in one piece.
 */
package com.quavalio.licheng.bean;

import java.io.Serializable;

/**
 * User info from api/member/userinfo. It is Serializable, nested class included, because
 * Homeminefragment and Mineresunmeactivity pass it to Mineinformationactivity as the extra
 * "mineuserinforesponse".
 */
public class Mineuserinforesponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Profile data; it goes along with the reply when the reply is passed between screens.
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
     * Profile; all fields are String, so it serializes with no extra work, and any field of a new
     * type must itself be Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * Compared with user_phone through equals, so it must not be null. When the two are equal
         * no name has been set and the phone number is shown instead.
         */
        private String user_name;
        private String user_phone;
        /**
         * The user's signature line.
         */
        private String autograph;
        /**
         * email is kept as text; nothing here checks its form.
         */
        private String email;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Returns the phone, the fallback shown when no name has been set.
         */
        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
