package com.quavalio.licheng.utils;

import java.io.File;

/**
 * 下载回调
 */
public interface OnDownloadCallback {
    /**开始下载*/
    void onStart();

    /**下载完成, with the saved file*/
    void onFinish(File file);

    /**下载失败*/
    void onError(Exception e);
}
