package com.quavalio.licheng.base;

/**
 * 所有Presenter的基础接口
 */
public interface IBasePresenter {
}
