/*
 * Holds one reply listing the user's applications: a status code, a message and the rows. Each row
 * carries the job, its pay, the employer, the ways to reach them, the order's progress and any
 * rating the user left. Field names are the reply's keys as written, so renaming a field breaks
 * the match with the reply.
 */
package com.quavalio.licheng.bean;

import java.util.List;

/**
 * Page of the user's applications (orders), read by the five sign-up tabs.
 */
public class Allapplysignipresponse {
    /**
     * Reply status, an int, so an absent value reads as 0 rather than null.
     */
    private int code;
    private String msg;
    /**
     * Rows in the order sent; the getter hands back this same list, so a caller's changes show
     * here too.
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
     * One application row. Status and rejection codes are text and are compared with equals, while
     * contact_qq_type is an int compared by value; mixing the two up makes a check never match,
     * e.g. "1" against 1.
     */
    public static class DataBean {
        /**
         * Order id, sent as "oid" to the order calls.
         */
        private String oid;
        /**
         * product_name through sex are shown as sent; nothing here parses or defaults them.
         */
        private String product_name;
        private String settlement;
        private String recruitment;
        private String sex;
        private String thumbimg;
        /**
         * remuneration stays text, so a pay such as "150.00" keeps its exact form.
         */
        private String remuneration;
        private String remuneration_type;
        /**
         * How contact_qq is used: 1 QQ, 2 or 5 WeChat, 3 phone.
         */
        private int contact_qq_type;
        /**
         * QQ number, WeChat id or phone number, depending on contact_qq_type.
         */
        private String contact_qq;
        /**
         * contact_url and contact_name sit beside contact_qq and are not checked here.
         */
        private String contact_url;
        private String contact_name;
        /**
         * company_logo and company_name describe the employer shown on the row.
         */
        private String company_logo;
        private String company_name;
        /**
         * "0", "1", "4", "5", "6" or "-1". Signupadapter picks the row layout with equals, so it
         * must not be null.
         */
        private String order_status;
        /**
         * Rejection flag: "0" none, "1" 已拒绝报名, "2" 已拒绝面试.
         */
        private String is_selected;
        /**
         * Free text of the user's rating, paired with evaluate_point.
         */
        private String evaluate_text;
        /**
         * Star rating "1" to "5".
         */
        private String evaluate_point;

        /**
         * oid is text, unlike the int ids of the other list replies, so it is sent as is.
         */
        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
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

        public String getThumbimg() {
            return thumbimg;
        }

        public void setThumbimg(String thumbimg) {
            this.thumbimg = thumbimg;
        }

        public String getRemuneration() {
            return remuneration;
        }

        public void setRemuneration(String remuneration) {
            this.remuneration = remuneration;
        }

        public String getRemuneration_type() {
            return remuneration_type;
        }

        public void setRemuneration_type(String remuneration_type) {
            this.remuneration_type = remuneration_type;
        }

        /**
         * Returns the contact type as an int; 0, its default, matches none of the listed types.
         */
        public int getContact_qq_type() {
            return contact_qq_type;
        }

        public void setContact_qq_type(int contact_qq_type) {
            this.contact_qq_type = contact_qq_type;
        }

        public String getContact_qq() {
            return contact_qq;
        }

        public void setContact_qq(String contact_qq) {
            this.contact_qq = contact_qq;
        }

        public String getContact_url() {
            return contact_url;
        }

        public void setContact_url(String contact_url) {
            this.contact_url = contact_url;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        /**
         * Returns the status text unchanged; an unknown value is not mapped to anything here.
         */
        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public String getEvaluate_text() {
            return evaluate_text;
        }

        public void setEvaluate_text(String evaluate_text) {
            this.evaluate_text = evaluate_text;
        }

        /**
         * Returns the rating as text; a star count must be parsed from it, e.g. "4" to 4.
         */
        public String getEvaluate_point() {
            return evaluate_point;
        }

        public void setEvaluate_point(String evaluate_point) {
            this.evaluate_point = evaluate_point;
        }
    }
}
