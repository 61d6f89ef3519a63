/*
 * Binds the views of a settlement screen's layout into fields of MallZkJSActivity and routes their
 * clicks back to it, in the standard ButterKnife generated form. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. For eleven
 * clickable views it also installs a debouncing listener that forwards to the activity's single
 * onClick(View), and keeps the view in a private field. unbind() must be called at most once,
 * after which the activity's view fields are null and those eleven listeners are gone.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind() clears it, which is also how a repeated unbind is
 * detected.
 */
public class MallZkJSActivity_ViewBinding implements Unbinder {
  private MallZkJSActivity target;

  /**
   * Each ...ClickView field keeps the view that got a listener so unbind() can detach it without
   * another lookup.
   */
  private View imgFinishClickView;

  private View txJsansjClickView;

  private View txJszhClickView;

  private View edJsbzClickView;

  private View txTzsjClickView;

  private View txThjeClickView;

  private View edTzjsbzClickView;

  private View txKssjClickView;

  private View txJssjClickView;

  private View txTzPaywClickView;

  private View txJiesuanClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public MallZkJSActivity_ViewBinding(MallZkJSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the source hierarchy, or a view of the wrong class, makes ButterKnife's
   * Utils throw IllegalStateException naming the field, so the binding fails at construction
   * rather than leaving a null field.
   */
  public MallZkJSActivity_ViewBinding(final MallZkJSActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and cast are split here, not done with findRequiredViewAsType, because the same
    // View reference is needed both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread resets
    // its shared enabled flag, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same onClick, so the activity has to tell them
        // apart by v's id.
        target.onClick(v);
      }
    });
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.txDcmd = Utils.findRequiredViewAsType(source, R.id.tx_dcmd, "field 'txDcmd'", TextView.class);
    target.txDrmd = Utils.findRequiredViewAsType(source, R.id.tx_drmd, "field 'txDrmd'", TextView.class);
    target.txWjzk = Utils.findRequiredViewAsType(source, R.id.tx_wjzk, "field 'txWjzk'", TextView.class);
    target.txWjzkMoney = Utils.findRequiredViewAsType(source, R.id.tx_wjzk_money, "field 'txWjzkMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_jsansj, "field 'tx_jsansj' and method 'onClick'");
    target.tx_jsansj = Utils.castView(view, R.id.tx_jsansj, "field 'tx_jsansj'", TextView.class);
    txJsansjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jszh, "field 'txJszh' and method 'onClick'");
    target.txJszh = Utils.castView(view, R.id.tx_jszh, "field 'txJszh'", TextView.class);
    txJszhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two inputs are bound as EditText and get no listener; only their values are read by
    // the activity.
    target.edBcjs = Utils.findRequiredViewAsType(source, R.id.ed_bcjs, "field 'edBcjs'", EditText.class);
    target.edYhje = Utils.findRequiredViewAsType(source, R.id.ed_yhje, "field 'edYhje'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_jsbz, "field 'edJsbz' and method 'onClick'");
    // The cast is to TextView, which also accepts an EditText or any other TextView subclass
    // declared under this id in the layout.
    target.edJsbz = Utils.castView(view, R.id.ed_jsbz, "field 'edJsbz'", TextView.class);
    edJsbzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linZkjs = Utils.findRequiredViewAsType(source, R.id.lin_zkjs, "field 'linZkjs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_tzsj, "field 'txTzsj' and method 'onClick'");
    target.txTzsj = Utils.castView(view, R.id.tx_tzsj, "field 'txTzsj'", TextView.class);
    txTzsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_thje, "field 'txThje' and method 'onClick'");
    target.txThje = Utils.castView(view, R.id.tx_thje, "field 'txThje'", TextView.class);
    txThjeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_tzjsbz, "field 'edTzjsbz' and method 'onClick'");
    target.edTzjsbz = Utils.castView(view, R.id.ed_tzjsbz, "field 'edTzjsbz'", TextView.class);
    edTzjsbzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linTzzk = Utils.findRequiredViewAsType(source, R.id.lin_tzzk, "field 'linTzzk'", LinearLayout.class);
    target.tabTopsjxz = Utils.findRequiredViewAsType(source, R.id.tab_topsjxz, "field 'tabTopsjxz'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tz_payw, "field 'tx_tz_payw' and method 'onClick'");
    target.tx_tz_payw = Utils.castView(view, R.id.tx_tz_payw, "field 'tx_tz_payw'", TextView.class);
    txTzPaywClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView is only bound here; its adapter and layout manager are left to the
    // activity.
    target.recZkmx = Utils.findRequiredViewAsType(source, R.id.rec_zkmx, "field 'recZkmx'", RecyclerView.class);
    target.linZkmx = Utils.findRequiredViewAsType(source, R.id.lin_zkmx, "field 'linZkmx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_jiesuan, "field 'txJiesuan' and method 'onClick'");
    target.txJiesuan = Utils.castView(view, R.id.tx_jiesuan, "field 'txJiesuan'", TextView.class);
    txJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last, after all click listeners are installed; the order of these lookups has no
    // effect on the result.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method can still
    // reach the activity.
    MallZkJSActivity target = this.target;
    // A second unbind() finds the field already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy once the
    // binding ends.
    target.imgFinish = null;
    target.tabTop = null;
    target.txDcmd = null;
    target.txDrmd = null;
    target.txWjzk = null;
    target.txWjzkMoney = null;
    target.tx_jsansj = null;
    target.txJszh = null;
    target.edBcjs = null;
    target.edYhje = null;
    target.edJsbz = null;
    target.linZkjs = null;
    target.txTzsj = null;
    target.txThje = null;
    target.edTzjsbz = null;
    target.linTzzk = null;
    target.tabTopsjxz = null;
    target.txKssj = null;
    target.txJssj = null;
    target.tx_tz_payw = null;
    target.recZkmx = null;
    target.linZkmx = null;
    target.txJiesuan = null;
    target.refuts = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // otherwise keeps the activity reachable through its captured target.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txJsansjClickView.setOnClickListener(null);
    txJsansjClickView = null;
    txJszhClickView.setOnClickListener(null);
    txJszhClickView = null;
    edJsbzClickView.setOnClickListener(null);
    edJsbzClickView = null;
    txTzsjClickView.setOnClickListener(null);
    txTzsjClickView = null;
    txThjeClickView.setOnClickListener(null);
    txThjeClickView = null;
    edTzjsbzClickView.setOnClickListener(null);
    edTzjsbzClickView = null;
    txKssjClickView.setOnClickListener(null);
    txKssjClickView = null;
    txJssjClickView.setOnClickListener(null);
    txJssjClickView = null;
    txTzPaywClickView.setOnClickListener(null);
    txTzPaywClickView = null;
    txJiesuanClickView.setOnClickListener(null);
    txJiesuanClickView = null;
  }
}
