/*
 * Holds the category reply in three levels: the reply's code and message, a list of groups, and
 * inside each group a list of subcategories. Both levels carry a type_name, and readers walk data
 * and then son_cate_list to build their groups.
 */
package com.quavalio.licheng.bean;

import java.util.List;

/**
 * Job categories. Checkjobsactivity and Matchprattimefragment turn each item into a Matchbean group
 * titled type_name, with one Hignmode per son_cate_list entry.
 */
public class Serchlistresponse {
    private int code;
    private String msg;
    /**
     * One entry per category group, in reply order; null until setData or parsing fills it.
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

    public static class DataBean {
        private String type_name;
        /**
         * Subcategories of this group; each becomes one entry under the group's title.
         */
        private List<SonCateListBean> son_cate_list;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<SonCateListBean> getSon_cate_list() {
            return son_cate_list;
        }

        public void setSon_cate_list(List<SonCateListBean> son_cate_list) {
            this.son_cate_list = son_cate_list;
        }

        /**
         * A leaf category that carries only its display name.
         */
        public static class SonCateListBean {
            private String type_name;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
