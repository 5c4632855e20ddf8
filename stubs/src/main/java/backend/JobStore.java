// Stand-in for the app's backend server: its data and the answer of every path (see BackendServer).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the seeded jobs, categories, banners
 * and company, the members with their tokens, orders, follows, messages and resumes, the captcha
 * and SMS codes, the uploaded files, and the answer of every API path and HTML page.
 * All public entry points are synchronized on this object.
 */
class JobStore {
    static final String API = "http://api.example/";

    /** Paths that need a logged-in member (code 1003 otherwise). */
    private static final Set<String> MEMBER_PATHS = Set.of(
            "api/order/order_create", "api/product/do_product_follow", "api/product/do_no_product_follow",
            "api/member/my_product_follow", "api/order/order_list", "api/order/order_del",
            "api/order/changeOrderStatus", "api/order/incrEvaluateInfo", "api/member/userinfo",
            "api/member/setuserinfo", "api/member/setheadimage", "api/member/setcertification_image",
            "api/member/setcertification", "api/member/setcertification_last", "api/member/member_resumeinfo",
            "api/member/setmemresume", "api/member/setsimpleinfo_once", "api/member/setsimpleinfo_second",
            "api/member/setsimpleinfo_third", "api/member/memmsgLog", "api/member/msgsave",
            "api/member/msgnum", "api/member/msgtodetails", "api/member/loginout");

    private static final String COMPANY = "北京星河人力资源有限公司";
    private static final String COMPANY_LOGO = API + "img/company1.png";
    private static final String COMPANY_URL = API + "h5/company/1";

    private static class Category {
        int id;
        String name;
        Category parent;
        List<Category> sons = new ArrayList<>();

        Category(int id, String name, Category parent) {
            this.id = id;
            this.name = name;
            this.parent = parent;
        }
    }

    private static class Job {
        int pid;
        int type;
        Category cate;
        String name;
        String settlement;
        String recruitment;
        String sex;
        String remuneration;
        String remunerationType;
        String recruitTime;
        String addres;
        String content;
        boolean selected;
        int contactType;
        String contact;
        String contactName;
        String contactNum;
        int joinnum;
        long created;
    }

    private static class Order {
        int oid;
        Job job;
        String status;
        String isSelected = "0";
        String evaluatePoint = "";
        String evaluateText = "";
    }

    private static class Message {
        int id;
        String type;
        Job job;
        Order order;
        String title;
        String msg;
        int status;
        long sendTime;
        String catState;
    }

    private static class Member {
        int id;
        String mobile;
        String userName;
        String autograph = "";
        String email = "";
        String userHead = API + "img/avatar.png";
        String wechaId = "";
        boolean hasResume;
        String realName = "";
        int sex;
        int age;
        int jid;
        String birthDate = "";
        String education = "";
        String schoolTime = "";
        String schoolName = "";
        String schoolMajor = "";
        String jobTime = "";
        String contents = "";
        List<String> workCycle = new ArrayList<>();
        List<String> workExpect = new ArrayList<>();
        Map<String, String> certification = new LinkedHashMap<>();
        List<Order> orders = new ArrayList<>();
        List<Integer> follows = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
    }

    private final Consumer<String> log;
    private final Random random = new SecureRandom();
    private final List<Category> categories = new ArrayList<>();
    private final List<Job> jobs = new ArrayList<>();
    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, Member> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final List<Map<String, String>> devices = new ArrayList<>();
    private int nextMember = 1;
    private int nextOrder = 1;
    private int nextMessage = 1;
    private int nextFile = 1;

    JobStore(Consumer<String> log) {
        this.log = log;
        category(1, "餐饮", 11, "服务员", 12, "送餐员");
        category(2, "促销", 21, "促销导购", 22, "传单派发");
        category(3, "物流仓储", 31, "打包分拣", 32, "快递配送");
        category(4, "专业技能", 41, "家教助教", 42, "翻译");
        category(5, "在家可做", 51, "话务客服", 52, "审核录入");

        // pid, type, category, name, settlement, recruitment, sex, money, unit, time, address, selected, contact type, contact, person
        job(101, 1, 11, "火锅店服务员", "日结", "短期兼职", "不限", "150", "元/天", "每天 上午 10:00-14:00",
                "北京市朝阳区建国路88号", true, 1, "285730012", "张经理");
        job(102, 1, 22, "商场传单派发", "日结", "短期兼职", "不限", "120", "元/天", "周末 下午 13:00-18:00",
                "北京市海淀区中关村大街27号", false, 2, "xinghe_li2020", "李主管");
        job(103, 2, 31, "电商仓库打包员", "周结", "长期兼职", "男", "22", "元/时", "每天 晚上 18:00-22:00",
                "北京市大兴区亦庄物流园", true, 3, "13800138003", "王主管");
        job(104, 2, 32, "同城快递配送", "日结", "短期兼职", "男", "200", "元/天", "每天 上午 8:00-12:00",
                "北京市丰台区南三环西路16号", false, 1, "285730014", "赵站长");
        job(105, 3, 51, "在家电话客服", "月结", "长期兼职", "女", "3000", "元/月", "每天 晚上 19:00-22:00",
                "北京市朝阳区（居家办公）", true, 2, "xinghe_kefu", "陈老师");
        job(106, 3, 52, "居家数据录入", "次结", "短期兼职", "不限", "80", "元/次", "不限时段",
                "北京市东城区（居家办公）", false, 3, "13800138006", "孙老师");
        job(107, 4, 41, "小学数学家教", "周结", "长期兼职", "不限", "100", "元/时", "周末 上午 9:00-11:00",
                "北京市海淀区学院路30号", true, 1, "285730017", "周老师");
        job(108, 4, 42, "展会英语翻译", "日结", "周末兼职", "不限", "500", "元/天", "周末 上午 9:00-17:00",
                "北京市朝阳区国际展览中心", false, 2, "xinghe_expo", "吴经理");
        job(109, 1, 21, "超市饮料促销", "日结", "周末兼职", "女", "180", "元/天", "周末 下午 14:00-20:00",
                "北京市西城区西单北大街120号", false, 3, "13800138009", "郑主管");
        job(110, 2, 12, "午间外卖送餐", "日结", "短期兼职", "男", "25", "元/时", "每天 上午 11:00-14:00",
                "北京市东城区东直门内大街5号", true, 1, "285730020", "冯站长");
    }

    private void category(int id, String name, int sonId1, String son1, int sonId2, String son2) {
        Category c = new Category(id, name, null);
        c.sons.add(new Category(sonId1, son1, c));
        c.sons.add(new Category(sonId2, son2, c));
        categories.add(c);
    }

    private void job(int pid, int type, int cateId, String name, String settlement, String recruitment, String sex,
                     String money, String unit, String time, String addres, boolean selected, int contactType,
                     String contact, String person) {
        Job j = new Job();
        j.pid = pid;
        j.type = type;
        for (Category c : categories) {
            for (Category son : c.sons) {
                if (son.id == cateId) {
                    j.cate = son;
                }
            }
        }
        j.name = name;
        j.settlement = settlement;
        j.recruitment = recruitment;
        j.sex = sex;
        j.remuneration = money;
        j.remunerationType = unit;
        j.recruitTime = time;
        j.addres = addres;
        j.content = "岗位：" + name + "。时间：" + time + "，" + recruitment + "，" + settlement + "。要求：认真负责，守时，有相关经验者优先。";
        j.selected = selected;
        j.contactType = contactType;
        j.contact = contact;
        j.contactName = person;
        j.contactNum = "138001380" + (pid % 100 < 10 ? "0" : "") + pid % 100;
        j.joinnum = 3 + pid % 7;
        // Published at different times, so "最新发布" differs from the seeded order.
        j.created = now() - ((pid * 7) % 10) * 3600L;
        jobs.add(j);
    }

    // ---------------------------------------------------------------- entry points

    synchronized String newCaptcha(String identification) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        captchas.put(identification, code.toString());
        log.accept("captcha for " + identification + ": " + code);
        return code.toString();
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    /**
     * The JSON answer of an API path (without the leading "/"), or null for an unknown path.
     */
    synchronized JsonObject api(String path, Map<String, String> p) {
        Member m = tokens.get(p.getOrDefault("token", ""));
        if (MEMBER_PATHS.contains(path) && m == null) {
            return reply(1003, "请先登录", null);
        }
        switch (path) {
            case "api/product/dataList":
                return dataList(p);
            case "api/index/bannerInfo":
                return reply(1001, "获取成功", banners(3));
            case "api/index/cateBannerInfo":
                return reply(1001, "获取成功", banners(2));
            case "api/product/cateData":
                return reply(1001, "获取成功", cateData());
            case "api/product/cateListData":
                return cateListData(p);
            case "api/product/product_type":
                return productType(p);
            case "api/product/details":
                return details(p, m);
            case "api/order/order_create":
                return orderCreate(p, m);
            case "api/product/do_product_follow":
                return follow(p, m, true);
            case "api/product/do_no_product_follow":
                return follow(p, m, false);
            case "api/member/my_product_follow":
                return myFollows(p, m);
            case "api/order/order_list":
                return orderList(p, m);
            case "api/order/order_del":
                return orderDel(p, m);
            case "api/order/changeOrderStatus":
                return changeOrderStatus(p, m);
            case "api/order/incrEvaluateInfo":
                return evaluate(p, m);
            case "api/member/verifycode":
                return reply(1001, "ok", null);
            case "api/member/sendphone":
                return sendPhone(p);
            case "api/member/loginbyphonecode":
                return login(p, null);
            case "api/member/setmemregister":
                return login(p, p.getOrDefault("wecha_id", ""));
            case "api/member/loginout":
                tokens.remove(p.get("token"));
                return reply(1001, "退出成功", null);
            case "api/member/userinfo":
                return userInfo(m);
            case "api/member/setuserinfo":
                m.userName = p.getOrDefault("user_name", m.userName);
                m.email = p.getOrDefault("email", m.email);
                m.autograph = p.getOrDefault("autograph", m.autograph);
                return reply(1001, "修改成功", null);
            case "api/member/setcertification":
                m.certification.put("real_name", p.getOrDefault("real_name", ""));
                m.certification.put("certification_type", p.getOrDefault("certification_type", ""));
                m.certification.put("certification_id", p.getOrDefault("certification_id", ""));
                return reply(1001, "提交成功", null);
            case "api/member/setcertification_last":
                m.certification.put("certification_true", p.getOrDefault("certification_true", ""));
                m.certification.put("certification_false", p.getOrDefault("certification_false", ""));
                m.certification.put("certification_hand", p.getOrDefault("certification_hand", ""));
                return reply(1001, "提交成功，请等待审核", null);
            case "api/member/member_resumeinfo":
                return resumeInfo(m);
            case "api/member/setmemresume":
                return setResume(p, m);
            case "api/member/setsimpleinfo_once":
                m.realName = p.getOrDefault("real_name", m.realName);
                m.sex = "男".equals(p.get("sex")) ? 1 : "女".equals(p.get("sex")) ? 2 : m.sex;
                return reply(1001, "保存成功", null);
            case "api/member/setsimpleinfo_second":
                String birth = p.getOrDefault("birth_date", "");
                if (birth.matches("\\d{4}.*")) {
                    m.birthDate = birth;
                    m.age = Year.now().getValue() - Integer.parseInt(birth.substring(0, 4));
                }
                m.schoolName = p.getOrDefault("school_name", m.schoolName);
                m.education = p.getOrDefault("education", m.education);
                return reply(1001, "保存成功", null);
            case "api/member/setsimpleinfo_third":
                m.workCycle = split(p.get("work_cycle"));
                m.workExpect = split(p.get("work_expect"));
                return reply(1001, "保存成功", null);
            case "api/member/memmsgLog":
                return messages(p, m);
            case "api/member/msgsave":
                List<String> ids = split(p.get("id"));
                for (Message msg : m.messages) {
                    if (ids.contains(String.valueOf(msg.id))) {
                        msg.status = 1;
                    }
                }
                return reply(1001, "操作成功", null);
            case "api/member/msgnum":
                int unread = 0;
                for (Message msg : m.messages) {
                    unread += msg.status == 0 ? 1 : 0;
                }
                JsonObject num = new JsonObject();
                num.addProperty("msgnum", unread);
                return reply(1001, "获取成功", num);
            case "api/member/msgtodetails":
                return messageDetail(p, m);
            case "api/member/feedback":
                feedbacks.add(new LinkedHashMap<>(p));
                return reply(1001, "提交成功，感谢您的反馈", null);
            case "api/index/useridfacheck":
                devices.add(new LinkedHashMap<>(p));
                log.accept("device registered: " + p);
                return reply(1001, "ok", null);
            case "api/index/contact":
                JsonObject contact = new JsonObject();
                contact.addProperty("contact_qq", "feedback".equals(p.get("type")) ? "4006781234" : "2850713366");
                return reply(1001, "获取成功", contact);
            default:
                return null;
        }
    }

    /**
     * A multipart upload (setheadimage, setcertification_image): stores the file and answers its URL.
     */
    synchronized JsonObject upload(String path, Map<String, String> p, String fileName, byte[] data) {
        if (!path.equals("api/member/setheadimage") && !path.equals("api/member/setcertification_image")) {
            return null;
        }
        Member m = tokens.get(p.getOrDefault("token", ""));
        if (m == null) {
            return reply(1003, "请先登录", null);
        }
        if (data.length == 0) {
            return reply(1002, "请选择图片", null);
        }
        String ext = fileName.matches(".*\\.[A-Za-z]{3,4}") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
        String name = "u" + nextFile++ + ext.toLowerCase();
        files.put(name, data);
        String url = API + "upload/" + name;
        if (path.equals("api/member/setheadimage")) {
            m.userHead = url;
        }
        JsonObject d = new JsonObject();
        d.addProperty("return_image_url", url);
        return reply(1001, "上传成功", d);
    }

    /**
     * The HTML page at host/path, or null when there is none.
     */
    synchronized String page(String host, String path, Map<String, String> p) {
        if (host.equals("quavalio.example")) {
            switch (path) {
                case "api/index/contact":
                    return html("联系我们", "<p>客服热线：400-678-1234</p><p>工作时间：周一至周五 9:00-18:00</p>");
                case "api/index/aboutus":
                    return html("关于我们", "<p>" + COMPANY + "，专注大学生与灵活就业人员的兼职招聘服务。</p>");
                case "api/index/feedback":
                    return html("意见反馈", "<p>投诉QQ：2850713366</p><p>邮箱：service@quavalio.example</p>");
                default:
                    return null;
            }
        }
        if (!host.equals("api.example")) {
            return null;
        }
        if (path.equals("api/index/agreement")) {
            return html("用户协议", "<p>欢迎使用本平台。注册即表示您同意：如实填写个人信息；"
                    + "不发布虚假信息；平台对招聘信息进行审核，但请您自行甄别，谨防收费类招聘。</p>");
        }
        if (path.matches("h5/job/\\d+") && job(toInt(path.substring(7), 0)) != null) {
            return jobPage(job(toInt(path.substring(7), 0)));
        }
        if (path.equals("h5/company/1")) {
            return html("企业信息", "<img src=\"" + COMPANY_LOGO + "\" width=\"80\"><h2>" + COMPANY + "</h2>"
                    + "<p>评分：4.8</p><p>地址：北京市朝阳区建国路88号</p>"
                    + "<p>提供餐饮、促销、物流、家教、居家等各类兼职岗位，岗位真实，结算及时。</p>");
        }
        if (path.matches("h5/banner/\\d+")) {
            return html("活动", "<img src=\"" + API + "img/banner" + path.substring(10) + ".png\" width=\"100%\">"
                    + "<h2>暑期兼职季</h2><p>精选岗位每日更新，报名即可参与。</p>");
        }
        return null;
    }

    // ---------------------------------------------------------------- lists and jobs

    private JsonObject dataList(Map<String, String> p) {
        String type = p.getOrDefault("type", "").trim();
        String keyword = p.getOrDefault("keyword", "").trim();
        List<Job> found = new ArrayList<>();
        for (Job j : jobs) {
            boolean ok = true;
            if (type.matches("\\d+")) {
                ok = j.type == toInt(type, -1);
            } else if (!type.isEmpty()) {
                ok = split(type).contains(j.cate.name) || split(type).contains(j.cate.parent.name);
            }
            ok &= keyword.isEmpty() || j.name.contains(keyword) || COMPANY.contains(keyword);
            ok &= !"1".equals(p.get("is_selected")) || j.selected;
            ok &= matches(p.get("area"), j.addres);
            ok &= matches(p.get("sex"), j.sex) || j.sex.equals("不限");
            ok &= matches(p.get("remuneration_type"), j.settlement);
            ok &= matches(p.get("recruit_time"), j.recruitTime);
            ok &= matches(p.get("recruit_cycle"), j.recruitment);
            if (ok) {
                found.add(j);
            }
        }
        String sort = p.getOrDefault("mostmoney", "");
        if (sort.equals("工资最高")) {
            found.sort(Comparator.comparingDouble((Job j) -> Double.parseDouble(j.remuneration)).reversed());
        } else if (sort.equals("最新发布")) {
            found.sort(Comparator.comparingLong((Job j) -> j.created).reversed());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Job j : found) {
            rows.add(jobRow(j));
        }
        boolean unfiltered = true;
        for (String key : Arrays.asList("type", "keyword", "is_selected", "area", "is_latest", "is_distance",
                "mostmoney", "sex", "remuneration_type", "recruit_time", "recruit_cycle")) {
            unfiltered &= p.getOrDefault(key, "").isEmpty();
        }
        if (unfiltered) {
            rows.add(Math.min(2, rows.size()), adRow());
        }
        return page(rows, p, "该页暂无数据");
    }

    /**
     * True when the filter is empty, holds "不限", or one of its comma items occurs in the value.
     */
    private static boolean matches(String filter, String value) {
        List<String> items = split(filter);
        if (items.isEmpty() || items.contains("不限")) {
            return true;
        }
        for (String item : items) {
            if (value.contains(item)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject cateListData(Map<String, String> p) {
        String type = p.getOrDefault("type", "").trim();
        String sonType = p.getOrDefault("son_type", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (Job j : jobs) {
            boolean ok = type.isEmpty() || type.equals(String.valueOf(j.cate.parent.id)) || type.equals(j.cate.parent.name);
            ok &= sonType.isEmpty() || sonType.equals(String.valueOf(j.cate.id)) || sonType.equals(j.cate.name);
            if (ok) {
                rows.add(jobRow(j));
            }
        }
        JsonObject r = page(rows, p, "没有更多数据了");
        JsonObject d = new JsonObject();
        d.add("productlist", r.get("data"));
        r.add("data", d);
        return r;
    }

    private JsonObject productType(Map<String, String> p) {
        Job j = job(toInt(p.get("pid"), 0));
        if (j == null) {
            return reply(1002, "职位不存在", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("pid", j.pid);
        d.addProperty("type_id", j.cate.parent.id);
        d.addProperty("type_name", j.cate.parent.name);
        d.addProperty("son_type_id", j.cate.id);
        d.addProperty("son_type_name", j.cate.name);
        return reply(1001, "获取成功", d);
    }

    private JsonArray cateData() {
        JsonArray groups = new JsonArray();
        for (Category c : categories) {
            JsonObject group = new JsonObject();
            group.addProperty("id", c.id);
            group.addProperty("type_name", c.name);
            JsonArray sons = new JsonArray();
            for (Category son : c.sons) {
                JsonObject s = new JsonObject();
                s.addProperty("id", son.id);
                s.addProperty("type_name", son.name);
                sons.add(s);
            }
            group.add("son_cate_list", sons);
            groups.add(group);
        }
        return groups;
    }

    private static JsonArray banners(int count) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("thumb", API + "img/banner" + i + ".png");
            b.addProperty("link_url", API + "h5/banner/" + i);
            list.add(b);
        }
        return list;
    }

    private JsonObject details(Map<String, String> p, Member m) {
        Job j = job(toInt(p.get("id"), 0));
        if (j == null) {
            return reply(1002, "职位不存在", null);
        }
        JsonObject d = jobRow(j);
        int joined = 0;
        int evaluated = 0;
        for (Member other : members.values()) {
            for (Order o : other.orders) {
                joined += o.job == j ? 1 : 0;
                evaluated += o.job == j && o.status.equals("6") ? 1 : 0;
            }
        }
        d.addProperty("joinnum", j.joinnum + joined);
        d.addProperty("contact_qq_type", j.contactType);
        d.addProperty("evaluate_num", evaluated);
        d.addProperty("is_follow", m != null && m.follows.contains(j.pid) ? 1 : 0);
        d.addProperty("is_do", m != null && order(m, j) != null ? 1 : 0);
        d.addProperty("contact_qq", j.contact);
        d.addProperty("recruit_time", j.recruitTime);
        d.addProperty("recruit_addres", j.addres);
        d.addProperty("recruit_people_num", String.valueOf(10 + j.pid % 10));
        d.addProperty("job_content", j.content);
        d.addProperty("description", j.content);
        d.addProperty("company_score", "4.8");
        d.addProperty("contacts", j.contactName);
        d.addProperty("contact_num", j.contactNum);
        d.addProperty("company_details_url", COMPANY_URL);
        return reply(1001, "获取成功", d);
    }

    /**
     * The list fields of a job, shared by the job, follow, order and category lists.
     */
    private static JsonObject jobRow(Job j) {
        JsonObject r = new JsonObject();
        r.addProperty("pid", j.pid);
        r.addProperty("id", j.pid);
        r.addProperty("adv_type", "0");
        r.addProperty("detail_url", API + "h5/job/" + j.pid);
        r.addProperty("product_name", j.name);
        r.addProperty("company_name", COMPANY);
        r.addProperty("company_logo", COMPANY_LOGO);
        r.addProperty("thumbimg", API + "img/job" + j.pid + ".png");
        r.addProperty("settlement", j.settlement);
        r.addProperty("recruitment", j.recruitment);
        r.addProperty("sex", j.sex);
        r.addProperty("remuneration", j.remuneration);
        r.addProperty("remuneration_type", j.remunerationType);
        r.addProperty("type_logo", API + "img/type" + j.type + ".png");
        r.addProperty("tag_logo", j.selected ? API + "img/tag_selected.png" : "");
        r.addProperty("position_icon", API + "img/cate" + j.cate.id + ".png");
        r.addProperty("icon_thumbimg", API + "img/cate" + j.cate.id + ".png");
        r.addProperty("is_selected", j.selected ? "1" : "0");
        r.addProperty("app_name", "");
        r.addProperty("app_url", "");
        r.addProperty("adv_name", "");
        r.addProperty("adv_des", "");
        r.addProperty("adv_img", "");
        return r;
    }

    private static JsonObject adRow() {
        JsonObject r = new JsonObject();
        r.addProperty("pid", 0);
        r.addProperty("id", 0);
        r.addProperty("adv_type", "1");
        r.addProperty("detail_url", "");
        r.addProperty("app_name", "com.example.adapp");
        r.addProperty("app_url", API + "download/adapp.apk");
        r.addProperty("adv_name", "答题赚零花");
        r.addProperty("adv_des", "下载App，每天答题领现金");
        r.addProperty("adv_img", API + "img/ad1.png");
        r.addProperty("type_logo", API + "img/ad_logo.png");
        r.addProperty("tag_logo", API + "img/ad_tag.png");
        for (String key : Arrays.asList("product_name", "company_name", "company_logo", "thumbimg", "settlement",
                "recruitment", "sex", "remuneration", "remuneration_type")) {
            r.addProperty(key, "");
        }
        return r;
    }

    // ---------------------------------------------------------------- orders and follows

    private JsonObject orderCreate(Map<String, String> p, Member m) {
        Job j = job(toInt(p.get("pid"), 0));
        if (j == null) {
            return reply(1002, "职位不存在", null);
        }
        if (!m.hasResume) {
            return reply(1005, "请先完善简历", null);
        }
        if (order(m, j) != null) {
            return reply(1002, "您已报名该职位", null);
        }
        addOrder(m, j, "0");
        return reply(1001, "报名成功", null);
    }

    private JsonObject orderList(Map<String, String> p, Member m) {
        String status = p.getOrDefault("order_status", "");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = m.orders.size() - 1; i >= 0; i--) {
            Order o = m.orders.get(i);
            // "5" is Okallapplysignupfragment's list, which holds orders of every status: its rows
            // have a type for "0", "1", "4", "5", "6" and "-1", and it confirms "2" and evaluates "5".
            if (status.isEmpty() || status.equals("5") || o.status.equals(status)) {
                JsonObject r = jobRow(o.job);
                r.addProperty("oid", String.valueOf(o.oid));
                r.addProperty("order_status", o.status);
                r.addProperty("is_selected", o.isSelected);
                r.addProperty("evaluate_point", o.evaluatePoint);
                r.addProperty("evaluate_text", o.evaluateText);
                r.addProperty("contact_qq_type", o.job.contactType);
                r.addProperty("contact_qq", o.job.contact);
                r.addProperty("contact_name", o.job.contactName);
                r.addProperty("contact_url", COMPANY_LOGO);
                rows.add(r);
            }
        }
        return page(rows, p, "没有更多数据了");
    }

    private JsonObject orderDel(Map<String, String> p, Member m) {
        Order o = order(m, p.get("oid"));
        if (o == null) {
            return reply(1002, "订单不存在", null);
        }
        m.orders.remove(o);
        return reply(1001, "取消报名成功", null);
    }

    /**
     * changeStatus "2" declines an invitation (order "1" → "-1"); "3" accepts an invitation or an
     * interview (order "1" or "2" → "3"). The invitation message follows (cat_state "4" / "3").
     */
    private JsonObject changeOrderStatus(Map<String, String> p, Member m) {
        Order o = order(m, p.get("oid"));
        String change = p.getOrDefault("changeStatus", "");
        if (o == null) {
            return reply(1002, "订单不存在", null);
        }
        String catState;
        if (change.equals("2") && o.status.equals("1")) {
            o.status = "-1";
            o.isSelected = "1";
            catState = "4";
        } else if (change.equals("3") && (o.status.equals("1") || o.status.equals("2"))) {
            o.status = "3";
            catState = "3";
        } else {
            return reply(1002, "当前状态不能进行此操作", null);
        }
        for (Message msg : m.messages) {
            if (msg.order == o) {
                msg.catState = catState;
            }
        }
        return reply(1001, change.equals("2") ? "已拒绝" : "操作成功", null);
    }

    private JsonObject evaluate(Map<String, String> p, Member m) {
        Order o = order(m, p.get("oid"));
        if (o == null || !o.status.equals("5")) {
            return reply(1002, "该订单不能评价", null);
        }
        o.status = "6";
        o.evaluatePoint = p.getOrDefault("evaluate_point", "0");
        o.evaluateText = p.getOrDefault("evaluate_text", "");
        return reply(1001, "评价成功", null);
    }

    private JsonObject follow(Map<String, String> p, Member m, boolean add) {
        int changed = 0;
        for (String pid : split(p.get("pid"))) {
            Job j = job(toInt(pid, 0));
            if (j == null) {
                continue;
            }
            if (add && !m.follows.contains(j.pid)) {
                m.follows.add(j.pid);
                changed++;
            } else if (!add && m.follows.remove(Integer.valueOf(j.pid))) {
                changed++;
            }
        }
        if (changed == 0) {
            return reply(1002, add ? "您已收藏该职位" : "您未收藏该职位", null);
        }
        return reply(1001, add ? "收藏成功" : "取消成功", null);
    }

    private JsonObject myFollows(Map<String, String> p, Member m) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = m.follows.size() - 1; i >= 0; i--) {
            rows.add(jobRow(job(m.follows.get(i))));
        }
        return page(rows, p, "没有更多数据了");
    }

    // ---------------------------------------------------------------- login and member

    private JsonObject sendPhone(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "").trim();
        String code = p.getOrDefault("code", "").trim();
        if (mobile.isEmpty()) {
            return reply(1002, "请输入手机号", null);
        }
        if (!code.isEmpty() && !code.equalsIgnoreCase(captchas.get(p.getOrDefault("identification", "")))) {
            return reply(1002, "图形验证码错误", null);
        }
        String sms = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, sms);
        log.accept("SMS to " + mobile + ": " + sms);
        return reply(1001, "发送成功", null);
    }

    /**
     * loginbyphonecode, and setmemregister when wechaId is not null.
     */
    private JsonObject login(Map<String, String> p, String wechaId) {
        String mobile = p.getOrDefault("mobile", "").trim();
        String code = p.getOrDefault("phonecode", "").trim();
        if (code.isEmpty()) {
            return reply(1002, "验证码不能为空", null);
        }
        if (!code.equals(smsCodes.get(mobile))) {
            return reply(1002, "验证码错误", null);
        }
        smsCodes.remove(mobile);
        Member m = members.get(mobile);
        boolean first = m == null;
        if (first) {
            m = newMember(mobile);
        }
        if (wechaId != null) {
            m.wechaId = wechaId;
        }
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            token.append(Integer.toHexString(random.nextInt(16)));
        }
        tokens.put(token.toString(), m);
        JsonObject d = new JsonObject();
        d.addProperty("token", token.toString());
        d.addProperty("firstlogin", first);
        return reply(1001, wechaId == null ? "登录成功" : "绑定成功", d);
    }

    /**
     * A new member, with what the employers' side has already done for them: a welcome message,
     * a job invitation (order "1"), and orders in the states "2", "3", "4" and "5".
     */
    private Member newMember(String mobile) {
        Member m = new Member();
        m.id = nextMember++;
        m.mobile = mobile;
        m.userName = mobile;
        members.put(mobile, m);
        addMessage(m, "1", job(101), null, "欢迎加入", "完善简历后即可一键报名，祝您早日找到心仪的兼职！", "0", now() - 3600);
        Order invited = addOrder(m, job(105), "1");
        addMessage(m, "2", job(105), invited, "工作邀约：" + job(105).name,
                COMPANY + "邀请您参加「" + job(105).name + "」，请尽快查看。", "1", now());
        addOrder(m, job(106), "2");
        addOrder(m, job(107), "3");
        addOrder(m, job(108), "4");
        addOrder(m, job(109), "5");
        log.accept("new member " + mobile);
        return m;
    }

    private Order addOrder(Member m, Job j, String status) {
        Order o = new Order();
        o.oid = nextOrder++;
        o.job = j;
        o.status = status;
        m.orders.add(o);
        return o;
    }

    private void addMessage(Member m, String type, Job j, Order o, String title, String text, String catState, long time) {
        Message msg = new Message();
        msg.id = nextMessage++;
        msg.type = type;
        msg.job = j;
        msg.order = o;
        msg.title = title;
        msg.msg = text;
        msg.sendTime = time;
        msg.catState = catState;
        m.messages.add(msg);
    }

    private JsonObject userInfo(Member m) {
        JsonObject d = new JsonObject();
        d.addProperty("user_name", m.userName);
        d.addProperty("user_phone", m.mobile);
        d.addProperty("autograph", m.autograph);
        d.addProperty("email", m.email);
        d.addProperty("user_head", m.userHead);
        return reply(1001, "获取成功", d);
    }

    private JsonObject resumeInfo(Member m) {
        JsonObject r;
        if (!m.hasResume) {
            r = reply(1002, "暂无简历", new JsonObject());
        } else {
            JsonObject d = new JsonObject();
            d.addProperty("real_name", m.realName);
            d.addProperty("age", m.age);
            d.addProperty("school_time", m.schoolTime);
            d.addProperty("school_name", m.schoolName);
            d.addProperty("job_time", m.jobTime);
            d.addProperty("contents", m.contents);
            d.addProperty("jid", m.jid);
            d.addProperty("user_head", m.userHead);
            d.addProperty("education", m.education);
            d.addProperty("user_phone", m.mobile);
            d.addProperty("school_major", m.schoolMajor);
            // The preview reads data.sex with "2" = man and "1" = woman.
            d.addProperty("sex", m.sex == 1 ? "2" : m.sex == 2 ? "1" : "0");
            d.add("work_cycle", new Gson().toJsonTree(m.workCycle));
            d.add("work_expect", new Gson().toJsonTree(m.workExpect));
            r = reply(1001, "获取成功", d);
        }
        r.addProperty("sex", m.sex);
        return r;
    }

    private JsonObject setResume(Map<String, String> p, Member m) {
        m.schoolTime = p.getOrDefault("school_time", "");
        m.schoolName = p.getOrDefault("school_name", "");
        m.jobTime = p.getOrDefault("job_time", "");
        m.contents = p.getOrDefault("contents", "");
        m.realName = p.getOrDefault("real_name", "");
        m.sex = toInt(p.get("sex"), m.sex);
        m.age = toInt(p.get("age"), 0) > 0 ? toInt(p.get("age"), 0) : m.age;
        m.jid = m.id;
        m.hasResume = true;
        return reply(1001, "保存成功", null);
    }

    // ---------------------------------------------------------------- messages

    private JsonObject messages(Map<String, String> p, Member m) {
        String type = p.getOrDefault("type", "");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = m.messages.size() - 1; i >= 0; i--) {
            Message msg = m.messages.get(i);
            if (type.isEmpty() || msg.type.equals(type)) {
                JsonObject r = new JsonObject();
                r.addProperty("id", msg.id);
                r.addProperty("resouce_id", msg.job.pid);
                r.addProperty("type", msg.type);
                r.addProperty("img_url", COMPANY_LOGO);
                r.addProperty("title", msg.title);
                r.addProperty("msg", msg.msg);
                r.addProperty("status", msg.status);
                r.addProperty("send_time", String.valueOf(msg.sendTime));
                r.addProperty("cat_state", msg.catState);
                rows.add(r);
            }
        }
        return page(rows, p, "没有更多数据了");
    }

    private JsonObject messageDetail(Map<String, String> p, Member m) {
        for (Message msg : m.messages) {
            if (String.valueOf(msg.id).equals(p.get("message_id"))) {
                if (msg.catState.equals("1")) {
                    msg.catState = "2";
                }
                JsonObject d = new JsonObject();
                d.addProperty("company_name", COMPANY);
                d.addProperty("product_name", msg.job.name);
                d.addProperty("recruit_time", msg.job.recruitTime);
                d.addProperty("recruit_addres", msg.job.addres);
                d.addProperty("contacts", msg.job.contactName);
                d.addProperty("contact_num", msg.job.contactNum);
                d.addProperty("cat_state", msg.catState);
                d.addProperty("oid", msg.order == null ? "" : String.valueOf(msg.order.oid));
                return reply(1001, "获取成功", d);
            }
        }
        return reply(1002, "消息不存在", null);
    }

    // ---------------------------------------------------------------- pages

    private static String jobPage(Job j) {
        Gson js = new Gson();
        String body = "<img src=\"" + API + "img/job" + j.pid + ".png\" width=\"100%\">"
                + "<h2>" + j.name + "</h2>"
                + "<p><b>" + j.remuneration + j.remunerationType + "</b></p>"
                + "<p>" + j.settlement + " | " + j.recruitment + " | " + j.sex + "</p>"
                + "<p>工作时间：" + j.recruitTime + "</p>"
                + "<p>工作地点：" + j.addres + "</p>"
                + "<h3>工作内容</h3><p>" + j.content + "</p>"
                + "<h3>企业信息</h3><p><a href=\"javascript:nativeCommon.pushDetailVC('" + COMPANY_URL + "')\">"
                + COMPANY + "</a></p>"
                + "<p>联系人：" + j.contactName + "</p>"
                + "<script>\n"
                + "if (window.nativeCommon) {\n"
                + "    nativeCommon.setContact(" + js.toJson(String.valueOf(j.contactType)) + ", " + js.toJson(j.contact)
                + ", " + js.toJson(j.contactName) + ", " + js.toJson(COMPANY_LOGO) + ");\n"
                + "}\n"
                + "</script>";
        return html("职位详情", body);
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + title + "</title></head>\n<body>\n" + body + "\n</body></html>\n";
    }

    // ---------------------------------------------------------------- helpers

    /**
     * One page of rows. No rows at all → 1002 "暂无数据"; page past the end → 1002 endMsg.
     */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> p, String endMsg) {
        int page = Math.max(1, toInt(p.get("page"), 1));
        int limit = toInt(p.get("limit"), 10);
        if (limit < 1) {
            limit = 10;
        }
        if (rows.isEmpty()) {
            return reply(1002, "暂无数据", new JsonArray());
        }
        long from = (long) (page - 1) * limit;
        if (from >= rows.size()) {
            return reply(1002, endMsg, new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (int i = (int) from; i < Math.min(rows.size(), from + limit); i++) {
            data.add(rows.get(i));
        }
        return reply(1001, "获取成功", data);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (data != null) {
            r.add("data", data);
        }
        return r;
    }

    private Job job(int pid) {
        for (Job j : jobs) {
            if (j.pid == pid) {
                return j;
            }
        }
        return null;
    }

    private static Order order(Member m, Job j) {
        for (Order o : m.orders) {
            if (o.job == j) {
                return o;
            }
        }
        return null;
    }

    private static Order order(Member m, String oid) {
        for (Order o : m.orders) {
            if (String.valueOf(o.oid).equals(oid)) {
                return o;
            }
        }
        return null;
    }

    private static List<String> split(String text) {
        List<String> items = new ArrayList<>();
        if (text != null) {
            for (String item : text.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    private static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
