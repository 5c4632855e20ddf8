package com.quavalio.licheng.base;

/**
 * 所有Model的基础接口
 */
public interface IBaseModel {
}
