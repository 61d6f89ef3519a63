package com.quarator.bykSellApp.network;

/**
 * @类 名: HttpUrlApi
 * @功 能: 接口地址与方法名
 * 门店地址 = httpl + SP user_ip + dk1800 + 路径; 云端地址 = zmCloudApi, 或 ZmCloudApi + 路径.
 * 方法名放在请求体的 METHOD_NAME 里 (BaseApp.setPost), 值就是常量自己的名字.
 */
public class HttpUrlApi {

    //协议头
    public static final String httpl = "http://";
    //端口 (默认 1800; 系统属性 stubserver.port 可改, 与服务替身一致)
    public static final String dk1800 = ":" + System.getProperty("stubserver.port", "1800") + "/";
    //门店服务路径
    public static final String bykSellQueryApi = "bykSellQueryApi";
    public static final String bykSellMangerApi = "bykSellMangerApi";
    public static final String bykSellMinApi = "bykSellMinApi";
    public static final String bykSellPosApi = "bykSellPosApi";
    public static final String byPayApi = "byPayApi";
    //云端 (本机)
    public static final String zmCloudApi = "http://127.0.0.1" + dk1800 + "zmCloudApi";
    public static final String ZmCloudApi = "http://127.0.0.1" + dk1800;
    /**
     * Like the store paths, these two have no leading slash and rely on ZmCloudApi ending in one.
     */
    public static final String bykPlatFormApi = "bykPlatFormApi";
    public static final String bykWxGzhApi = "bykWxGzhApi";

    //每页条数
    public static final int Page_Size = 20;
    //第一页
    public static final int No_Page = 1;
    //来源 (报表的来源筛选: 手机端 / 电脑端 / 安卓收银机)
    public static final String TFrom = "安卓收银机";

    //门店服务 查询 (bykSellQueryApi)
    public static final String Cx_Oper_Log = "Cx_Oper_Log";
    /**
     * When adding an entry, copy the server's method name character for character. The value is
     * sent as written, so "Get_Md_zk" and "Get_Md_Zk" would be two different strings.
     */
    public static final String Day_Waring = "Day_Waring";
    public static final String Get_BS_Sp_Detail = "Get_BS_Sp_Detail";
    public static final String Get_Bs_Trade_Data = "Get_Bs_Trade_Data";
    public static final String Get_Ck_Detatl = "Get_Ck_Detatl";
    public static final String Get_Ck_Xm_Info = "Get_Ck_Xm_Info";
    public static final String Get_Cx_Data = "Get_Cx_Data";
    /**
     * Get_Cz_Rule and Get_Kq_Info below are query methods whose request body is VipChongBean.
     */
    public static final String Get_Cz_Rule = "Get_Cz_Rule";
    public static final String Get_Ex_Info = "Get_Ex_Info";
    public static final String Get_Gys_Cls_Info = "Get_Gys_Cls_Info";
    public static final String Get_Gys_Info = "Get_Gys_Info";
    public static final String Get_Gys_Zk_Detatl = "Get_Gys_Zk_Detatl";
    public static final String Get_In_Sp_Detatl = "Get_In_Sp_Detatl";
    public static final String Get_In_Table_Data = "Get_In_Table_Data";
    public static final String Get_In_Trade_Data = "Get_In_Trade_Data";
    public static final String Get_Jb_Data = "Get_Jb_Data";
    public static final String Get_Jf_Dh_Detail = "Get_Jf_Dh_Detail";
    public static final String Get_Jf_Dh_Pro = "Get_Jf_Dh_Pro";
    public static final String Get_Kh_Cls_Info = "Get_Kh_Cls_Info";
    public static final String Get_Kh_Info = "Get_Kh_Info";
    public static final String Get_Kh_Zk_Detatl = "Get_Kh_Zk_Detatl";
    public static final String Get_Kq_Cls_Info = "Get_Kq_Cls_Info";
    public static final String Get_Kq_Info = "Get_Kq_Info";
    public static final String Get_Ls_Sk_Data = "Get_Ls_Sk_Data";
    public static final String Get_Ls_Sk_Detatl = "Get_Ls_Sk_Detatl";
    public static final String Get_Ls_Sk_Pay_Detatl = "Get_Ls_Sk_Pay_Detatl";
    public static final String Get_Ls_Sp_Detail = "Get_Ls_Sp_Detail";
    public static final String Get_Ls_Trade_Data = "Get_Ls_Trade_Data";
    public static final String Get_Ls_Ttable_Data = "Get_Ls_Ttable_Data";
    public static final String Get_Mall_Cls_Info = "Get_Mall_Cls_Info";
    /**
     * Get_Mall_Info and Get_Mall_Infos differ only by the final s and are separate method names;
     * merging them would change what is sent for one of them.
     */
    public static final String Get_Mall_Info = "Get_Mall_Info";
    public static final String Get_Mall_Infos = "Get_Mall_Infos";
    public static final String Get_Mall_Ls_Sk_Data = "Get_Mall_Ls_Sk_Data";
    public static final String Get_Md_Zk_Detatl = "Get_Md_Zk_Detatl";
    /**
     * Lower-case z, unlike the other Zk names here; the value goes out exactly like this.
     */
    public static final String Get_Md_zk = "Get_Md_zk";
    public static final String Get_Mddh_Sp_Detatl = "Get_Mddh_Sp_Detatl";
    public static final String Get_Mddh_Trade_Data = "Get_Mddh_Trade_Data";
    public static final String Get_Min_Page_Data = "Get_Min_Page_Data";
    public static final String Get_Min_Page_Vip_Cz = "Get_Min_Page_Vip_Cz";
    public static final String Get_Pf_Sp_Detial = "Get_Pf_Sp_Detial";
    public static final String Get_Pf_Trade_Data = "Get_Pf_Trade_Data";
    public static final String Get_Pro_Cls_Info = "Get_Pro_Cls_Info";
    public static final String Get_Pro_Info = "Get_Pro_Info";
    public static final String Get_Pro_Pd_Data = "Get_Pro_Pd_Data";
    public static final String Get_Quick_pro = "Get_Quick_pro";
    public static final String Get_Sms_Send_Detail = "Get_Sms_Send_Detail";
    public static final String Get_Sp_Fl_Hh = "Get_Sp_Fl_Hh";
    public static final String Get_Sp_Stock = "Get_Sp_Stock";
    public static final String Get_Sp_Xl_Ph = "Get_Sp_Xl_Ph";
    public static final String Get_Sys_Optton = "Get_Sys_Optton";
    public static final String Get_User_Cls_Info = "Get_User_Cls_Info";
    public static final String Get_User_Cls_Qxs = "Get_User_Cls_Qxs";
    public static final String Get_User_Info = "Get_User_Info";
    public static final String Get_Vip_Cls_Info = "Get_Vip_Cls_Info";
    public static final String Get_Vip_Info = "Get_Vip_Info";
    public static final String Get_Vip_Jc_Pro = "Get_Vip_Jc_Pro";
    public static final String Get_Vip_Jf_Detail = "Get_Vip_Jf_Detail";
    public static final String Get_Vip_Money_Detail = "Get_Vip_Money_Detail";
    public static final String Get_Vip_Ower_Ck = "Get_Vip_Ower_Ck";
    public static final String Get_Vip_Param_Option = "Get_Vip_Param_Option";
    /**
     * Upper-case TOTAL here, while Get_Vip_Xf_Total below uses mixed case; each string is sent
     * exactly as written.
     */
    public static final String Get_Vip_Sp_TOTAL = "Get_Vip_Sp_TOTAL";
    public static final String Get_Vip_Xf_Detatl = "Get_Vip_Xf_Detatl";
    public static final String Get_Vip_Xf_Total = "Get_Vip_Xf_Total";
    public static final String Get_Zjzh_Info = "Get_Zjzh_Info";

    //门店服务 管理/保存 (bykSellMangerApi)
    public static final String Ck_Pd_Manger = "Ck_Pd_Manger";
    public static final String Ck_Pd_Mx_Lr = "Ck_Pd_Mx_Lr";
    public static final String Ck_Vip_Use = "Ck_Vip_Use";
    public static final String Ck_Xm_Manger = "Ck_Xm_Manger";
    public static final String Ck_Xs_Oper = "Ck_Xs_Oper";
    public static final String Cx_Dp_Cx = "Cx_Dp_Cx";
    public static final String Cx_Dp_Mj = "Cx_Dp_Mj";
    public static final String Cx_Dp_Zk = "Cx_Dp_Zk";
    public static final String Cx_Dq_Zk = "Cx_Dq_Zk";
    public static final String Cx_Mall_Manger = "Cx_Mall_Manger";
    public static final String Cx_Qc_Mj = "Cx_Qc_Mj";
    public static final String Cx_Qc_Zk = "Cx_Qc_Zk";
    public static final String Dj_Del_Zf = "Dj_Del_Zf";
    public static final String Ex_Zh_Manger = "Ex_Zh_Manger";
    public static final String Gd_Tc_Cx = "Gd_Tc_Cx";
    /**
     * The Get_ prefix does not mark query methods; Get_Auto_Code and Get_Jf_Pro_Manger are listed
     * in the management block.
     */
    public static final String Get_Auto_Code = "Get_Auto_Code";
    public static final String Get_Jf_Pro_Manger = "Get_Jf_Pro_Manger";
    /**
     * Manager names here end in Mancer, Manger, ManGer or Manager, so no single suffix finds them
     * all when searching.
     */
    public static final String Gys_Cls_Mancer = "Gys_Cls_Mancer";
    public static final String Gys_Info_Mancer = "Gys_Info_Mancer";
    /**
     * Gys_Money_Oper and Kh_Money_Oper both take ZkJsPostBean as their body, the same class used
     * by Mddh_Money_Oper in the bykSellMinApi block.
     */
    public static final String Gys_Money_Oper = "Gys_Money_Oper";
    public static final String Hx_Send_Sms = "Hx_Send_Sms";
    public static final String Kh_Cls_Manager = "Kh_Cls_Manager";
    public static final String Kh_Info_Manger = "Kh_Info_Manger";
    public static final String Kh_Money_Oper = "Kh_Money_Oper";
    public static final String Kq_Cls_Manger = "Kq_Cls_Manger";
    public static final String Kq_Info_Manger = "Kq_Info_Manger";
    public static final String Mall_Cls_ManGer = "Mall_Cls_ManGer";
    public static final String Mall_ManGer = "Mall_ManGer";
    public static final String Pl_Edit_Pro = "Pl_Edit_Pro";
    public static final String Pl_Set_User_Menu_Qx = "Pl_Set_User_Menu_Qx";
    public static final String Pro_Cls_ManGer = "Pro_Cls_ManGer";
    public static final String Pro_Info_ManGer = "Pro_Info_ManGer";
    public static final String Pro_Stock_Chg = "Pro_Stock_Chg";
    public static final String Set_Sys_Optton = "Set_Sys_Optton";
    public static final String Sk_Zh_Manger = "Sk_Zh_Manger";
    public static final String User_Cls_ManGer = "User_Cls_ManGer";
    public static final String User_Longin = "User_Longin";
    public static final String User_ManGer = "User_ManGer";
    public static final String Vip_Cls_ManGer = "Vip_Cls_ManGer";
    /**
     * Vip_Cz_Manger and Vip_Jf_Manger carry a VipChongBean body, as does Vip_Store in the
     * bykSellMinApi block.
     */
    public static final String Vip_Cz_Manger = "Vip_Cz_Manger";
    public static final String Vip_Cz_Rule_Manger = "Vip_Cz_Rule_Manger";
    public static final String Vip_Info_ManGer = "Vip_Info_ManGer";
    public static final String Vip_Jf_Manger = "Vip_Jf_Manger";
    public static final String Vip_Param_Option = "Vip_Param_Option";
    public static final String Vip_Pl_ADD = "Vip_Pl_ADD";
    public static final String Vip_Pl_Edit = "Vip_Pl_Edit";
    public static final String Zj_Zh_Money_Chg = "Zj_Zh_Money_Chg";
    /**
     * Sent with ZjZhHzPostBean as its request body.
     */
    public static final String Zj_Zh_To_Zh = "Zj_Zh_To_Zh";

    //门店服务 购物车/结账 (bykSellMinApi)
    public static final String Bs_Cart_Oper = "Bs_Cart_Oper";
    public static final String Bs_Cg_To_Trade = "Bs_Cg_To_Trade";
    public static final String Bs_Pro_And_Cart = "Bs_Pro_And_Cart";
    public static final String Bs_Save_Or_Check = "Bs_Save_Or_Check";
    public static final String Get_Pdimg_Data = "Get_Pdimg_Data";
    public static final String In_Cart_Js_Jm = "In_Cart_Js_Jm";
    public static final String In_Cart_Oper = "In_Cart_Oper";
    public static final String In_Cg_To_Trade = "In_Cg_To_Trade";
    public static final String In_Pro_And_Cart = "In_Pro_And_Cart";
    public static final String In_Save_Or_Check = "In_Save_Or_Check";
    /**
     * Cart names come in parallel sets per prefix (Ls, Pf, In, Bs, Mddh). Bs has no Cart_Js_Jm
     * entry, and Pd has only Pro_And_Cart.
     */
    public static final String Ls_Cart_Js_Jm = "Ls_Cart_Js_Jm";
    public static final String Ls_Cart_Oper = "Ls_Cart_Oper";
    public static final String Ls_Gd_Or_Check = "Ls_Gd_Or_Check";
    public static final String Ls_Gd_To_Trade = "Ls_Gd_To_Trade";
    public static final String Ls_Pro_And_Cart = "Ls_Pro_And_Cart";
    public static final String Mddh_Cart_Js_Jm = "Mddh_Cart_Js_Jm";
    public static final String Mddh_Cart_Oper = "Mddh_Cart_Oper";
    public static final String Mddh_Cg_To_Trade = "Mddh_Cg_To_Trade";
    /**
     * Listed in this block, but its body is ZkJsPostBean, like the supplier and customer
     * settlement methods in the block above.
     */
    public static final String Mddh_Money_Oper = "Mddh_Money_Oper";
    public static final String Mddh_Pro_And_Cart = "Mddh_Pro_And_Cart";
    public static final String Mddh_Save_Or_Check = "Mddh_Save_Or_Check";
    public static final String Pd_Pro_And_Cart = "Pd_Pro_And_Cart";
    public static final String Pf_Cart_Js_Jm = "Pf_Cart_Js_Jm";
    public static final String Pf_Cart_Oper = "Pf_Cart_Oper";
    public static final String Pf_Cg_To_Trade = "Pf_Cg_To_Trade";
    public static final String Pf_Pro_And_Cart = "Pf_Pro_And_Cart";
    public static final String Pf_Save_Or_Check = "Pf_Save_Or_Check";
    /**
     * The only all-capitals method name in this block; it is sent in that case.
     */
    public static final String USER_CHG_PSW = "USER_CHG_PSW";
    public static final String User_Menu = "User_Menu";
    /**
     * Uses the VipChongBean body shared with the member methods above.
     */
    public static final String Vip_Store = "Vip_Store";

    //门店服务 POS (bykSellPosApi)
    public static final String GD_Del = "GD_Del";

    //门店服务 扫码支付 (byPayApi)
    public static final String Pay_Query = "Pay_Query";
    public static final String Scan_Pay = "Scan_Pay";

    //云端 (zmCloudApi)
    public static final String Cloud_Img_Manger = "Cloud_Img_Manger";
    /**
     * Replies are read into BeBean for result only, or into BeUseBean when msg is text.
     */
    public static final String Clould_Pro_Manger = "Clould_Pro_Manger";
    public static final String File_Url_Mager = "File_Url_Mager";
    public static final String Partner_File_Url_Manger = "Partner_File_Url_Manger";
    /**
     * The only camel-case value among the method names.
     */
    public static final String logIn = "logIn";

    //云端 平台 (ZmCloudApi + bykPlatFormApi)
    public static final String Sh_Slef_Reg = "Sh_Slef_Reg";

    //云端 公众号 (ZmCloudApi + bykWxGzhApi)
    public static final String Get_Partner_Wx_Base_Info = "Get_Partner_Wx_Base_Info";
}
