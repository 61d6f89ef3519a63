/*
 * Immutable pair of a permission id and its name, both set once in the constructor and only read
 * afterwards.
 */
package com.quarator.bykSellApp.bean.localBean;

/**
 * 已勾选的权限: 编号与名字 (SettingAuthActivity 保存时用)
 */
public class PerMissIdBean {
    private long id;
    private String name;

    public PerMissIdBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
