/*
 * Lets a user add a stored product to a member's card and send it to the server. The member id
 * comes from the launching intent. Tapping the product field opens GoodsManageActivity, and its
 * result fills the product id and name. Submitting checks the product and quantity fields and
 * posts a VipChongBean with oper "JC". On success it sets result JCSP10003 and asks whether to go
 * on. Continuing clears the form for another product; cancelling closes the screen.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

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
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

/**
 * 添加寄存商品
 */
public class AddJcSpActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.ed_jcsp)
    TextView edJcsp;
    @BindView(R.id.ed_jcsl)
    EditText edJcsl;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.tx_jcSp)
    TextView txJcSp;
    /**
     * Set from the goods page's result and cleared when the user chooses to continue. pro_id
     * itself is not checked before sending; only the text of edJcsp is.
     */
    private String pro_name, pro_id;
    private String vip_id;//会员卡ID
    /**
     * Holds the last dialog shown, so dloagZxLoging can tell whether one is still on screen.
     */
    private BaseCircleDialog show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_jc_sp;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {
        Intent intent = getIntent();
        // Read once when the screen opens. If the extra is absent, vip_id is null and is later
        // sent as the text "null".
        vip_id = intent.getStringExtra("vip_id");
    }


    @OnClick({R.id.img_finish, R.id.ed_jcsp, R.id.tx_jcSp})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.ed_jcsp:
                bundle.putString("selShop", "商品选择");
                // The chosen product comes back through onActivityResult under result code
                // GOODS2112.
                readyGoForResult(GoodsManageActivity.class, BaseRequestCode.GOODS2112, bundle);
                break;
            case R.id.tx_jcSp://寄存商品接口
                // Only emptiness is checked. A blank product or quantity shows a toast and returns
                // before any request, while any non-empty quantity text, such as "0", is sent as
                // typed.
                if (TextUtils.isEmpty(edJcsp.getText().toString())) {
                    showTostView("请输入寄存商品!");
                    return;
                }
                if (TextUtils.isEmpty(edJcsl.getText().toString())) {
                    showTostView("请输入寄存数量!");
                    return;
                }
                VipChongBean vipSkmodel = new VipChongBean();
                vipSkmodel.oper = "JC";
                vipSkmodel.chg_num = "" + edJcsl.getText().toString();
                vipSkmodel.chg_memo = "" + edBzxx.getText().toString();
                // Each "" + value turns a null into the text "null"; mall_id is passed without
                // that prefix.
                vipSkmodel.chg_user_id = "" + SPUtils.getString("user_id", "");
                vipSkmodel.pro_id = "" + pro_id;
                vipSkmodel.mall_id = SPUtils.getString("mall_id", "");
                vipSkmodel.vip_id = "" + vip_id;
                // true shows the loading dialog while the request runs.
                postVipJcShopTqInfo(true, vipSkmodel);
                break;
        }
    }

    /**
     * 门店会员寄存商品接口
     */
    private void postVipJcShopTqInfo(boolean isShowDialog, VipChongBean vipSkmodel) {
        Gson gson = new Gson();
        String json = gson.toJson(vipSkmodel);
        // The bean is serialized to JSON first, then wrapped by BaseApp.setPost together with
        // HttpUrlApi.Vip_Store before posting.
        json = BaseApp.setPost(json, HttpUrlApi.Vip_Store);
        String urlIp = SPUtils.getString("user_ip", "");// 获得IP地址
        // The address is rebuilt on each call from the IP saved under user_ip, so a changed IP
        // takes effect on the next submit.
        String httpUrl = HttpUrlApi.httpl + urlIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi+ "";
        //请求接口
        RetrofitUtils.setPost(httpUrl, json, this, isShowDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String message) {
                //寄存成功: 返回时通知上级页面刷新寄存列表
                setResult(BaseRequestCode.JCSP10003);
                // setResult has already run, so leaving later by the cancel button or Back still
                // returns JCSP10003 to the caller.
                dloagZxLoging();
            }

            @Override
            public void Error(String message) {
                // On failure the form stays as entered, so the user can submit again.
                showTostView("" + message);
            }

            @Override
            public void ErrorNoNetWork(String message) {
                showTostView("" + message);
            }
        });
    }

    //接收回调数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //商品选择页返回所选商品
        if (resultCode == BaseRequestCode.GOODS2112) {
            // This branch keys on resultCode, not requestCode. The returned intent must carry
            // pro_id, which is trimmed, while pro_name is shown as returned.
            pro_id = data.getStringExtra("pro_id").trim();
            pro_name = data.getStringExtra("pro_name");
            edJcsp.setText("" + pro_name);
        }
    }

    /**
     * 询问是否继续寄存
     */
    private void dloagZxLoging() {
        // A second success while the dialog is still visible adds no second dialog.
        if (show != null && show.isVisible()) {
            return;
        }
        // Touching outside does not close the dialog, so the user must pick one of the two
        // buttons.
        show = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否继续寄存?")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = 1;
                    }
                })
                .setText("取消将返回上级页面!")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                })
                .setPositive("继续寄存", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the product fields empties edJcsp, so the next submit is
                        // refused until a new product is chosen. The quantity goes back to 1.
                        pro_id = "";
                        pro_name = "";
                        edBzxx.setText("");
                        edJcsl.setText("1");
                        edJcsp.setText("");
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .setNegative("取消寄存", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the screen with the result set in Success still in place.
                        finish();
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .show(getSupportFragmentManager());

    }

}
