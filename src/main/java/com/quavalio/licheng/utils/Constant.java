package com.quavalio.licheng.utils;

/**
 * 常量
 */
public class Constant {
    /**安装包下载目录; the screens that read it save into getCacheDir() instead*/
    public static final String DOWNLOAD_PATH = "download";
}
