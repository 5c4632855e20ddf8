package com.quavalio.licheng.bean;

/**
 * Reply to binding a phone after a WeChat login: the same token and first-login flag as
 * Loginresponse.
 */
public class Weixinloginresponse extends Loginresponse {
}
