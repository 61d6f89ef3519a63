/*
 * Three nested levels of checkable nodes, where PerMissBean holds PerMiss1Bean items and each of
 * those holds PerMiss2Bean items. Every node has an id, a name, a check flag changed only through
 * setCheck, and a public vOrG flag that starts false. Nothing here links a parent's check flag to
 * its children's, so any cascading between levels has to happen in the caller.
 */
package com.quarator.bykSellApp.bean.localBean;

import java.util.List;

/**
 * 后台权限树 第一级 (PerMissClass 生成, SettingAuthActivity 勾选)
 * 三级: PerMissBean -> PerMiss1Bean -> PerMiss2Bean; vOrG 为下一级是否展开
 */
public class PerMissBean {
    private long id;
    private String shop_name;
    private boolean check;
    /**
     * Stored as passed; getPerMiss1Beans returns this same reference, so a null given to the
     * constructor comes back as null.
     */
    private List<PerMiss1Bean> perMiss1Beans;
    /**
     * Public and mutable outside the getter/setter pattern; any holder may flip it, and every new
     * node starts at false.
     */
    public boolean vOrG = false;

    public PerMissBean(long id, String shop_name, boolean check, List<PerMiss1Bean> perMiss1Beans) {
        this.id = id;
        this.shop_name = shop_name;
        this.check = check;
        this.perMiss1Beans = perMiss1Beans;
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

    public List<PerMiss1Bean> getPerMiss1Beans() {
        return perMiss1Beans;
    }

    /**
     * 第二级
     */
    public static class PerMiss1Bean {
        private long id;
        private String shop_name;
        private boolean check;
        /**
         * Same reference rule as the top level: the list given to the constructor is the one
         * getPerMiss2Beans returns.
         */
        private List<PerMiss2Bean> perMiss2Beans;
        public boolean vOrG = false;

        public PerMiss1Bean(long id, String shop_name, boolean check, List<PerMiss2Bean> perMiss2Beans) {
            this.id = id;
            this.shop_name = shop_name;
            this.check = check;
            this.perMiss2Beans = perMiss2Beans;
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

        public List<PerMiss2Bean> getPerMiss2Beans() {
            return perMiss2Beans;
        }

        /**
         * 第三级
         */
        public static class PerMiss2Bean {
            private long id;
            private String shop_name;
            private boolean check;
            public boolean vOrG = false;

            public PerMiss2Bean(long id, String shop_name, boolean check) {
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
}
