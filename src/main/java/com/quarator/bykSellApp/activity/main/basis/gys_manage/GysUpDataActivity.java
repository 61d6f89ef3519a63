/*
 * Lets the user create, edit or delete one supplier record on a form, choosing the mode from the
 * "addOrUpData" intent extra: 0 prefills defaults from saved preferences, 1 loads the record by id
 * from the query API. Store, category and salesperson are picked in other screens and come back
 * through onActivityResult, which fills the id fields that saving reads. Save, and the delete
 * confirmed in a dialog, send an AddGysPostBean as JSON to the manage API. On success the activity
 * returns result GYS1009 to its caller and closes.
 */
package com.quarator.bykSellApp.activity.main.basis.gys_manage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.GysDetailBodyBean;
import com.quarator.bykSellApp.bean.postBean.AddGysPostBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

public class GysUpDataActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_bmsc)
    TextView txBmsc;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.tx_gysbm)
    EditText txGysbm;
    @BindView(R.id.tx_ssfl)
    TextView txSsfl;
    @BindView(R.id.tx_gysm)
    EditText txGysm;
    @BindView(R.id.tx_ssmd)
    TextView txSsmd;
    @BindView(R.id.tx_dqzt)
    TextView txDqzt;
    @BindView(R.id.tx_xspx)
    TextView txXspx;
    @BindView(R.id.tx_bgdz)
    EditText txBgdz;
    @BindView(R.id.tx_sjhm)
    EditText txSjhm;
    @BindView(R.id.tx_lxrm)
    EditText txLxrm;
    @BindView(R.id.tx_cgzk)
    EditText tx_cgzk;
    @BindView(R.id.tx_zyxs)
    EditText tx_zyxs;
    @BindView(R.id.tx_cgjg)
    TextView txCgjg;
    @BindView(R.id.tx_ywyg)
    TextView txYwyg;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;

    private String cls_name;
    /**
     * Form mode read from the intent: 0 is add, 1 is edit; any other value leaves the form
     * unfilled and makes the save path send "EDIT".
     */
    int addOrUpData=0;
    /**
     * Store id sent as the supplier's own store; it starts as the saved "mall_id" and is replaced
     * by the store picker or by the loaded record.
     */
    private String gys_mall_id;
    /**
     * Category id sent on save. Save checks it as well as the shown category name, so typing or
     * clearing text alone cannot satisfy the check.
     */
    private String cls_id;
    /**
     * Supplier id from the intent in edit mode. Delete sends this value, not the code field's
     * text.
     */
    private String gys_id;
    /**
     * Salesperson id sent as yw_user_id. It defaults to the logged-in user when adding and comes
     * from the staff picker or the loaded record otherwise.
     */
    private String yw_yg_id;
    //删除确认对话框
    private BaseCircleDialog showDelete;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gys_up_data;
    }

    @Override
    protected void getData() {
        // Both add and edit start from the saved store; in edit mode the loaded record later
        // overwrites it.
        gys_mall_id= SPUtils.getString("mall_id","");
        String mall_name= SPUtils.getString("mall_name","");
        txSsmd.setText(""+mall_name);
        // Missing extra defaults to 0, so a caller that passes nothing opens the form in add mode.
        addOrUpData=getIntent().getIntExtra("addOrUpData",0);
        switch (addOrUpData){
            case 0://新增供应商
                // Category comes from the launching screen, so a new supplier can be saved without
                // opening the category picker.
                cls_id=getIntent().getStringExtra("cls_id");
                cls_name=getIntent().getStringExtra("cls_name");
                txSsfl.setText(cls_name);
                txYwyg.setText(""+ SPUtils.getString("user_name",""));
                yw_yg_id=SPUtils.getString("user_id","");
                txSsfl.setText(cls_name);
                txDqzt.setText("正常");
                txCgjg.setText("最近价格");
                txTitle.setText("新增供应商");
                txClear.setText("清空");
                txGysbm.setEnabled(true);
                txGysbm.setTextColor(Color.parseColor("#242424"));
                // The code-generate button is hidden in both modes, so in add mode the user types
                // the supplier code by hand.
                txBmsc.setVisibility(View.GONE);
                break;
            case 1://修改供应商
                gys_id=getIntent().getStringExtra("gys_id");
                txTitle.setText("修改供应商");
                // The supplier code identifies the record on the server, so it is locked in edit
                // mode and greyed to show that.
                txGysbm.setEnabled(false);
                txGysbm.setTextColor(Color.parseColor("#808080"));
                txBmsc.setVisibility(View.GONE);
                // In edit mode the top-right button becomes delete instead of clear; onClick
                // branches on addOrUpData for the same reason.
                txClear.setText("删除");
                // Runs asynchronously; the fields stay empty until Success fills them, so an early
                // save fails the empty checks.
                postGysDeitalInfo(gys_id,true);
                break;
        }
    }
    /**
     * Validates in a fixed order and shows only the first failing message, then builds the full
     * payload and posts it. The category and the store are each checked twice: once by hidden id,
     * once by shown text.
     */
    private void gysAdd(){
        if (TextUtils.isEmpty(txGysbm.getText().toString())){
            showTostView("请输入供应商码");
            return;
        }
        if (TextUtils.isEmpty(cls_id)){
            showTostView("请选择供应商分类");
            return;
        }
        if (TextUtils.isEmpty(txSsfl.getText().toString())){
            showTostView("请选择供应商分类");
            return;
        }
        if (TextUtils.isEmpty(txGysm.getText().toString())){
            showTostView("请输入供应商名");
            return;
        }
        if (TextUtils.isEmpty(txSsmd.getText().toString())){
            showTostView("请选择门店");
            return;
        }
        if (TextUtils.isEmpty(gys_mall_id)){
            showTostView("请选择门店");
            return;
        }
        if (TextUtils.isEmpty(txCgjg.getText().toString())){
            showTostView("请选择采购价格");
            return;
        }
        if (TextUtils.isEmpty(tx_cgzk.getText().toString())){
            showTostView("请输入采购折扣");
            return;
        }
        AddGysPostBean addGysPostBean=new AddGysPostBean();
        // Adding needs no permission check here; editing calls BaseApp.queryQx with the update
        // permission and stops without posting when it returns false.
        if (addOrUpData==0){//新增  oper	操作类型"ADD": EDIT:修改
            addGysPostBean.oper="ADD";
        }else {
            if(!BaseApp.queryQx(QxNameUtil.gys_update)){
                return;
            }
            addGysPostBean.oper="EDIT";
        }
        // mall_id is always the saved login store, while gys_mall_id below may be a different
        // store chosen in the picker.
        addGysPostBean.mall_id=SPUtils.getString("mall_id","");	//门店代码
        addGysPostBean.chg_user_id=SPUtils.getString("user_id","");	//操作员ID
        addGysPostBean.psw=SPUtils.getString("user_psw","");//	操作员密码
        addGysPostBean.gys_mall_id=gys_mall_id;//	供应商所属商场
        addGysPostBean.gys_id=txGysbm.getText().toString();//供应商编号
        addGysPostBean.gys_name=txGysm.getText().toString();//	供应商名称
        addGysPostBean.cls_id=cls_id;//	供应商类型代码
        addGysPostBean.state=txDqzt.getText().toString();//	状态
        addGysPostBean.asc_desc=txXspx.getText().toString();//	销售排序
        addGysPostBean.bg_address=txBgdz.getText().toString();//	办公地址
        addGysPostBean.phone=txSjhm.getText().toString();//	电话
        addGysPostBean.bus=tx_zyxs.getText().toString();//	主营性质
        addGysPostBean.lnk_person=txLxrm.getText().toString();//联系人
        addGysPostBean.zk_value=tx_cgzk.getText().toString();//采购折扣
        addGysPostBean.price_way=txCgjg.getText().toString();//	进货价参照
        addGysPostBean.user_memo=txBzxx.getText().toString();//	备注
        // Payment terms are not on this form and are always sent as fixed defaults: whole-amount
        // mode and zeros for amount, fee and days.
        addGysPostBean.jf_way="按总金额";//付款方式
        addGysPostBean.jf_way_money="0";//	订单金额
        addGysPostBean.sx_money="0";//	订单固定手续费
        addGysPostBean.zq_day="0";//	 订单账期
        addGysPostBean.yw_user_id=yw_yg_id;//	业务员ID
        addOrUpDataPost(true,addGysPostBean);
    }

    /**
     * Shared by save and delete. It serializes the bean with Gson, wraps it with the
     * Gys_Info_Mancer action via BaseApp.setPost, and posts to an address built from the saved
     * "user_ip", the port constant and the manage API path. is_show is passed through to
     * RetrofitUtils.setPost.
     */
    private void addOrUpDataPost(boolean is_show, AddGysPostBean addGysPostBean) {
        String  jsonParam= new Gson().toJson(addGysPostBean);
        String jsonString= BaseApp.setPost(jsonParam,HttpUrlApi.Gys_Info_Mancer);
        String user_ip =SPUtils.getString("user_ip","");
        String httpPath=HttpUrlApi.httpl+user_ip+HttpUrlApi.dk1800+HttpUrlApi.bykSellMangerApi;
        RetrofitUtils.setPost(httpPath, jsonString,this,is_show, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String testData) {
                showTostView("操作成功!");
                // The result reuses the launching intent, so the caller gets back its own extras,
                // such as addOrUpData and gys_id, together with any "del" marker.
                Intent intent = getIntent();
                // Only a delete adds the "del" extra. ADD and EDIT return the same result code
                // without it.
                if (addGysPostBean.oper.equals("DEL")) {
                    intent.putExtra("del","" + gys_id);
                }
                setResult(BaseRequestCode.GYS1009, intent);//设置返回结果
                finish();
            }
            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });

    }

    @Override
    protected void getViewsClick() {

    }

    /**
     * One Bundle is built per click and used only by the picker branches. Ids listed here with no
     * case below (title, code field, sort order) do nothing when clicked.
     */
    @OnClick({R.id.img_finish, R.id.tx_title, R.id.tx_gysbm, R.id.tx_ssfl, R.id.tx_ssmd, R.id.tx_bmsc, R.id.tx_cgjg, R.id.tx_ywyg,
    R.id.tx_dqzt, R.id.tx_xspx, R.id.tx_clear, R.id.tx_baocun})
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_clear:
                // Edit mode deletes, after a delete-permission check that returns silently when
                // refused; add mode only resets the form locally.
                if (addOrUpData==1){//删除供应商
                    if(!BaseApp.queryQx(QxNameUtil.gys_delete)){
                        return;
                    }
                    dloagDelete();
                }else {
                    clearData();//清空数据
                }
                break;
            case R.id.tx_ssmd://选择门店
                bundle.putString("selMall","选择门店");
                // The picker's answer arrives in onActivityResult, matched by resultCode, not
                // requestCode.
                readyGoForResult(MallGlActivity.class,BaseRequestCode.MDXZ1103,bundle);
                break;
            case R.id.tx_ssfl://选择供应商分类
                bundle.putString("clsName","供应商分类");
                bundle.putString("clsSel","供应商分类");
                readyGoForResult(SelClassActivity.class,BaseRequestCode.GYS1109,bundle);
                break;
            case R.id.tx_ywyg://选择员工
                bundle.putString("selUser","选择员工");
                readyGoForResult(Staff_ManageActivity.class,BaseRequestCode.YGFZ1115,bundle);
                break;
            case R.id.tx_dqzt://选择状态
                // The dialog writes the chosen option straight into the passed TextView, and save
                // reads that text as the state.
                showDolagSelData(SelectDloagManager.DqztList,txDqzt);
                break;
            case R.id.tx_cgjg://采购价格
                showDolagSelData(SelectDloagManager.cgjgList,txCgjg);
                break;
            case R.id.tx_baocun://保存
                gysAdd();
                break;
            case R.id.tx_bmsc://编码生成
                // Passes txGysbm to spTmPost with the operation "GET_GYS_ID", but this button is
                // never made visible by getData.
                spTmPost(true, "GET_GYS_ID", "00",txGysbm);
                break;
        }
    }

    private void dloagDelete() {
        // showDelete is only reassigned after this check, so a dialog still showing blocks a new
        // one; a dismissed one is replaced.
        if (showDelete!=null&&showDelete.isVisible()){
            return;
        }
        showDelete=new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否确认删除")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize=16;//设置标题字体大小
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("删除本条数据")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize=14;//设置文本字体大小
                        params.height=150;//设置文本框高
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A delete carries only the login fields, the store, the intent's gys_id,
                        // the shown name and the category. The other fields stay at whatever
                        // AddGysPostBean sets by default.
                        AddGysPostBean addGysPostBean=new AddGysPostBean();
                        addGysPostBean.oper="DEL";
                        addGysPostBean.mall_id=SPUtils.getString("mall_id","");	//门店代码
                        addGysPostBean.chg_user_id=SPUtils.getString("user_id","");	//操作员ID
                        addGysPostBean.psw=SPUtils.getString("user_psw","");//	操作员密码
                        addGysPostBean.gys_mall_id=gys_mall_id;//	供应商所属商场
                        addGysPostBean.gys_id=gys_id;//供应商编号
                        addGysPostBean.gys_name=txGysm.getText().toString();//	供应商名称
                        addGysPostBean.cls_id=cls_id;//	供应商类型代码
                        addOrUpDataPost(true,addGysPostBean);
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor= Color.parseColor("#2E74EE");//设置字体颜色
                        params.textSize=15;//设置字体大小
                        params.height=120;
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor=Color.parseColor("#808080");//设置字体颜色
                        params.textSize=15;//设置字体大小
                        params.height=120;
                    }
                })
                .show(getSupportFragmentManager());

    }

    /**
     * Clears the hidden ids as well as the text, including the store and category. A save right
     * after clearing therefore fails at the first check until a code is typed and both are picked
     * again.
     */
    private void clearData() {
        gys_mall_id="";//	供应商所属商场
        cls_id="";//	供应商类型代码
        txGysbm.setText("");//供应商编号
        txGysm.setText("");//	供应商名称
        txDqzt.setText("");//	状态
        txXspx.setText("");//	销售排序
        txBgdz.setText("");//	办公地址
        txSjhm.setText("");//	电话
        tx_zyxs.setText("");//	主营性质
        txLxrm.setText("");//联系人
        tx_cgzk.setText("");//采购折扣
        txCgjg.setText("");//	进货价参照
        txBzxx.setText("");//	备注
        txSsmd.setText("");
        txSsfl.setText("");
        txYwyg.setText("");
        yw_yg_id="";//	业务员ID
    }

    /**
     * Branches on resultCode because the pickers answer with the same codes used to open them;
     * data is read without a null check whenever one matches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//根据结果码接收
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseRequestCode.MDXZ1103) {//门店页面返回的门店信息
            String mall_name = data.getStringExtra("mallName");
            gys_mall_id = data.getStringExtra("mallId");
            // The leading "" concatenation turns a missing "mallName" extra into the text "null"
            // rather than failing.
            txSsmd.setText(""+mall_name);
        }
        if (resultCode == BaseRequestCode.GYS1109) {//供应商分类页面返回的分类名称
            cls_id = data.getStringExtra("clsID");
            cls_name = data.getStringExtra("clsName");
            txSsfl.setText(""+cls_name);
        }
        if (resultCode == BaseRequestCode.YGFZ1115) {//员工返回的信息
            yw_yg_id= data.getStringExtra("ygId");
            String ygName= data.getStringExtra("ygName");
            txYwyg.setText(""+ygName);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
    /**
     * Queries one supplier with oper "GYS_ID", the saved store and the id as the search string,
     * then posts to the query API path instead of the manage path. Only the first record returned
     * fills the form.
     */
    private void postGysDeitalInfo(String gysId,boolean is_show) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper="GYS_ID";	//操作符
        gysInfoBean.mall_id= SPUtils.getString("mall_id","");	//	门店代码
        gysInfoBean.search_str = gysId;
        Gson gson = new Gson();
        String jsonParam = gson.toJson(gysInfoBean);
        String jsonString = BaseApp.setPost(jsonParam, HttpUrlApi.Get_Gys_Info);
        String user_ip =SPUtils.getString("user_ip","");
        String httpPath=HttpUrlApi.httpl+user_ip+HttpUrlApi.dk1800+HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(httpPath, jsonString,this,is_show, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String testData) {
                // The same Gson instance built above is used for the reply; a data list with no
                // entries leaves the form unchanged and shows no message.
                GysDetailBodyBean gysdetailBodyBean = gson.fromJson(testData, GysDetailBodyBean.class);
                if (gysdetailBodyBean.data.size()>0){
                    // Ids are set before the text fields, so saving after a load sends the loaded
                    // category, store and salesperson unless a picker replaces them.
                    gys_mall_id=""+gysdetailBodyBean.data.get(0).mall_id;//	供应商所属商场
                    cls_id=""+gysdetailBodyBean.data.get(0).cls_id;//	供应商类型代码
                    txGysbm.setText(""+gysdetailBodyBean.data.get(0).gys_id);//供应商编号
                    txGysm.setText(""+gysdetailBodyBean.data.get(0).gys_name);//	供应商名称
                    // Fields without the "" prefix are set as returned; setText shows nothing for
                    // a null value.
                    txDqzt.setText(gysdetailBodyBean.data.get(0).state);//	状态
                    txXspx.setText(gysdetailBodyBean.data.get(0).asc_desc);//	销售排序
                    txBgdz.setText(gysdetailBodyBean.data.get(0).bg_address);//	办公地址
                    txSjhm.setText(gysdetailBodyBean.data.get(0).phone);//	电话
                    tx_zyxs.setText(gysdetailBodyBean.data.get(0).bus);//	主营性质
                    txLxrm.setText(gysdetailBodyBean.data.get(0).lnk_person);//联系人
                    tx_cgzk.setText(gysdetailBodyBean.data.get(0).zk_value);//采购折扣
                    txCgjg.setText(gysdetailBodyBean.data.get(0).price_way);//	进货价参照
                    txBzxx.setText(gysdetailBodyBean.data.get(0).user_memo);//	备注
                    txSsmd.setText(gysdetailBodyBean.data.get(0).mall_name);
                    txSsfl.setText(gysdetailBodyBean.data.get(0).cls_name);
                    txYwyg.setText(gysdetailBodyBean.data.get(0).yw_user_name);
                    // The salesperson id is copied without the "" prefix, so a missing value stays
                    // null and goes out as the bean's yw_user_id on the next save.
                    yw_yg_id=gysdetailBodyBean.data.get(0).yw_user_id;//	业务员ID
                }
            }
            @Override
            public void Error(String error) {
                // Load failures only show a message; the form stays in edit mode with empty
                // fields.
                showTostView(error);
            }
            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });

    }
}
