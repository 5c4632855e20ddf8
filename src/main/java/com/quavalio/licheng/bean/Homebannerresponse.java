/*
 * Holds the home banner reply: a status code, a message and the slides in display order, each with
 * an image and an optional link.
 */
package com.quavalio.licheng.bean;

import java.util.List;

/**
 * Banner list from api/index/bannerInfo. The code is not checked.
 */
public class Homebannerresponse {
    private int code;
    private String msg;
    /**
     * Homefragment needs a non-empty list here: null throws, and an empty list makes it divide by
     * zero.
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
     * One slide; both fields are text kept as received.
     */
    public static class DataBean {
        /**
         * Image URL of the slide.
         */
        private String thumb;
        /**
         * Opened in Homewebactivity on a tap. An empty value makes the slide not clickable.
         */
        private String link_url;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * Returns link_url unchanged, null included; the emptiness check that decides clickability
         * is left to the caller.
         */
        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}
