package com.quavalio.licheng.bean;

/**
 * Reply to the request for an SMS code. code 1001 starts the resend countdown; msg is shown either
 * way.
 */
public class Logincoderesponse {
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
