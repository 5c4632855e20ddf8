package com.quavalio.licheng.activity.home;

/**
 * 轮播图链接页: Projectinfoactivity's web page screen, started with the banner's "url" and "type".
 */
public class Homewebactivity extends Projectinfoactivity {
}
