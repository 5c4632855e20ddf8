/*
 * Holds one page of the job list: status code, message and rows. Each row is either a job, shown
 * from its product, company and pay fields, or an ad, which instead uses the adv_ and app_ fields
 * to name, picture and open an advertised app. adv_type decides which set a row uses. Rows travel
 * between screens whole, which is why the row class is Serializable.
 */
package com.quavalio.licheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Job list page from api/product/dataList. Homefragment, Homecheckfragment and
 * Matchprattimefragment page on the msg text ("该页暂无数据" marks the end, "暂无数据" an empty result); the
 * other list screens page on code 1002.
 */
public class Homelistresponse {
    /**
     * Reply status; only some list screens page on it, the rest go by msg, so both are read.
     */
    private int code;
    /**
     * Compared by exact text on the screens that page on msg, so a change in wording changes their
     * paging.
     */
    private String msg;
    /**
     * This is null when the reply has no "data" array.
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
     * One row. It is Serializable because UIHelper.showGoapplyactivity passes it to Goapplyactivity
     * as the extra "dataBean".
     */
    public static class DataBean implements Serializable {
        /**
         * Product id. api/product/details receives it as "id"; order_create and the follow calls
         * receive it as "pid".
         */
        private int pid;
        /**
         * Only written, by Followactivity when it rebuilds a row from a Followresponse item.
         */
        private int id;
        /**
         * H5 detail page that Goapplyactivity loads and logs. It must not be null.
         */
        private String detail_url;
        /**
         * "0" and "2" are job rows and "1" is an ad row. It is compared with equals, so it must not
         * be null.
         */
        private String adv_type;
        /**
         * Ad rows: package name of the advertised app, launched when it is installed.
         */
        private String app_name;
        /**
         * Ad rows: APK download URL, used when the app is not installed.
         */
        private String app_url;
        /**
         * adv_name, adv_des and adv_img are the ad row's title, description and picture, kept as
         * text.
         */
        private String adv_name;
        private String adv_des;
        private String adv_img;
        /**
         * product_name through sex are the job row's text fields, shown as received and never
         * parsed here.
         */
        private String product_name;
        private String company_name;
        private String settlement;
        private String recruitment;
        private String sex;
        /**
         * remuneration is text even when it looks numeric.
         */
        private String remuneration;
        private String remuneration_type;
        /**
         * type_logo, tag_logo, company_logo and thumbimg are kept as address text and not checked
         * here.
         */
        private String type_logo;
        private String tag_logo;
        private String company_logo;
        /**
         * With every field an int or a String, the row serializes as is; a field of any other type
         * must itself be Serializable or passing the row breaks.
         */
        private String thumbimg;

        /**
         * Returns pid, the one number that ties a row to its detail, order and follow calls.
         */
        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns detail_url unchanged; no default page is supplied when it is null.
         */
        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        /**
         * Returns adv_type as text; callers compare it against "0", "1" and "2" rather than
         * parsing it.
         */
        public String getAdv_type() {
            return adv_type;
        }

        public void setAdv_type(String adv_type) {
            this.adv_type = adv_type;
        }

        /**
         * Returns the package name, used both to test whether the app is installed and to launch
         * it.
         */
        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        /**
         * Returns the APK link, needed only on the download branch.
         */
        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

        public String getAdv_name() {
            return adv_name;
        }

        public void setAdv_name(String adv_name) {
            this.adv_name = adv_name;
        }

        public String getAdv_des() {
            return adv_des;
        }

        public void setAdv_des(String adv_des) {
            this.adv_des = adv_des;
        }

        public String getAdv_img() {
            return adv_img;
        }

        public void setAdv_img(String adv_img) {
            this.adv_img = adv_img;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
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

        /**
         * Returns the pay as text, e.g. "150" stays "150", so any arithmetic needs parsing first.
         */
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

        public String getType_logo() {
            return type_logo;
        }

        public void setType_logo(String type_logo) {
            this.type_logo = type_logo;
        }

        public String getTag_logo() {
            return tag_logo;
        }

        public void setTag_logo(String tag_logo) {
            this.tag_logo = tag_logo;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getThumbimg() {
            return thumbimg;
        }

        public void setThumbimg(String thumbimg) {
            this.thumbimg = thumbimg;
        }
    }
}
