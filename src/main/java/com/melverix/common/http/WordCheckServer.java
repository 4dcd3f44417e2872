package com.melverix.common.http;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 文字内容检查的服务（ARouter 按类型查找）
 */
public interface WordCheckServer extends IProvider {
}
