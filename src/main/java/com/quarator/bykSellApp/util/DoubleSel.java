package com.quarator.bykSellApp.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * @类 名: DoubleSel
 * @功 能: 金额保留两位小数 (四舍五入)
 * 空值或不是数字时按 0 处理, 结果如 "12.50", 没有千位分隔.
 */
public class DoubleSel {

    /**
     * 保留两位小数: "12.5" -> "12.50", "3.456" -> "3.46"
     */
    public static String bolTwo(String money) {
        return toMoney(toDecimal(money));
    }

    /**
     * 两数相减后保留两位小数: bolJian("10", "2.5") -> "7.50"
     */
    public static String bolJian(String money, String jian) {
        return toMoney(toDecimal(money).subtract(toDecimal(jian)));
    }

    /**
     * 绝对值保留两位小数: "-8.2" -> "8.20"
     */
    public static String bolTwoJdz(String money) {
        return toMoney(toDecimal(money).abs());
    }

    /**
     * 去掉末尾的 0, 至少一位小数, 不用科学计数: "12.50" -> "12.5", "3" -> "3.0", "12345678.00" -> "12345678.0"
     */
    public static String bolPlain(String money) {
        BigDecimal value = new BigDecimal(money).stripTrailingZeros();
        return value.setScale(Math.max(1, value.scale())).toPlainString();
    }

    /**
     * 能否读成数字 (同 Double.parseDouble): "12.5" -> true, "." 或 "1.." -> false
     */
    public static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static BigDecimal toDecimal(String money) {
        if (TextUtils.isEmpty(money)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            // "null"、"NaN" 等
            return BigDecimal.ZERO;
        }
    }

    private static String toMoney(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
