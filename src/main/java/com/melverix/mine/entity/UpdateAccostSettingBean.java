/*
 * Request body for adding or editing an accost message. The two-argument constructor leaves id at
 * 0, while the three-argument one sets it for an update.
 */
package com.melverix.mine.entity;

/**
 * 新增或修改一条搭讪语（MagicApi.addQuickMessage / updateQuickMessage）：type 为搭讪类型，修改时带 id。
 */
public class UpdateAccostSettingBean {
    public int id;
    public String type;
    public AccostSettingListBean data;

    public UpdateAccostSettingBean(String type, AccostSettingListBean data) {
        this.type = type;
        this.data = data;
    }

    public UpdateAccostSettingBean(int id, String type, AccostSettingListBean data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }
}
