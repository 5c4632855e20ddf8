package com.quavalio.licheng.bean;

/**
 * Reply of api/member/my_product_follow as MyfollowActivity reads it: the same followed jobs as
 * Followresponse.
 */
public class Myfollowresponse extends Followresponse {
}
