package com.quarator.bykSellApp.base;

/**
 * @类 名: BaseRequestCode
 * @功 能: 界面跳转的请求码/返回码
 * 同一个值既作 readyGoForResult 的请求码, 也作 setResult 的返回码, 所以各值互不相同,
 * 且不等于 RESULT_OK(-1) / RESULT_CANCELED(0) / RESULT_FIRST_USER(1), 都在 16 位以内.
 * 名字里的数字就是值; KCTZ9001 例外, 因为 9001 是扫码 (hwsmCode9001) 的请求码.
 */
public class BaseRequestCode {

    //扫码前申请 相机+读存储 两个权限的请求码
    public static final int hwsmCode = 9000;
    //华为扫码界面 (ScanUtil.startScan) 的请求码, onActivityResult 里按它认出扫码结果
    public static final int hwsmCode9001 = 9001;
    //申请的权限个数 (grantResults.length)
    public static final int PERMISSIONS_LENGTH = 2;

    //门店
    public static final int MDFl1002 = 1002;
    public static final int MDXG1003 = 1003;
    public static final int MDXZ1103 = 1103;
    //员工
    public static final int YGXG1004 = 1004;
    public static final int YGFZ1005 = 1005;
    public static final int YGFZ1115 = 1115;
    public static final int YGFZ1116 = 1116;
    //资金账户
    public static final int ZjZh1006 = 1006;
    public static final int ZJZH8001 = 8001;
    //会员
    public static final int VIP1007 = 1007;
    public static final int VIP1107 = 1107;
    public static final int VIP1117 = 1117;
    public static final int VIP1201 = 1201;
    public static final int VIP1202 = 1202;
    //费用项目
    public static final int CKXM1008 = 1008;
    //供应商
    public static final int GYS1009 = 1009;
    public static final int GYS1109 = 1109;
    public static final int GYS1119 = 1119;
    public static final int GYSJS7001 = 7001;
    //客户
    public static final int KH2001 = 2001;
    public static final int KH2101 = 2101;
    public static final int KH2111 = 2111;
    public static final int KhJS10004 = 10004;
    //商品
    public static final int GOODS2002 = 2002;
    public static final int GOODS2102 = 2102;
    public static final int GOODS2112 = 2112;
    //结账付款
    public static final int JZFK3001 = 3001;
    //单据
    public static final int DJDQ4001 = 4001;
    public static final int DJDQ6001 = 6001;
    //采购付款
    public static final int CGFk5001 = 5001;
    //库存调整 / 盘点
    public static final int KCTZ9001 = 9011;
    public static final int KCPD9101 = 9101;
    //卡券
    public static final int KQXG10001 = 10001;
    public static final int KQXZ10002 = 10002;
    //计次商品
    public static final int JCSP10003 = 10003;
    //充值方案
    public static final int CZFAN10005 = 10005;
    //图片选择
    public static final int IMGSEL10006 = 10006;
    //权限管理
    public static final int QXGL10007 = 10007;
    //批发商品选择
    public static final int PFSPSEL10008 = 10008;
    public static final int Pf10009 = 10009;
    public static final int Pf11001 = 11001;
    //报损
    public static final int BS11002 = 11002;
    public static final int BS11003 = 11003;
    //调货
    public static final int DH11004 = 11004;
    public static final int DH11005 = 11005;
    public static final int DH11006 = 11006;
    //短信
    public static final int Msg11007 = 11007;
}
