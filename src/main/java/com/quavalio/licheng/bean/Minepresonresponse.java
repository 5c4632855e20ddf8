/*
 * Carries just a status code and a message, the shape of every plain action reply and the base of
 * the SMS code reply.
 */
package com.quavalio.licheng.bean;

/**
 * Reply to the plain actions (apply, follow, save profile, logout and so on). Only code and msg are
 * read. code 1001 is success, and order_create answers 1005 when the user has no resume yet.
 */
public class Minepresonresponse {
    private int code;
    private String msg;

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
}
