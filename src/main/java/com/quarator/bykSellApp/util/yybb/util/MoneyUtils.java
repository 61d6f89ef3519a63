/*
 * Spells a non-negative int as digits mixed with Chinese unit characters. Each digit gets a unit,
 * starting from the lowest place; regex passes then drop the units of zero places, collapse runs
 * of zeros and strip 元. Values 10–19 are special-cased as "拾" plus the ones digit.
 */
package com.quarator.bykSellApp.util.yybb.util;

/**
 * 阿拉伯数字转中文
 */
public class MoneyUtils {

    //数字字符
    private static final char[] NUM = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    //中文单位
    private static final char[] CHINESE_UNIT = {'元', '拾', '佰', '仟', '万', '拾', '佰', '仟', '亿', '拾', '佰', '仟'};

    public static String readInt(int amount) {
        if (amount == 0) return "0";
        //拾
        if (amount == 10) return "拾";
        if (amount > 10 && amount < 20) return "拾" + amount % 10;
        String chiniseNum = "";
        for (int i = 0; amount > 0; i++) {
            chiniseNum = NUM[amount % 10] + (CHINESE_UNIT[i] + chiniseNum);
            amount = amount / 10;
        }
        // Example: 105 builds "1佰0拾5元", and these passes turn it into "1佰05".
        chiniseNum = chiniseNum.replaceAll("0[拾佰仟]", "0");
        chiniseNum = chiniseNum.replaceAll("0+亿", "亿");
        chiniseNum = chiniseNum.replaceAll("0+万", "万");
        chiniseNum = chiniseNum.replace("亿万", "亿");
        chiniseNum = chiniseNum.replaceAll("0+元", "元");
        chiniseNum = chiniseNum.replaceAll("0+", "0");
        chiniseNum = chiniseNum.replace("元", "");
        return chiniseNum;
    }
}
