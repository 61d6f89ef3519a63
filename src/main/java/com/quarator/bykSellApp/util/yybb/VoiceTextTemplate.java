/*
 * Turns an amount string into an ordered list of speech tokens: an optional lead phrase, then the
 * amount, then an optional unit. Amount tokens are single digit characters, DOT, and the
 * VoiceConstants place words. They come either digit by digit or as a place-value reading built
 * from MoneyUtils.readInt, whose unit characters are swapped for those words.
 */
package com.quarator.bykSellApp.util.yybb;

import android.text.TextUtils;

import com.quarator.bykSellApp.util.yybb.constant.VoiceConstants;
import com.quarator.bykSellApp.util.yybb.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceTextTemplate {

    /**
     * Returns an empty list when money is empty, even if start or unit are set. Example for
     * "12.50": checkNum true gives [1, 2, dot, 5, 0], while false gives [ten, 2, dot, 5, 0].
     */
    public static List<String> genVoiceList(VoiceBuilder voiceBuilder) {
        List<String> voiceList = new ArrayList<>();
        String start = voiceBuilder.getStart();
        String money = voiceBuilder.getMoney();
        String unit = voiceBuilder.getUnit();
        boolean checkNum = voiceBuilder.isCheckNum();
        if (TextUtils.isEmpty(money)) return voiceList;
        if (!TextUtils.isEmpty(start)) voiceList.add(start);
        if (!TextUtils.isEmpty(money)) {
            if (checkNum) {
                voiceList.addAll(createReadableNumList(money));
            } else {
                voiceList.addAll(genReadableMoney(money));
            }
        }
        if (!TextUtils.isEmpty(unit)) voiceList.add(unit);
        return voiceList;
    }


    /**
     * Only the text between the first and second dot is read as decimals. "12.00" yields [ten, 2]
     * with no dot, because readDecimalPart drops exactly "00"; "12.0" yields [ten, 2, dot, 0].
     */
    private static List<String> genReadableMoney(String amount) {
        List<String> chineseAmount = new ArrayList<>();
        if (TextUtils.isEmpty(amount)) return chineseAmount;
        if (amount.contains(VoiceConstants.DOT_POINT)) {
            String dotLeft = amount.split("\\.")[0];
            String dotRight = amount.split("\\.")[1];
            List<String> dotLeftList = readIntPart(dotLeft);
            List<String> dotRightList = readDecimalPart(dotRight);
            chineseAmount.addAll(dotLeftList);
            if (!dotRightList.isEmpty()) {
                chineseAmount.add(VoiceConstants.DOT);
                chineseAmount.addAll(dotRightList);
            }
        } else {
            chineseAmount.addAll(readIntPart(amount));
        }
        return chineseAmount;
    }

    private static List<String> readDecimalPart(String decimalPart) {
        List<String> decimalList = new ArrayList<>();
        if ("00".equals(decimalPart)) {//如果是整数，那末小数将不进行读数
            return decimalList;
        }
        // Any other decimal text, including "0" or "000", is read as one token per digit.
        char[] chars = decimalPart.toCharArray();
        for (char aChar : chars) {
            decimalList.add(String.valueOf(aChar));
        }
        return decimalList;
    }

    /**
     * Reads the string character by character and turns '.' into DOT; any other character, digit
     * or not, becomes its own token.
     */
    private static List<String> createReadableNumList(String amount) {
        List<String> chineseAmount = new ArrayList<>();
        if (TextUtils.isEmpty(amount)) return chineseAmount;
        int length = amount.length();
        for (int i = 0; i < length; i++) {
            if ('.' == amount.charAt(i)) {
                chineseAmount.add(VoiceConstants.DOT);
            } else {
                chineseAmount.add(String.valueOf(amount.charAt(i)));
            }
        }
        return chineseAmount;
    }

    private static List<String> readIntPart(String intPart) {
        List<String> intPartList = new ArrayList<>();
        // Integer.parseInt throws NumberFormatException on an empty, non-numeric or
        // out-of-int-range part. Example: 105 gives readInt "1佰05", which becomes [1, hundred, 0,
        // 5].
        String readInt = MoneyUtils.readInt(Integer.parseInt(intPart));
        int length = readInt.length();
        for (int i = 0; i < length; i++) {
            char aChar = readInt.charAt(i);
            if (aChar == '拾') {
                intPartList.add(VoiceConstants.TEN);
            } else if (aChar == '佰') {
                intPartList.add(VoiceConstants.HUNDRED);
            } else if (aChar == '仟') {
                intPartList.add(VoiceConstants.THOUSAND);
            } else if (aChar == '万') {
                intPartList.add(VoiceConstants.TEN_THOUSAND);
            } else if (aChar == '亿') {
                intPartList.add(VoiceConstants.TEN_MILLION);
            } else {
                intPartList.add(String.valueOf(aChar));
            }
        }
        return intPartList;
    }
}
