/*
 * Everything one privilege grid cell needs to draw itself, Serializable so it can be carried in an
 * Intent or Bundle.
 */
package com.melverix.mine.entity.dto;

import com.melverix.mine.entity.NobleBean;

import java.io.Serializable;
import java.util.List;

/**
 * 贵族特权宫格的一格：整张特权表 privilege（格子按位置取其中一项）、该等级拥有的特权 id、
 * 图标地址格式（特权 id，"unlock"/"lock"）与填入 tips 的热度。
 */
public class NoblePrivilegeDto implements Serializable {
    public List<NobleBean.PrivilegeDTO> privilege;
    public List<Integer> gradeDTO_privilege;
    public String privilege_icon;
    public int heat;
}
