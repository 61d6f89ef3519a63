/*
 * Holds a two-level checkable permission tree. Each LsMissBean row has an id, a display name, a
 * check flag and a list of Ls1MissBean children; the children carry the same three values but no
 * list of their own. The only setters are setCheck on each level, so ids, names and the child list
 * reference are set once in the constructors.
 */
package com.quarator.bykSellApp.bean.localBean;

import java.util.List;

/**
 * 零售权限 (PerMissClass.LSQx 生成, SettingAuthActivity 勾选)
 */
public class LsMissBean {
    private long id;
    private String shop_name;
    private boolean check;
    /**
     * Kept as the same reference: getLs1MissBeans returns this list, so changes made through it
     * show up in this row.
     */
    private List<Ls1MissBean> ls1MissBeans;

    public LsMissBean(long id, String shop_name, boolean check, List<Ls1MissBean> ls1MissBeans) {
        this.id = id;
        this.shop_name = shop_name;
        this.check = check;
        this.ls1MissBeans = ls1MissBeans;
    }

    public long getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<Ls1MissBean> getLs1MissBeans() {
        return ls1MissBeans;
    }

    /**
     * 下一级
     */
    public static class Ls1MissBean {
        private long id;
        private String shop_name;
        private boolean check;

        public Ls1MissBean(long id, String shop_name, boolean check) {
            this.id = id;
            this.shop_name = shop_name;
            this.check = check;
        }

        public long getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
