package com.quavalio.licheng.bean;

/**
 * Reply to the WeChat login. Same shape as Loginresponse but a separate type.
 */
public class Weixinloginresponse {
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

    public static class DataBean {
        /**
         * Saved as the user token and sent with every later request.
         */
        private String token;
        /**
         * true on the account's first login, which is then reported to OpenInstall on channel "9".
         */
        private boolean firstlogin;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public boolean isFirstlogin() {
            return firstlogin;
        }

        public void setFirstlogin(boolean firstlogin) {
            this.firstlogin = firstlogin;
        }
    }
}
