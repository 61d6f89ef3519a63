/*
 * Home screen fragment that shows a title and a set of shortcut text views. Clicks on nine of them
 * either open a web address in an external viewer or open another screen chosen by a title string.
 * Views and click handling are bound in initViewsAndEvents and released in DestroyViewAndThing, so
 * the view fields are valid only between those two calls.
 */
package com.quarator.bykSellApp.activity.main2.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseFragment;

public class Home_Fragment extends BaseFragment {


    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_ljkt_zbzl)
    TextView txLjktZbzl;
    @BindView(R.id.tx_ljkt_tjzl)
    TextView txLjktTjzl;
    @BindView(R.id.tx_ljkt_jjcg)
    TextView txLjktJjcg;
    @BindView(R.id.tx_ljkt_spfl)
    TextView txLjktSpfl;
    @BindView(R.id.tx_ljkt_xzsp)
    TextView txLjktXzsp;
    @BindView(R.id.tx_ljkt_kdxs)
    TextView txLjktKdxs;
    @BindView(R.id.tx_ljkt_ckbb)
    TextView txLjktCkbb;
    @BindView(R.id.tx_lxPhone)
    TextView txLxPhone;
    @BindView(R.id.tx_gwCom)
    TextView txGwCom;
    /**
     * Holds the binding so it can be released later; it stays null if binding failed.
     */
    private Unbinder bind;


    @Override
    protected int getContentViewLayoutID() {
        // Layout inflated by the base class; it must contain every id bound below.
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        try {
            // ButterKnife.bind finds this fragment's matching _ViewBinding class, fills the
            // annotated fields and attaches the click listeners.
            bind = ButterKnife.bind(this, rootView);
        } catch (Exception e) {

        }
    }

    /**
     * Every listed id routes here, and the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.tx_ljkt_zbzl, R.id.tx_ljkt_tjzl, R.id.tx_ljkt_jjcg, R.id.tx_ljkt_spfl, R.id.tx_ljkt_xzsp, R.id.tx_ljkt_kdxs, R.id.tx_ljkt_ckbb, R.id.tx_lxPhone, R.id.tx_gwCom})
    public void onClick(View v) {

        Intent intent = new Intent();
        Uri content_url = Uri.parse("");
        switch (v.getId()) {
            // These three shortcuts fall through to one case and all open the same fixed web
            // address.
            case R.id.tx_ljkt_zbzl:
            case R.id.tx_ljkt_tjzl:
            case R.id.tx_ljkt_jjcg:
                // The system resolves an ACTION_VIEW intent with an http URI to a browser or
                // another handler; if none is installed, startActivity throws
                // ActivityNotFoundException.
                intent.setAction("android.intent.action.VIEW");
                content_url = Uri.parse("http://wx.retail-vendor.example/sellMin/index.html#/pages/reqPay/reqPay?p=00000000000&rate=3.8");
                intent.setData(content_url);
                startActivity(intent);
                break;
            // Passes the screen title to the base class's string overload of startActivity.
            case R.id.tx_ljkt_spfl:
                startActivity("商品分类");
                break;
            case R.id.tx_ljkt_xzsp:
                startActivity("新增商品");
                break;
            case R.id.tx_ljkt_kdxs:
                startActivity("POS零售");
                break;
            case R.id.tx_ljkt_ckbb:
                startActivity("零售单据");
                break;
            case R.id.tx_lxPhone:
                break;
            case R.id.tx_gwCom:
                intent.setAction("android.intent.action.VIEW");
                content_url = Uri.parse("http://www.retail-vendor.example");
                intent.setData(content_url);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void DestroyViewAndThing() {
        // The null check keeps teardown from failing when binding never completed.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
