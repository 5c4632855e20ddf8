/*
 * Holds one page of followed jobs: status code, message and rows. Each row carries the two int
 * ids, the detail page, the job's terms and the employer's name and images, all as text.
 * Followactivity copies each row into a job-list row before handing it on.
 */
package com.quavalio.licheng.bean;

import java.util.List;

/**
 * Page of followed jobs for Followactivity.
 */
public class Followresponse {
    /**
     * Reply status; a plain int, 0 until it is set.
     */
    private int code;
    private String msg;
    /**
     * Rows as received; the getter returns this same list, so a caller's edits show in this
     * object.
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
     * One followed job. Its fields match those of Homelistresponse.DataBean by name and type,
     * which lets a job-list row be rebuilt from it one setter at a time.
     */
    public static class DataBean {
        /**
         * Product id. It is copied into Homelistresponse.DataBean.setPid and sent, comma-joined, to
         * the unfollow call.
         */
        private int pid;
        /**
         * Copied into Homelistresponse.DataBean.setId, so both share one type.
         */
        private int id;
        /**
         * H5 detail page handed on to Goapplyactivity.
         */
        private String detail_url;
        /**
         * The text fields from here on are shown as received; none is checked or defaulted in this
         * class.
         */
        private String product_name;
        private String settlement;
        private String recruitment;
        private String sex;
        private String company_logo;
        private String position_icon;
        private String remuneration;
        private String company_name;
        /**
         * thumbimg is kept apart from the two logo and icon fields.
         */
        private String thumbimg;
        private String remuneration_type;

        /**
         * Returns pid as an int; joining several pids into text such as "12,15" for unfollowing is
         * left to the caller.
         */
        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        /**
         * Returns id, which differs from pid; both carry over when the row is rebuilt.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the detail page address unchanged; null is passed on as null.
         */
        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }

        public String getRecruitment() {
            return recruitment;
        }

        public void setRecruitment(String recruitment) {
            this.recruitment = recruitment;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getPosition_icon() {
            return position_icon;
        }

        public void setPosition_icon(String position_icon) {
            this.position_icon = position_icon;
        }

        public String getRemuneration() {
            return remuneration;
        }

        public void setRemuneration(String remuneration) {
            this.remuneration = remuneration;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getThumbimg() {
            return thumbimg;
        }

        public void setThumbimg(String thumbimg) {
            this.thumbimg = thumbimg;
        }

        public String getRemuneration_type() {
            return remuneration_type;
        }

        public void setRemuneration_type(String remuneration_type) {
            this.remuneration_type = remuneration_type;
        }
    }
}
