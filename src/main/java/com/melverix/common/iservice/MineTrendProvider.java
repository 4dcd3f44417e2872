/*
 * Returns a Fragment that shows the trend list of the given user id.
 */
package com.melverix.common.iservice;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用户的动态列表页
 */
public interface MineTrendProvider extends IProvider {

    Fragment getMineTrendFragment(String userId);
}
