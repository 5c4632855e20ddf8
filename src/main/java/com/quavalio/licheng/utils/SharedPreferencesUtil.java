/*
 * Stores login, session, profile-state, city, location and playback settings as key/value pairs in
 * one private SharedPreferences file, reached through a lazily created shared instance. The
 * constructor fills static preferences and editor fields. put and get choose the typed platform
 * call from the runtime class of the value or the default. The named accessors each pair a key
 * constant with a type and a default: "" for strings, false for booleans. They read and write
 * through the static instance, so getInstance must have run before any of them is called.
 */
package com.quavalio.licheng.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

/**
 * SharedPreference工具类
 */
public class SharedPreferencesUtil {
    /**用户登录密码和账号*/
    private static final String USER="user";
    private static final String PWD="password";
    /**登录状态码*/
    public static final String LOGIN_STATUS = "login_status";
    /**首页登陆状态*/
    public static final String FIRST = "first";
    /**存储微察id*/
    public static final String USER_SESSION = "wecha_id";
    /**微信名字*/
    public static final String WEIXINNAME = "wechaname";
    /**简历填写信息*/
    public static final String INFO_STATE = "Simple_info_state";
    /**地图城市*/
    public static final String MAP_CITY = "map_city";
    /**我的位置*/
    public static final String MY_CITY = "my_city";
    /**我的经纬度*/
    public static final String MY_LA_LO = "my_la_lo";

    /**设置播放开关*/
    public static final String SET_PLAY_OPNE = "setplayopen";

    /**
     * The single instance handed out by getInstance; the named accessors call put and get on it
     * rather than on this.
     */
    private static SharedPreferencesUtil mSharedPreferencesUtil;
    /**
     * Static, so every instance shares them; each constructor call replaces both, redirecting any
     * instance created earlier as well.
     */
    private static SharedPreferences mPreferences;
    private static SharedPreferences.Editor mEditor;

    /**储存的文件名*/
    private static final String fileName = "limejob";

    public SharedPreferencesUtil(Context mContext) {
        // MODE_PRIVATE limits the file to this app, and the fixed fileName means every instance
        // reads the same store.
        mPreferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public static  SharedPreferencesUtil getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (null == mSharedPreferencesUtil) {
            mSharedPreferencesUtil = new SharedPreferencesUtil(context);
        }
        return mSharedPreferencesUtil;
    }

    /**
     * Put数据
     * @param key
     * @param object
     */
    public void put (String key, Object object) {
        // The branch follows the value's runtime class; null or any other type (a Double, say)
        // matches none, so nothing is put, yet the apply below still runs. Example: put(FIRST,
        // true) autoboxes to Boolean and reaches putBoolean.
        if (object instanceof String) {
            mEditor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            mEditor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            mEditor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            mEditor.putLong(key, (Long) object);
        }
        // Applies the shared editor's pending changes in the background without reporting failure;
        // anything another caller queued on the same editor goes out too.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(mEditor);
    }

    /**
     * Get数据
     */
    public Object get(String key, Object defaultObject){
        // The default's class picks the typed getter and is returned when the key is absent, e.g.
        // get(LOGIN_STATUS, false) gives false on a fresh install; a key stored under another type
        // makes the platform getter throw ClassCastException.
        if (defaultObject instanceof String) {
            return mPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultObject);
        }
        // Reached when the default is null or of an unsupported type, whatever is stored under the
        // key.
        return null;
    }

    public void remove(String key){
        mEditor.remove(key);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(mEditor);
    }

    public void clear(){
        // Empties the whole file, every key of this class included.
        mEditor.clear();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(mEditor);
        // commit writes synchronously after the apply above; its boolean result is not checked.
        mEditor.commit();
    }

    /**
     * 获取用户
     */
    public String getUser(){
        // The cast holds as long as USER was only written as a String; an absent key yields "".
        return (String)mSharedPreferencesUtil.get(USER,"");
    }

    /**
     * 保存用户
     */
    public void saveUser(String user){
        mSharedPreferencesUtil.put(USER, user);
    }

    /**
     * 获取Boolean
     */
    public boolean getLoginState(){
        // Because the default is a Boolean, get never returns null here, so the unboxing cast
        // gives false when nothing was saved.
        return (Boolean)mSharedPreferencesUtil.get(LOGIN_STATUS,false);
    }

    /**
     * 保存Boolean
     */
    public void saveLoginState(boolean state){
        mSharedPreferencesUtil.put(LOGIN_STATUS,state);
    }
    public boolean getfirst(){
        return (Boolean)mSharedPreferencesUtil.get(FIRST,false);
    }

    /**
     * 保存Boolean
     */
    public void savefirst(boolean state){
        mSharedPreferencesUtil.put(FIRST,state);
    }

    /**
     * 保存用户session
     */
    public void saveSession(String session){
        mSharedPreferencesUtil.put(USER_SESSION,session);
    }

    /**
     * 获取用户session
     */
    public String getSession(){
        return (String)mSharedPreferencesUtil.get(USER_SESSION,"");
    }
    /**
     * 保存用户微信信息
     */
    public void saveSessionname(String name){
        mSharedPreferencesUtil.put(WEIXINNAME,name);
    }

    /**
     * 获取用户微信信息
     */
    public String getSessionname(){
        return (String)mSharedPreferencesUtil.get(WEIXINNAME,"");
    }
    /**
     * 保存简历填写信息
     */
    public void savesimple_info_state(String state){
        // The resume state is kept as a string, not a boolean.
        mSharedPreferencesUtil.put(INFO_STATE,state);
    }

    /**
     * 获取简历填写信息
     */
    public String getsimple_info_state(){
        return (String)mSharedPreferencesUtil.get(INFO_STATE,"");
    }
    /**
     * 设置用户地图城市
     */
    public void setcity(String city){
        mSharedPreferencesUtil.put(MAP_CITY,city);
    }

    /**
     * 获取用户地图城市
     */
    public String getcity(){
        return (String)mSharedPreferencesUtil.get(MAP_CITY,"");
    }

    /**
     * 设置地图定位城市
     */
    public void setmycity(String city){
        mSharedPreferencesUtil.put(MY_CITY,city);
    }

    /**
     * 获取地图定位城市
     */
    public String getmycity(){
        return (String)mSharedPreferencesUtil.get(MY_CITY,"");
    }


    /**
     * 设置地图定位
     */
    public void setmylalo(String laLo){
        // Latitude and longitude are stored as one string in whatever form the caller passes;
        // nothing here splits or checks it.
        mSharedPreferencesUtil.put(MY_LA_LO,laLo);
    }

    /**
     * 获取地图定位
     */
    public String getmylalo(){
        return (String)mSharedPreferencesUtil.get(MY_LA_LO,"");
    }

    /**
     * 获取设置播放开关
     */
    public boolean getsetplayopen(){
        // Stays false until setplayopen(true) has been called.
        return (Boolean)mSharedPreferencesUtil.get(SET_PLAY_OPNE,false);
    }

    /**
     * 设置播放开关
     */
    public void setplayopen(boolean state){
        mSharedPreferencesUtil.put(SET_PLAY_OPNE,state);
    }

}
