/*
 * Looks up the views of the activity's layout by resource id, checks each one's widget type and
 * stores it in the matching field of the activity. For twelve of them, the constructor also
 * installs a debouncing click listener that forwards to the activity's single onClick method, so
 * that method must tell views apart by the View it receives. unbind undoes all of this. Build the
 * binding after the activity's layout is in place, and call unbind at most once.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class MallShopDiaoHuoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind, and
   * null afterwards marks the bindings as cleared.
   */
  private MallShopDiaoHuoActivity target;

  /**
   * Each of these View fields keeps a clickable view so unbind can detach its listener. Plain View
   * is enough because only setOnClickListener is called on them.
   */
  private View imgFinishView;

  private View txQueryDataView;

  private View txDcmdView;

  private View txDrmdView;

  private View txYwygView;

  private View txYwTimeView;

  private View ckZkView;

  private View linZkView;

  private View linSpView;

  private View linSmView;

  private View linCgView;

  private View linShView;

  /**
   * Searches the window's decor view, so it only succeeds once the activity's content view has
   * been set. Otherwise the first required lookup throws.
   */
  public MallShopDiaoHuoActivity_ViewBinding(MallShopDiaoHuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in one pass. If any id is missing or has the wrong widget type, an exception
   * stops the constructor, and fields bound before it stay set.
   */
  public MallShopDiaoHuoActivity_ViewBinding(final MallShopDiaoHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source. The
    // quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the same kind of message if
    // it is some other widget.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The listener captures target, which keeps the activity reachable until unbind clears it.
    // Being debouncing, a second click that arrives before clicks are re-enabled on the main
    // thread is dropped rather than forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that get no click handler.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_QueryData, "field 'txQueryData' and method 'onClick'");
    target.txQueryData = Utils.castView(view, R.id.tx_QueryData, "field 'txQueryData'", TextView.class);
    txQueryDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txCgd = Utils.findRequiredViewAsType(source, R.id.tx_cgd, "field 'txCgd'", TextView.class);
    target.txSxqk = Utils.findRequiredViewAsType(source, R.id.tx_sxqk, "field 'txSxqk'", TextView.class);
    target.txShdj = Utils.findRequiredViewAsType(source, R.id.tx_shdj, "field 'txShdj'", TextView.class);
    // This CheckBox is bound without a listener, unlike ckZk below. Any reaction to its state has
    // to come from code in the activity.
    target.chJhOrTh = Utils.findRequiredViewAsType(source, R.id.ch_jhOrTh, "field 'chJhOrTh'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_dcmd, "field 'txDcmd' and method 'onClick'");
    target.txDcmd = Utils.castView(view, R.id.tx_dcmd, "field 'txDcmd'", TextView.class);
    txDcmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_drmd, "field 'txDrmd' and method 'onClick'");
    target.txDrmd = Utils.castView(view, R.id.tx_drmd, "field 'txDrmd'", TextView.class);
    txDrmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ywyg, "field 'txYwyg' and method 'onClick'");
    target.txYwyg = Utils.castView(view, R.id.tx_ywyg, "field 'txYwyg'", TextView.class);
    txYwygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ywTime, "field 'txYwTime' and method 'onClick'");
    target.txYwTime = Utils.castView(view, R.id.tx_ywTime, "field 'txYwTime'", TextView.class);
    txYwTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.linNone = Utils.findRequiredViewAsType(source, R.id.lin_none, "field 'linNone'", LinearLayout.class);
    // A click on ckZk and a click on its row linZk each reach onClick separately, each passing its
    // own View.
    view = Utils.findRequiredView(source, R.id.ck_zk, "field 'ckZk' and method 'onClick'");
    target.ckZk = Utils.castView(view, R.id.ck_zk, "field 'ckZk'", CheckBox.class);
    ckZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zk, "field 'linZk' and method 'onClick'");
    target.linZk = Utils.castView(view, R.id.lin_zk, "field 'linZk'", LinearLayout.class);
    linZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the RecyclerView reference is stored here. Its layout manager and adapter are not
    // touched by this binding.
    target.recCgjh = Utils.findRequiredViewAsType(source, R.id.rec_cgjh, "field 'recCgjh'", RecyclerView.class);
    target.txProZlTotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_zl_total_num, "field 'txProZlTotalNum'", TextView.class);
    target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
    target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sp, "field 'linSp' and method 'onClick'");
    target.linSp = Utils.castView(view, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    linSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sm, "field 'linSm' and method 'onClick'");
    target.linSm = Utils.castView(view, R.id.lin_sm, "field 'linSm'", LinearLayout.class);
    linSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cg, "field 'linCg' and method 'onClick'");
    target.linCg = Utils.castView(view, R.id.lin_cg, "field 'linCg'", LinearLayout.class);
    linCgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txShTh sits between linCg and linSh but is bound without a listener. Only linSh is clickable
    // here.
    target.txShTh = Utils.findRequiredViewAsType(source, R.id.tx_sh_th, "field 'txShTh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sh, "field 'linSh' and method 'onClick'");
    target.linSh = Utils.castView(view, R.id.lin_sh, "field 'linSh'", LinearLayout.class);
    linShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases every reference the constructor set up, in two steps: first the activity's fields,
   * then the click listeners.
   */
  @Override
  public void unbind() {
    MallShopDiaoHuoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means that even if a later step throws,
    // unbind cannot run again.
    this.target = null;

    // Sets each bound field on the activity to null. Code in the activity that touches these views
    // after unbind will see null.
    target.imgFinish = null;
    target.txTitle = null;
    target.txQueryData = null;
    target.txCgd = null;
    target.txSxqk = null;
    target.txShdj = null;
    target.chJhOrTh = null;
    target.txDcmd = null;
    target.txDrmd = null;
    target.txYwyg = null;
    target.txYwTime = null;
    target.txBzxx = null;
    target.linNone = null;
    target.ckZk = null;
    target.linZk = null;
    target.recCgjh = null;
    target.txProZlTotalNum = null;
    target.txProZtotalNum = null;
    target.txProZtotalPrice = null;
    target.linSp = null;
    target.linSm = null;
    target.linCg = null;
    target.txShTh = null;
    target.linSh = null;

    // Removing each listener drops the anonymous class that captured target. Each saved View is
    // then cleared so this binding no longer holds the layout either.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txQueryDataView.setOnClickListener(null);
    txQueryDataView = null;
    txDcmdView.setOnClickListener(null);
    txDcmdView = null;
    txDrmdView.setOnClickListener(null);
    txDrmdView = null;
    txYwygView.setOnClickListener(null);
    txYwygView = null;
    txYwTimeView.setOnClickListener(null);
    txYwTimeView = null;
    ckZkView.setOnClickListener(null);
    ckZkView = null;
    linZkView.setOnClickListener(null);
    linZkView = null;
    linSpView.setOnClickListener(null);
    linSpView = null;
    linSmView.setOnClickListener(null);
    linSmView = null;
    linCgView.setOnClickListener(null);
    linCgView = null;
    linShView.setOnClickListener(null);
    linShView = null;
  }
}
