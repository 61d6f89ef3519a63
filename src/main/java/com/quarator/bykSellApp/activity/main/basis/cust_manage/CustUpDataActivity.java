/*
 * Add-or-edit form for a customer, with the mode chosen by the "addOrUpData" intent extra. In add
 * mode, getData fills defaults from the intent and stored session values. In edit mode, it loads
 * the record for the "kh_id" extra from the query API and copies it into the fields. Picker fields
 * open other screens for a result, and onActivityResult stores each returned id next to its
 * displayed name. Save validates the form, serialises an AddKhPostBean as ADD or EDIT and posts
 * it. Delete, available only in edit mode after a permission check and a confirm dialog, posts
 * DEL. Any success returns KH2001 to the caller and closes the screen.
 */
package com.quarator.bykSellApp.activity.main.basis.cust_manage;

import android.content.Intent;
import android.graphics.Color;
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
import com.quarator.bykSellApp.bean.bodyBean.KhDetialBodyBean;
import com.quarator.bykSellApp.bean.postBean.AddKhPostBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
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

/*
 *    desc:  客户 新增/修改页面
 */
public class CustUpDataActivity extends BaseActivity {
  @BindView(R.id.img_finish)
  ImageView imgFinish;
  @BindView(R.id.tx_baocun)
  TextView txBaocun;
  @BindView(R.id.tx_bmsc)
  TextView txBmsc;
  @BindView(R.id.tx_khbm)
  EditText txKhbm;
  @BindView(R.id.tx_khmc)
  EditText txKhmc;
  @BindView(R.id.tx_ssfl)
  TextView txSsfl;
  @BindView(R.id.tx_ssmd)
  TextView txSsmd;
  @BindView(R.id.tx_pfjg)
  TextView txPfjg;
  @BindView(R.id.tx_pfzk)
  EditText txPfzk;
  @BindView(R.id.tx_lxrm)
  EditText txLxrm;
  @BindView(R.id.tx_sjhm)
  EditText txSjhm;
  @BindView(R.id.tx_bgdz)
  EditText txBgdz;
  @BindView(R.id.tx_xspx)
  TextView txXspx;
  @BindView(R.id.tx_bzxx)
  EditText txBzxx;
  @BindView(R.id.tx_xsmm)
  TextView txXsmm;
  @BindView(R.id.tx_jffs)
  TextView txJffs;
  @BindView(R.id.tx_mcxf)
  TextView txMcxf;
  @BindView(R.id.tx_sxed)
  EditText txSxed;
  @BindView(R.id.tx_wlzq)
  TextView txWlzq;
  @BindView(R.id.tx_ywyg)
  TextView txYwyg;
  @BindView(R.id.tx_clear)
  TextView txClear;
  @BindView(R.id.tx_title)
  TextView txTitle;
  @BindView(R.id.tx_zyxs)
  EditText tx_zyxs;
  @BindView(R.id.tx_dqzt)
  TextView txDqzt;

  int addOrUpData = 0;   //代表新增修改 0 是新增 1 是修改
  /**
   * Set only in edit mode; it is the key for the initial detail query and for the delete request,
   * and is echoed back as the "del" extra.
   */
  private String kh_id = "";

  /**
   * Category id kept apart from its displayed name; the save request sends only the id.
   */
  private String cls_id = "";
  private String cls_name = "";
  /**
   * Starts as the logged-in store and is replaced by a picker result or by the loaded record; sent
   * as kh_mall_id.
   */
  private String mall_id;
  /**
   * Salesperson id sent as yw_user_id; only the name is shown on screen.
   */
  private String yw_yg_id = "";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cust_up_data;
  }

  @Override
  protected void getData() {
    mall_id = SPUtils.getString("mall_id", "");
    String mall_name = SPUtils.getString("mall_name", "");
    txSsmd.setText(mall_name + "");

    // A missing extra gives 0, so the screen defaults to add mode.
    addOrUpData = getIntent().getIntExtra("addOrUpData", 0);
    if (addOrUpData == 0) {
      // If the caller passes no category, getStringExtra yields null and the save check on cls_id
      // rejects the form until one is picked.
      cls_id  =  getIntent().getStringExtra("cls_id");
      cls_name  =  getIntent().getStringExtra("cls_name");
      txSsfl.setText(cls_name);
      txYwyg.setText( SPUtils.getString("user_name", "") + "");
      yw_yg_id=  SPUtils.getString("user_id", "");

      txSsfl.setText(cls_name);
      // The same default settlement value is restored by clearData().
      txWlzq.setText(DataUtils.getOldDateDay(30));
      txSxed.setText("0");
      txMcxf.setText("0");
      txPfjg.setText("最近价格");

      txTitle.setText("新增客户");
      txClear.setText("清空");


    } else if (addOrUpData == 1) { //修改

      txTitle.setText("修改客户");
      txClear.setText("删除");

      kh_id  =  getIntent().getStringExtra("kh_id");
      // The request is asynchronous, so fields keep their layout defaults until the Success
      // callback fills them.
      postGysDeitalInfo(kh_id, true);

    }

  }

  @Override
  protected void getViewsClick() {

  }


  @Override
  public float getSizeInDp() {
    return 0;
  }

  @Override
  public boolean isBaseOnWidth() {
    return true;
  }


  @OnClick({R.id.img_finish, R.id.tx_khbm, R.id.tx_ssfl, R.id.tx_ssmd, R.id.tx_pfjg, R.id.tx_wlzq, R.id.tx_ywyg, R.id.tx_dqzt, R.id.tx_xspx, R.id.tx_xsmm, R.id.tx_clear, R.id.tx_baocun, R.id.tx_bmsc})
  public void onClick(View view) {
    // Only the cases that open another screen put anything into this bundle.
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.img_finish:
        finish();
        break;
      case R.id.tx_ssfl:  //所属分类
        bundle.putString("clsName", "客户分类");
        bundle.putString("clsSel", "客户分类");
        // onActivityResult compares resultCode, not requestCode, with these constants, so each
        // picker screen must finish with its result code set to the same value.
        readyGoForResult(SelClassActivity.class, BaseRequestCode.KH2101, bundle);
        break;
      case R.id.tx_pfjg:  //批发价格
        showDolagSelData(SelectDloagManager.cgjgList, txPfjg);
        break;
      case R.id.tx_dqzt:  //当前状态
        showDolagSelData(SelectDloagManager.DqztList, txDqzt);
        break;
      case R.id.tx_bmsc:  //编码生成
        // Code generation is delegated to the inherited spTmPost, which is given txKhbm as the
        // field to fill.
        spTmPost(true, "GET_KH_ID", "00", txKhbm);
        break;
      case R.id.tx_ywyg:  //业务员工
        bundle.putString("selUser", "选择员工");
        readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
        break;
      case R.id.tx_ssmd: //所属门店
        bundle.putString("selMall", "选择门店");
        readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
        break;
      case R.id.tx_baocun: //保存
        gysAdd();

        break;
      case R.id.tx_wlzq:  //往来周期
        setDloagDate(txWlzq);

        break;
      case R.id.tx_clear: //清空  删除 按钮
        if (addOrUpData == 1) { //删除 操作
          // Delete needs the pf_kh_delete permission; without it the click does nothing further
          // here.
          if (!BaseApp.queryQx(QxNameUtil.pf_kh_delete)) return;

          dloagDelete();
        } else {
          // In add mode the same button resets the form instead.
          clearData();

        }
        break;
    }
  }

  //清空
  private void clearData() {
    // Also clears cls_id and mall_id, so save will ask for a category and store to be picked
    // again. Salesperson, price mode, status and points mode are left as they were, and sort order
    // resets to "99".
    txKhbm.setText("");
    txKhmc.setText("");
    txSsfl.setText("");
    cls_id="";
    txSsmd.setText("");
    mall_id="";
    txPfzk.setText("");
    txLxrm.setText("");
    txSjhm.setText("");
    txBgdz.setText("");
    tx_zyxs.setText("");
    txXspx.setText("99");
    txBzxx.setText("");
    txXsmm.setText("");
    txWlzq.setText(DataUtils.getOldDateDay(30));
    txSxed.setText("0");
    txMcxf.setText("0");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each picker result carries an id and a name: the id goes into the field used by the save
    // request, and the name is only displayed.
    if (resultCode == BaseRequestCode.MDXZ1103) { //返回选择的门店
      String mallName = data.getStringExtra("mallName");
      mall_id = data.getStringExtra("mallId");
      txSsmd.setText(mallName + "");
    }
    if (resultCode == BaseRequestCode.KH2101) {

      cls_id    =  data.getStringExtra("clsID");
      cls_name   = data.getStringExtra("clsName");


      txSsfl.setText(cls_name+"");

    }

    //回调员工分组
    if (resultCode == BaseRequestCode.YGFZ1115) {
      yw_yg_id = data.getStringExtra("ygId");
      String ygName = data.getStringExtra("ygName");
      txYwyg.setText(ygName + "");
    }

  }

  //新增或修改客户
  private void gysAdd() {
    // Checks run in order and stop at the first failure with a toast. Category and store are
    // checked both by id and by displayed text, so a name without a picked id is rejected.
    if (TextUtils.isEmpty(txKhbm.getText().toString())) {
      showTostView("请输入编码");
      return;
    }
    if (TextUtils.isEmpty(cls_id)) {
      showTostView("请选择所属分类");
      return;
    }

    if (TextUtils.isEmpty(txSsfl.getText().toString())) {
      showTostView("请选择所属分类");
      return;
    }
    if (TextUtils.isEmpty(txKhmc.getText().toString())) {
      showTostView("请输入客户名");
      return;
    }
    if (TextUtils.isEmpty(txSsmd.getText().toString())) {
      showTostView("请选择门店");
      return;
    }
    if (TextUtils.isEmpty( mall_id)) {
      showTostView("请选择门店");
      return;
    }
    if (TextUtils.isEmpty(txPfjg.getText().toString())) {
      showTostView("请选择批发价格");
      return;
    }

    if (TextUtils.isEmpty(txPfzk.getText().toString())) {
      showTostView("请输入批发折扣");
      return;
    }

    AddKhPostBean addKhPostBean = new AddKhPostBean();

    // Mode 0 sends ADD; any other mode, including 1, sends EDIT.
    if (addOrUpData == 0) {
      addKhPostBean.oper = "ADD";
    } else {
      addKhPostBean.oper = "EDIT";
    }
    // mall_id, chg_user_id and psw identify the logged-in operator; kh_mall_id is the customer's
    // own store chosen on screen.
    addKhPostBean.mall_id = SPUtils.getString("mall_id", "");
    addKhPostBean.chg_user_id = SPUtils.getString("user_id", "");
    addKhPostBean.psw = SPUtils.getString("user_psw", "");
    addKhPostBean.kh_mall_id = mall_id;
    // The code sent is whatever is currently in the code field. In edit mode this can differ from
    // the kh_id extra used for loading.
    addKhPostBean.kh_id = txKhbm.getText().toString();    //客户编码
    addKhPostBean.kh_name = txKhmc.getText().toString();    //客户名称
    addKhPostBean.cls_id = cls_id;      //所属分类id
    addKhPostBean.state = txDqzt.getText().toString();      //状态
    addKhPostBean.asc_desc = txXspx.getText().toString();      //显示排序
    addKhPostBean.bg_address = txBgdz.getText().toString(); //办公地址
    addKhPostBean.phone = txSjhm.getText().toString();    //手机号
    addKhPostBean.bus = tx_zyxs.getText().toString();       //主营项目
    addKhPostBean.lnk_person = txLxrm.getText().toString();    //联系人
    addKhPostBean.zk_value = txPfzk.getText().toString();   //批发折扣
    addKhPostBean.price_way = txPfjg.getText().toString();    //批发价格
    addKhPostBean.user_memo = txBzxx.getText().toString();   //备注
    addKhPostBean.jf_way = txJffs.getText().toString();     //积分方式
    addKhPostBean.jf_way_money = txMcxf.getText().toString();    //每次消费
    addKhPostBean.sx_money = txSxed.getText().toString();   //授信额度
    addKhPostBean.zq_day = txWlzq.getText().toString();     //账期
    addKhPostBean.yw_user_id = yw_yg_id;    //业务员id

    addOrUpDataPost(true, addKhPostBean);

  }

  /**
   * 添加客户 或者更新客户
   */
  private void addOrUpDataPost(boolean isShow, AddKhPostBean addKhPostBean) {
    String addorupdata = new Gson().toJson(addKhPostBean);
    // BaseApp.setPost wraps the bean JSON with the operation name. The URL is built from the
    // stored user_ip plus fixed port and path constants.
    String postJson = BaseApp.setPost(addorupdata, HttpUrlApi.Kh_Info_Manger);
    String user_ip = SPUtils.getString("user_ip", "");

    RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, postJson, this, isShow, new RetrofitUtils.onSussceeOrError() {

      @Override
      public void Success(String result) {
        showTostView("操作成功!");
        // Returning the launching intent sends its original extras back to the caller along with
        // the result.
        Intent intent = getIntent();
        // ADD, EDIT and DEL all return KH2001, so the "del" extra is the only way the caller can
        // tell that a record was removed.
        if (addKhPostBean.oper.equals("DEL")) {
          intent.putExtra("del", "" + kh_id);
        }
        setResult(BaseRequestCode.KH2001, intent);
        finish();

      }

      @Override
      public void Error(String message) {
        showTostView(message);

      }

      @Override
      public void ErrorNoNetWork(String message) {
        showTostView(message);
      }

    });

  }

  private void postGysDeitalInfo(String search_str, boolean isShow) {
    GysInfoBean gysInfoBean = new GysInfoBean();
    // "KH_ID" makes the server search by the customer id passed as search_str.
    gysInfoBean.oper = "KH_ID";
    gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
    gysInfoBean.search_str = search_str;
    Gson gson = new Gson();
    String supplier_info = gson.toJson(gysInfoBean);
    String postJson = BaseApp.setPost(supplier_info, HttpUrlApi.Get_Kh_Info);
    String user_ip = SPUtils.getString("user_ip", "");

    RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postJson, this, isShow, new RetrofitUtils.onSussceeOrError() {

      @Override
      public void Success(String result) {
        KhDetialBodyBean khDetialBodyBean = gson.fromJson(result, KhDetialBodyBean.class);
        // Only the first returned record is used; an empty list leaves the form unchanged.
        if (khDetialBodyBean.data.size() > 0) {
          KhDetialBodyBean.DataBean dataBean = khDetialBodyBean.data.get(0);
          txKhbm.setText(dataBean.kh_id+"");
          txKhmc.setText(dataBean.kh_name+"");
          txSsfl.setText(dataBean.cls_name+"");
          cls_id=(dataBean.cls_id+"");
          txSsmd.setText(dataBean.mall_name+"");
          mall_id=(dataBean.mall_id+"");
          txPfjg.setText(dataBean.price_way+"");
          txPfzk.setText(dataBean.zk_value+"");
          txLxrm.setText(dataBean.zz_person_name+"");
          txSjhm.setText(dataBean.phone+"");
          txYwyg.setText(dataBean.yw_user_name+"");
          yw_yg_id=(dataBean.yw_user_id+"");
          txBgdz.setText(dataBean.bg_address+"");
          tx_zyxs.setText(dataBean.bus+"");
          txDqzt.setText(dataBean.state+"");
          txXspx.setText(dataBean.asc_desc+"");
          txBzxx.setText(dataBean.user_memo+"");
          txWlzq.setText(dataBean.zq_stop_time+"");
          txSxed.setText(dataBean.sx_money+"");
          txXsmm.setText(dataBean.psw+"");
          txJffs.setText(dataBean.jf_way+"");
          txMcxf.setText(dataBean.jf_way_money+"");
        }
      }

      @Override
      public void Error(String message) {
        showTostView(message);

      }

      @Override
      public void ErrorNoNetWork(String message) {
        showTostView(message);
      }

    });

  }

  /**
   * Held so a second tap on delete cannot stack another dialog while this one is showing.
   */
  private BaseCircleDialog showDelete;

  private void dloagDelete() {
    if (showDelete != null && showDelete.isVisible()) return;

    // Touching outside does not dismiss the dialog, so the user must choose confirm or cancel.
    showDelete = new CircleDialog.Builder().setGravity(Gravity.CENTER).setRadius(8).setTitle("是否确认删除").setCanceledOnTouchOutside(false)

        .setTitleColor(Color.parseColor("#242424")).configTitle(new ConfigTitle() {
          @Override
          public void onConfig(TitleParams params) {
            params.textSize = 16;
            params.styleText = 1;
          }
        }).setText("删除本条数据").setTextColor(Color.parseColor("#656668")).configText(new ConfigText() {
          @Override
          public void onConfig(TextParams params) {
            params.textSize = 14;
            params.height = 150;
          }
        }).setPositive("确定", new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            // The delete request fills only the identifying fields and leaves the rest of the bean
            // at its defaults.
            AddKhPostBean addKhPostBean = new AddKhPostBean();
            addKhPostBean.oper = "DEL";

            addKhPostBean.mall_id = SPUtils.getString("mall_id", "");
            addKhPostBean.chg_user_id = SPUtils.getString("user_id", "");
            addKhPostBean.psw = SPUtils.getString("user_psw", "");
            addKhPostBean.kh_mall_id = mall_id;
            // Uses the kh_id extra rather than the edited code text, so the record that was loaded
            // is the one deleted.
            addKhPostBean.kh_id = kh_id;    //客户编码
            addKhPostBean.kh_name = txKhmc.getText().toString();    //客户名称
            addKhPostBean.cls_id = cls_id;      //所属分类id

            // Shares the add/edit post path, whose Success handler adds the "del" extra because
            // oper is DEL.
            addOrUpDataPost(true, addKhPostBean);
          }
        }).configPositive(new ConfigButton() {
          @Override
          public void onConfig(ButtonParams params) {
            params.textColor = Color.parseColor("#2E74EE");
            params.textSize = 15;
            params.height = 120;
          }
        }).setNegative("取消", new View.OnClickListener() {
          @Override
          public void onClick(View v) {

          }
        }).configNegative(new ConfigButton() {
          @Override
          public void onConfig(ButtonParams params) {
            params.textColor = Color.parseColor("#808080");
            params.textSize = 15;
            params.height = 120;
          }
        }).show(getSupportFragmentManager());
  }


}
