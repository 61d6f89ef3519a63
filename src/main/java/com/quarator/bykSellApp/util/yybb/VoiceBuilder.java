package com.quarator.bykSellApp.util.yybb;

/**
 * 一次播报的内容: 开头语 + 金额 + 单位 (VoiceTextTemplate.genVoiceList 读取)
 */
public class VoiceBuilder {

    //开头语, 如 VoiceConstants.SUCCESS
    private final String start;
    //金额文字, 如 "12.50"
    private final String money;
    //单位, 如 VoiceConstants.YUAN
    private final String unit;
    //true 时逐位读数字, 不读拾佰仟
    private final boolean checkNum;

    public VoiceBuilder(String start, String money, String unit, boolean checkNum) {
        this.start = start;
        this.money = money;
        this.unit = unit;
        this.checkNum = checkNum;
    }

    public String getStart() {
        return start;
    }

    public String getMoney() {
        return money;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isCheckNum() {
        return checkNum;
    }
}
