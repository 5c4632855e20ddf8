/*
 * Starts the app's screens from an Activity: each static method builds an explicit Intent for one
 * target class, copies its arguments into string-keyed extras, and calls either startActivity or
 * startActivityForResult with a fixed request code. Results of the latter come back to the calling
 * activity's onActivityResult under that code, so callers must handle the code their method uses;
 * several codes are shared by more than one method. The class holds no state. The extra keys
 * written here must match what each target screen reads, and "id" and "type" carry different
 * meanings for different screens.
 */
package com.quavalio.licheng.utils;

import android.app.Activity;
import android.content.Intent;

import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.activity.home.Downappactivity;
import com.quavalio.licheng.activity.home.Goapplyactivity;
import com.quavalio.licheng.activity.home.Highprattprefectureactivity;
import com.quavalio.licheng.activity.home.Highsalarriseparttimeactivity;
import com.quavalio.licheng.activity.home.Homeserchactivity;
import com.quavalio.licheng.activity.home.LocationActivity;
import com.quavalio.licheng.activity.home.Mapcityactivity;
import com.quavalio.licheng.activity.home.Nearparttimeactivity;
import com.quavalio.licheng.activity.home.Projectinfoactivity;
import com.quavalio.licheng.activity.message.Goprojectactivity;
import com.quavalio.licheng.activity.message.Messageactivity;
import com.quavalio.licheng.activity.message.Titlemessageactivity;
import com.quavalio.licheng.activity.message.WeeklistActivity;
import com.quavalio.licheng.activity.message.Workpleaseactivity;
import com.quavalio.licheng.activity.message.Workpleasenameactivity;
import com.quavalio.licheng.activity.mine.Certificationcardactivity;
import com.quavalio.licheng.activity.mine.Checkjobsactivity;
import com.quavalio.licheng.activity.mine.Evalutionlevelactivity;
import com.quavalio.licheng.activity.mine.Followactivity;
import com.quavalio.licheng.activity.mine.Gocertificationactivity;
import com.quavalio.licheng.activity.mine.Loginactivity;
import com.quavalio.licheng.activity.mine.Loginweixinactivity;
import com.quavalio.licheng.activity.mine.MineaboutActivity;
import com.quavalio.licheng.activity.mine.Mineapplysignupactivity;
import com.quavalio.licheng.activity.mine.Minefankuiactivity;
import com.quavalio.licheng.activity.mine.Mineidcardactivityactivity;
import com.quavalio.licheng.activity.mine.Mineideafeedfackactivity;
import com.quavalio.licheng.activity.mine.Mineinformationactivity;
import com.quavalio.licheng.activity.mine.Minepersonactivity;
import com.quavalio.licheng.activity.mine.Minepersonnextactivity;
import com.quavalio.licheng.activity.mine.MinephonemeActivity;
import com.quavalio.licheng.activity.mine.Mineresunmeactivity;
import com.quavalio.licheng.activity.mine.Mineresunmepreviewactivity;
import com.quavalio.licheng.activity.mine.Minesettingactivity;
import com.quavalio.licheng.activity.mine.Minewebactivity;
import com.quavalio.licheng.activity.mine.MyfollowActivity;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.bean.Messageresponse;
import com.quavalio.licheng.bean.Mineuserinforesponse;

/**
 * UI帮助类
 */
public class UIHelper {
    /**
     * The simple class name, "UIHelper", for use as a log tag.
     */
    public static final String TAG = UIHelper.class.getSimpleName();


    /**
     * App登录页
     * @param context 上下文
     */
    public static void showLoginactivity(Activity context) {
        // Plain start with no result; showLoginactivityagain opens the same screen but waits for
        // one.
        context.startActivity(new Intent(context, Loginactivity.class));
    }  /**
     * App登录页
     * @param context 上下文
     */
    public static void showLoginactivityagain(Activity context) {
        Intent intent=new Intent(context, Loginactivity.class);
        // Request code 2 is also used by showMessageactivity, so a caller using both must tell
        // those results apart some other way.
        context.startActivityForResult(intent,2);
    }

    /**
     *微信登录页
     * @param context 上下文
     */
    public static void showweixinLoginactivity(Activity context) {
        // Opens the same screen, with the same Intent, as showLoginweixinactivity.
        context. startActivity(new Intent(context, Loginweixinactivity.class));
    }

    /**
     * 微信登陆
     * @param context
     */
    public static void showLoginweixinactivity(Activity context) {
        // Same target and no extras, exactly like showweixinLoginactivity.
        context. startActivity(new Intent(context, Loginweixinactivity.class));
    }



    /**
     * 个人信息
     * @param context 上下文
     */
    public static void showMinepersonactivity(Activity context) {
        // No extras are passed to this screen.
        Intent intent = new Intent(context, Minepersonactivity.class);
        context.startActivity(intent);
    }
    /**
     * 上传个人信息
     * @param context 上下文
     */
    public static void showMinepersonnextactivity(Activity context) {
        Intent intent = new Intent(context, Minepersonnextactivity.class);
        context.startActivity(intent);
    }


    /**
     * 首页筛选
     * @param activity 上下文
     */
    public static void showCheckjobsactivity(Activity activity) {
        // Unlike showCheckjobsactivitycheck, passes no "check" extra and expects no result.
        Intent intent=new Intent(activity, Checkjobsactivity.class);
        activity.startActivity(intent);
    }
    /**
     * 首页筛选传值
     * @param activity 上下文
     * @param check   传给筛选页的 check 值
     */
    public static void showCheckjobsactivitycheck(Activity activity,String check) {
        Intent intent=new Intent(activity, Checkjobsactivity.class);
         // Stored under "check"; a null check still puts the key, with a null value.
         intent.putExtra("check",check);
        // Request code 1 is shared with showMineinformationactivity and
        // showGoprojectactivityresult.
        activity.startActivityForResult(intent,1);
    }

    /**
     * *基本信息
     * @param activity 上下文
     * @param message  用户基本信息
     */
    public static void showMineinformationactivity(Activity activity, Mineuserinforesponse message) {
        Intent intent=new Intent(activity, Mineinformationactivity.class);
        // putExtra only accepts such an object as Serializable or Parcelable, so
        // Mineuserinforesponse implements one of them.
        intent.putExtra("mineuserinforesponse",message);
        activity.startActivityForResult(intent,1);
    }

    /**
     * *基本信息
     * @param activity 上下文
     * @param message  用户基本信息
     */
        public static void showMineinformationactivityagain(Activity activity, Mineuserinforesponse message) {
        Intent intent=new Intent(activity, Mineinformationactivity.class);
        intent.putExtra("mineuserinforesponse",message);
        // Same screen and extra as showMineinformationactivity; only the request code differs (3
        // instead of 1), so the caller can tell which entry point a result belongs to.
        activity.startActivityForResult(intent,3);
    }

    /**
     * 手机认证
     * @param activity  上下文
     */
    public static void showMineidcardactivityactivity(Activity activity) {
        Intent intent=new Intent(activity, Mineidcardactivityactivity.class);
        activity.startActivity(intent);
    }
    /**
     * 身份认证
     * @param activity 上下文
     */
    public static void showCertificationcardactivity(Activity activity) {
        Intent intent=new Intent(activity, Certificationcardactivity.class);
        activity.startActivity(intent);
    }
    /**
     * 需要验证的认证
     * @param activity 上下文
     */
    public static void showGocertificationactivity(Activity activity) {
        Intent intent=new Intent(activity,Gocertificationactivity.class);
        activity.startActivity(intent);
    }

    /**
     *
     * @param activity 上下文
     */
    public static void showMainActivity(Activity activity) {
        // No Intent flags are set, so how MainActivity is stacked depends on its declared launch
        // mode.
        Intent intent=new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     *
     * @param activity 上下文
     * @param  id  用户ID
     */
    public static void showMineresunmeactivitymine(Activity activity, String  id) {
        Intent intent=new Intent(activity, Mineresunmeactivity.class);
            // The caller's id goes under "id"; request code 4 is used by no other method here.
            intent.putExtra("id",id);
        activity.startActivityForResult(intent,4);
    }

    /**
     *
     * @param activity 上下文
     */
    public static void showMineresunmeactivity(Activity activity) {
        // Same screen as showMineresunmeactivitymine, but without an "id" extra and without a
        // result.
        Intent intent=new Intent(activity, Mineresunmeactivity.class);
        activity.startActivity(intent);
    }
    /**
     *
     * @param activity 上下文
     */
    public static void showMineresunmepreviewactivity(Activity activity) {
        Intent intent=new Intent(activity, Mineresunmepreviewactivity.class);
        activity.startActivity(intent);
    }

    /**
     * 申请报名
     * @param activity 上下文
     * @param id id
     */
    public static void showMineapplysignupactivity(Activity activity, String id) {
        Intent intent=new Intent(activity, Mineapplysignupactivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    /**
     * 评价
     * @param activity 上下文
     * @param  id       id
     * @param  type     名字
     * @param   context 内容
     * @param  number   编号
     */
    public static void showEvalutionlevelactivity(Activity activity, String id, String type, String context, String number) {
        Intent intent=new Intent(activity, Evalutionlevelactivity.class);
        // Four strings go under "id", "type", "context" and "number"; the two-argument variants
        // below omit "context" and "number", so the screen reads null for those.
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        intent.putExtra("context",context);
        intent.putExtra("number",number);
        activity.startActivity(intent);
    }

    /**
     * 主动评价
     * @param activity 上下文
     * @param id       id
     * @param type     名字
     */
    public static void showEvalutionlevelactivityagain(Activity activity, String id, String type) {
        Intent intent=new Intent(activity, Evalutionlevelactivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    /**
     *主动评价，等待返回结果
     * @param activity 上下文
     * @param id       id
     * @param type     名字
     */
    public static void showEvalutionlevelactivityagaingo(Activity activity, String id, String type) {
        Intent intent=new Intent(activity, Evalutionlevelactivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        // Request code 8; the only difference from showEvalutionlevelactivityagain is that a
        // result comes back.
        activity.startActivityForResult(intent,8);
    }

    /**
     * 设置
     * @param activity 上下文
     * @param id id
     */
    public static void showMinesettingactivity(Activity activity, String id) {
        Intent intent=new Intent(activity, Minesettingactivity.class);
        intent.putExtra("id",id);
        // Request code 5 is used only here.
        activity.startActivityForResult(intent,5);
    }
    /**
     * 网页用户信息
     */
    public static void showMineweactivity(Activity activity, String id) {
        // Minewebactivity receives just the "id" extra.
        Intent intent=new Intent(activity, Minewebactivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    /**
     * 意见反馈
     * @param activity 上下文
     */
    public static void showMineideafeedfackactivity(Activity activity) {
        Intent intent=new Intent(activity, Mineideafeedfackactivity.class);
        activity.startActivity(intent);
    }

    /**
     * 高薪资
     * @param activity 上下文
     */
    public static void showHighsalarriseparttimeactivity(Activity activity) {
        Intent intent=new Intent(activity, Highsalarriseparttimeactivity.class);
        activity.startActivity(intent);
    }

    /**
     * 高赏街道详情
     * @param activity 上下文
     * @param id       id
     */
    public static void showHighprattprefectureactivity(Activity activity, String id) {
        Intent intent=new Intent(activity, Highprattprefectureactivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    /**
     * 身边工作项目
     * @param activity 上下文
     * @param countyId  县id
     * @param proid    项目Id
     */
    public static void showNearparttimeactivity(Activity activity, String countyId, String proid) {
        Intent intent=new Intent(activity, Nearparttimeactivity.class);
        // The county id goes under "id" and the project id under "type", so the receiving screen
        // reads them by those keys, not by their parameter names.
        intent.putExtra("id",countyId);
        intent.putExtra("type",proid);
        activity.startActivity(intent);
    }

    /**
     *项目详情
     * @param context 上下文
     * @param dataBean 的  dataBean
     */
    public static void showGoapplyactivity(Activity context, Homelistresponse.DataBean dataBean) {
        Intent intent=new Intent(context, Goapplyactivity.class);
        // Homelistresponse.DataBean must be Serializable or Parcelable for this putExtra overload
        // to accept it.
        intent.putExtra("dataBean",dataBean);
        context.startActivity(intent);
    }

    /**
     * 详细专题
     * @param activity 上下文
     * @param url      连接
     * @param name     名字
     */
    public static void showProjectinfoactivity(Activity activity, String url, String name) {
        Intent intent=new Intent(activity, Projectinfoactivity.class);
        // The name goes under "type", not "name"; the url under "url".
        intent.putExtra("type",name);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }

    /**
     * 首页定位
     * @param activity 上下文
     */
    public static void showLocationActivity(Activity activity) {
        Intent intent=new Intent(activity, LocationActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 关于页面
     * @param activity 上下文
     */
    public static void showMineaboutActivity(Activity activity) {
        Intent intent=new Intent(activity, MineaboutActivity.class);
        activity.startActivity(intent);
    }

    /**
     *电话认证
     * @param activity 上下文
     */
    public static void showMinephonemeActivity(Activity activity) {
        Intent intent=new Intent(activity, MinephonemeActivity.class);
        activity.startActivity(intent);
    }


    /**
     *意见反馈跳转
     * @param activity 上下文
     */
    public static void showMinefankuiactivity(Activity activity) {
        Intent intent=new Intent(activity, Minefankuiactivity.class);
        activity.startActivity(intent);
    }

    /**
     * 消息
     * @param activity 上下文
     */
    public static void showWorkpleaseactivity(Activity activity) {
        Intent intent=new Intent(activity, Workpleaseactivity.class);
        activity.startActivity(intent);
    }

    /**
     * 已经工作的状态
     * @param activity  上下文
     */
    public static void showWorkpleasenameactivity(Activity activity, Messageresponse.DataBean dataBean) {
        Intent intent=new Intent(activity, Workpleasenameactivity.class);
        // The message bean travels under "dataBean", the same key showGoapplyactivity uses for a
        // different bean type.
        intent.putExtra("dataBean",dataBean);
        activity.startActivity(intent);
    }
    /**
     * 消息内容点击详情
     * @param activity  上下文
     */
    public static void showTitlemessageactivity(Activity activity) {
        Intent intent=new Intent(activity, Titlemessageactivity.class);
        activity.startActivity(intent);
    }

    /**
     * 历史消息
     * @param activity  活动
     * @param id       id
     * @param nickname 昵称
     * @param url 链接
     */

    public static void showMessageactivity(Activity activity, String id, String nickname,String url) {
        Intent intent=new Intent(activity, Messageactivity.class);
        intent.putExtra("id",id);
        // The url is stored under "type" and the nickname under "message", not under keys matching
        // their parameter names.
        intent.putExtra("type",url);
        intent.putExtra("message",nickname);
        // Request code 2, shared with showLoginactivityagain.
        activity.startActivityForResult(intent,2);
    }

    /**
     * 首页跳转
     * @param activity 上下文
     * @param id       id
     */
    public static void showGoprojectactivity(Activity activity, String id) {
        Intent intent=new Intent(activity, Goprojectactivity.class);
        // Omits "type" and "mes", which showGoprojectactivityresult adds; the screen reads null
        // for them when opened this way.
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    /**
     * 消息详情的
     * @param activity 上下文
     */
    public static void showGoprojectactivityresult(Activity activity, String id,String url,String mes) {
        Intent intent=new Intent(activity, Goprojectactivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",url);
        intent.putExtra("mes",mes);
        // Request code 1, shared with showCheckjobsactivitycheck and showMineinformationactivity.
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 关注界面
     * @param activity 上下文
     */
    public static void showFollowactivity(Activity activity) {
        Intent intent=new Intent(activity, Followactivity.class);
        activity.startActivity(intent);
    }
    /**
     * 选择地图城市
     */
    public static void showmapcity(Activity activity, String city, String text) {
        Intent intent = new Intent(activity, Mapcityactivity.class);
        // The city goes under "city" and the text under "citytype"; request code 10 is used only
        // here.
        intent.putExtra("city",city);
        intent.putExtra("citytype",text);
        activity.startActivityForResult(intent,10);
    }


    /**
     * 首页搜索界面
     */
    public static void showHomeserchactivity(Activity activity) {
        Intent intent = new Intent(activity, Homeserchactivity.class);
        activity.startActivity(intent);
    }

    /**
     * 我的关注界面
     * @param activity 上下文
     */

    public static void showMyfollowActivity(Activity activity) {
        Intent intent = new Intent(activity, MyfollowActivity.class);
        activity. startActivity(intent);
    }

    /**
     * 本周列表
     * @param activity 上下文
     */

    public static void showWeeklistActivity(Activity activity, String calendarStartTime, String calendarEndTime) {
        Intent intent=new Intent(activity,WeeklistActivity.class);
        // The week's start time goes under "id" and the end time under "type".
        intent.putExtra("id",calendarStartTime);
        intent.putExtra("type",calendarEndTime);
        activity.startActivity(intent);
    }
    /**
     * app版本更新
     * @param activity 上下文
     * @param url       apk路径
     * @param name
     */
    public static void showDownappactivity(Activity activity, String url, String name) {
        Intent intent=new Intent(activity, Downappactivity.class);
        // The apk url and name go under "url" and "name"; no result is expected.
        intent.putExtra("url",url);
        intent.putExtra("name",name);
        activity.startActivity(intent);
    }


}
