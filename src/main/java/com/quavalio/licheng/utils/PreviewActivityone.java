package com.quavalio.licheng.utils;

/**
 * 身份证照片的预览. The same screen and contract as PreviewActivity, under the name the ID card
 * screen starts.
 */
public class PreviewActivityone extends PreviewActivity {
}
