package com.quavalio.licheng.params;

/**
 * 配置常量
 */
public class Config {
    /**
     * 微信AppID. A placeholder, the same value Loginactivity writes as a literal for the WeChat
     * login button; replace both with the real id.
     */
    public static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";
}
