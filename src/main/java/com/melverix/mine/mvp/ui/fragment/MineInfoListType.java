/*
 * Fastjson type token that lets refreshMineData parse cached menu JSON into MineInfo lists.
 */
package com.melverix.mine.mvp.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

public class MineInfoListType extends TypeReference<List<ConfigInfo.MineInfo>> {
}
