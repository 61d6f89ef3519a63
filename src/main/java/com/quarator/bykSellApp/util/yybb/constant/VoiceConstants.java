/*
 * The place-unit words and DOT are the tokens VoiceTextTemplate emits beside single digit
 * characters. FILE_PATH is a format pattern with one %s slot for an asset path under sound/.
 */
package com.quarator.bykSellApp.util.yybb.constant;

public class VoiceConstants {
    public static final String TEN = "ten";
    public static final String HUNDRED = "hundred";
    public static final String THOUSAND = "thousand";
    public static final String TEN_THOUSAND = "ten_thousand";
    public static final String TEN_MILLION = "ten_million";
    public static final String YUAN = "yuan";
    public static final String DOT = "dot";
    public static final String FILE_PATH = "sound/tts_%s.mp3";
    public static final String DOT_POINT = ".";
    public static final String SUCCESS = "success";
}
