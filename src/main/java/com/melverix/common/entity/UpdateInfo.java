/*
 * App update info: message text, version, download link, link type and a force flag.
 */
package com.melverix.common.entity;

public class UpdateInfo {
    public String info;
    public String version;
    public String link;
    /**
     * Starts at 1 unless the data sets another value.
     */
    public int link_type = 1;//安装包显示弹窗(1:显示 2:不显示) 传二没有下载弹窗
    public int is_force;//是否强制

    /**
     * Prints all five fields and quotes the string ones.
     */
    @Override
    public String toString() {
        return "UpdateInfo{" +
                "info='" + info + '\'' +
                ", version='" + version + '\'' +
                ", link='" + link + '\'' +
                ", link_type=" + link_type +
                ", is_force=" + is_force +
                '}';
    }
}
