/*
 * Converts dp to pixels by the display density.
 */
package com.quavalio.licheng.utils;

import android.content.Context;

/**
 * 单位转换工具类
 */
public class DensityUtil {
    /**
     * dp转px, rounded: 25 dp at density 3.0 gives 75 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds the result: 10.4 dp × 1.5 = 15.6, which gives 16 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
