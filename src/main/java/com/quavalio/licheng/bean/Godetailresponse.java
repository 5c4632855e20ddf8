/*
 * Holds one decoded reply as an int code, a String msg and a nested DataBean record for a single
 * listing with its contact, pay, recruiting and company fields. Each field is private and reached
 * only through a getter and setter that store or hand back the value unchanged, with no checks,
 * conversion or copying. Callers read getCode and getMsg, then getData and the DataBean getters. A
 * new instance holds 0 in each int and null in each String and in data until something sets them.
 */
package com.quavalio.licheng.bean;

/**
 * Carries code and msg without judging them, so whatever a given code value means is decided by
 * the code that reads it.
 */
public class Godetailresponse {
    private int code;
    private String msg;
    /**
     * Stays null until setData runs, so callers must test it before reaching any DataBean getter.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be built on its own without an outer Godetailresponse instance.
     */
    public static class DataBean {
        /**
         * Whole-number fields here (id, joinnum, contact_qq_type, evaluate_num, is_follow, is_do)
         * start at 0, so an unset value reads the same as a real 0.
         */
        private int id;
        private String contact_qq;
        private String product_name;
        private String thumbimg;
        /**
         * Pay, head-count and score values such as remuneration, recruit_people_num and
         * company_score are Strings. Nothing here parses them, so any arithmetic must parse first
         * and cope with null or non-numeric text.
         */
        private String remuneration;
        private String remuneration_type;
        private String settlement;
        private String recruitment;
        private String sex;
        private int joinnum;
        private String recruit_time;
        /**
         * Accessor names copy the field name with its underscores and spelling, giving
         * getRecruit_addres and setRecruit_addres.
         */
        private String recruit_addres;
        private String recruit_people_num;
        private String job_content;
        private String description;
        private int contact_qq_type;
        private String company_name;
        private String company_logo;
        private String company_score;
        private String contacts;
        private String contact_num;
        private int evaluate_num;
        private String company_details_url;
        /**
         * is_follow and is_do are plain ints, not booleans, and nothing here limits them to 0 or
         * 1.
         */
        private int is_follow;
        private int is_do;

        /**
         * Getters return the stored value as is; for String fields that is the same reference, or
         * null if never set.
         */
        public int getId() {
            return id;
        }

        /**
         * Setters overwrite without validation, so null, empty or negative values are stored
         * exactly as passed.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getContact_qq() {
            return contact_qq;
        }

        public void setContact_qq(String contact_qq) {
            this.contact_qq = contact_qq;
        }

        public String getRemuneration_type() {
            return remuneration_type;
        }

        public void setRemuneration_type(String remuneration_type) {
            this.remuneration_type = remuneration_type;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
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

        public int getJoinnum() {
            return joinnum;
        }

        public void setJoinnum(int joinnum) {
            this.joinnum = joinnum;
        }

        public String getRecruit_time() {
            return recruit_time;
        }

        public void setRecruit_time(String recruit_time) {
            this.recruit_time = recruit_time;
        }

        public String getRecruit_addres() {
            return recruit_addres;
        }

        public void setRecruit_addres(String recruit_addres) {
            this.recruit_addres = recruit_addres;
        }

        public String getRecruit_people_num() {
            return recruit_people_num;
        }

        public void setRecruit_people_num(String recruit_people_num) {
            this.recruit_people_num = recruit_people_num;
        }

        public String getJob_content() {
            return job_content;
        }

        public void setJob_content(String job_content) {
            this.job_content = job_content;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getContact_qq_type() {
            return contact_qq_type;
        }

        public void setContact_qq_type(int contact_qq_type) {
            this.contact_qq_type = contact_qq_type;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_score() {
            return company_score;
        }

        public void setCompany_score(String company_score) {
            this.company_score = company_score;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContact_num() {
            return contact_num;
        }

        public void setContact_num(String contact_num) {
            this.contact_num = contact_num;
        }

        public int getEvaluate_num() {
            return evaluate_num;
        }

        public void setEvaluate_num(int evaluate_num) {
            this.evaluate_num = evaluate_num;
        }

        /**
         * A String like any other here; no URL format is checked on set or get.
         */
        public String getCompany_details_url() {
            return company_details_url;
        }

        public void setCompany_details_url(String company_details_url) {
            this.company_details_url = company_details_url;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_do() {
            return is_do;
        }

        public void setIs_do(int is_do) {
            this.is_do = is_do;
        }
    }
}
