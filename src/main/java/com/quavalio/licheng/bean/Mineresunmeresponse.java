/*
 * Holds the resume reply: status code, message, the user's sex at the top level and a data object
 * with the resume fields. The resume fields are filled into a form and sent back when it is saved,
 * with jid identifying which resume is updated.
 */
package com.quavalio.licheng.bean;

/**
 * Resume from api/member/member_resumeinfo. code 1001 means a resume exists and 1002 means none has
 * been saved yet.
 */
public class Mineresunmeresponse {
    private int code;
    private String msg;
    /**
     * 1 is 男 and 2 is 女. It sits at the top level, not inside data.
     */
    private int sex;
    /**
     * Resume fields; with code 1002 there is no saved resume to read from it.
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

    /**
     * sex defaults to 0, which is neither 男 nor 女.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Resume body. Dates and durations are kept as text, while age and jid are ints.
     */
    public static class DataBean {
        private String real_name;
        /**
         * Shown as text and parsed back with Integer.parseInt when the resume is saved.
         */
        private int age;
        /**
         * school_time and job_time are text as sent; nothing here parses them.
         */
        private String school_time;
        private String school_name;
        private String job_time;
        private String contents;
        /**
         * Resume id, sent back unchanged when the resume is saved.
         */
        private int jid;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        /**
         * Returns age as an int; shown as text, it must parse back as an int when saved, e.g. 22
         * becomes "22" and back to 22.
         */
        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getSchool_time() {
            return school_time;
        }

        public void setSchool_time(String school_time) {
            this.school_time = school_time;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getJob_time() {
            return job_time;
        }

        public void setJob_time(String job_time) {
            this.job_time = job_time;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public int getJid() {
            return jid;
        }

        public void setJid(int jid) {
            this.jid = jid;
        }
    }
}
