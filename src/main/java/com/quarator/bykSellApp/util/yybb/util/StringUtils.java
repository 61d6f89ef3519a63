/*
 * Extracts the first number from free text. The whole string is searched for a decimal like
 * "12.50" before any plain digit run is tried, so "3 cups 12.50" gives "12.50"; with no digits the
 * result is "".
 */
package com.quarator.bykSellApp.util.yybb.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提取整数或浮点数
 */
public class StringUtils {

    public static String getMoney(String amount) {
        String money = "";
        Pattern pattern = Pattern.compile("(\\d+\\.\\d+)");
        Matcher matcher = pattern.matcher(amount);
        if (matcher.find()) {//取小数
            if (matcher.group(1) != null) {
                money = matcher.group(1);
            }
        } else {//取整数
            Pattern pattern1 = Pattern.compile("(\\d+)");
            matcher = pattern1.matcher(amount);
            if (matcher.find()) {
                if (matcher.group(1) != null) {
                    money = matcher.group(1);
                }
            }
        }
        return money;
    }

}
