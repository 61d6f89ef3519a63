/*
 * Cuts a numeric string down to exactly two digits after its first dot, padding a single digit
 * with a zero: "3.5" gives "50" and "3.456" gives "45".
 */
package com.quarator.bykSellApp.util.yybb;

/**
 * 控制小数点后位数
 */
public class ZCodeUtil {
    /**
     * 取小数点后两位，没有小数点时返回 "1"
     * @param num 需要转换的数字
     */
    public static String zhenShu(String num) {
        if (num.indexOf(".") != -1) {
            num = num.replace(num.substring(0, num.indexOf(".") + 1), "");
            if (num.length() < 2) {
                num = num + "0";
            }
            return num.substring(0, 2);
        } else {
            return "1";
        }
    }
}
