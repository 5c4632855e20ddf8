/*
 * Carries the upload reply: code and message at the top, and a nested data object whose single
 * field is the address of the image the server kept.
 */
package com.quavalio.licheng.bean;

/**
 * Reply to an image upload (avatar or identity card photo).
 */
public class Usetinfoheardimage {
    private int code;
    private String msg;
    /**
     * Holds the image address, read through getData().getReturn_image_url(); null until the reply
     * fills it.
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
         * URL of the stored image.
         */
        private String return_image_url;

        public String getReturn_image_url() {
            return return_image_url;
        }

        public void setReturn_image_url(String return_image_url) {
            this.return_image_url = return_image_url;
        }
    }
}
