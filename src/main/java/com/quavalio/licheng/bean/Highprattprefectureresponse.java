/*
 * Holds a product list reply whose data is an object wrapping productlist, one level deeper than
 * the plain list replies. Each product has an int pid, its terms as text, two icon fields and a
 * detail page. Readers go from data to productlist, and nothing here guards either step against
 * null.
 */
package com.quavalio.licheng.bean;

import java.util.List;

/**
 * Product list from api/product/cateListData.
 */
public class Highprattprefectureresponse {
    /**
     * Reply status; nothing in this class checks it.
     */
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

    /**
     * Wrapper for the data object; productlist is its only field.
     */
    public static class DataBean {
        private List<ProductlistBean> productlist;

        /**
         * Returns the product list itself, not a copy, in the order sent.
         */
        public List<ProductlistBean> getProductlist() {
            return productlist;
        }

        public void setProductlist(List<ProductlistBean> productlist) {
            this.productlist = productlist;
        }

        /**
         * One product. Unlike a job-list row it has icon_thumbimg in place of thumbimg and no
         * company fields, so it cannot be copied field for field.
         */
        public static class ProductlistBean {
            private int pid;
            private String product_name;
            private String settlement;
            private String recruitment;
            private String sex;
            /**
             * icon_thumbimg and position_icon are two separate icon fields, both kept as text.
             */
            private String icon_thumbimg;
            private String position_icon;
            private String remuneration;
            private String remuneration_type;
            /**
             * Detail page address; it has a getter but no setter, so code outside this class can
             * read it but not set it.
             */
            private String detail_url;

            public String getDetail_url() {
                return detail_url;
            }

            /**
             * Returns pid as an int, 0 until a value is set.
             */
            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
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

            public String getIcon_thumbimg() {
                return icon_thumbimg;
            }

            public void setIcon_thumbimg(String icon_thumbimg) {
                this.icon_thumbimg = icon_thumbimg;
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

            public String getRemuneration_type() {
                return remuneration_type;
            }

            public void setRemuneration_type(String remuneration_type) {
                this.remuneration_type = remuneration_type;
            }
        }
    }
}
