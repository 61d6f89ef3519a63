/*
 * Wires MallDh_SkActivity's view fields and click handling to an inflated layout, and later tears
 * that wiring down. The constructor looks up each view by resource id under a root view, casts it
 * to the widget class given and stores it on the activity. Thirteen of those views also get a
 * debouncing click listener that forwards to the activity's single onClick, and each is kept in a
 * private field here so unbind can detach its listener. unbind may run once after construction: it
 * clears the activity's view fields and removes every listener, and a second call throws
 * IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.ImageTextView;

public class MallDh_SkActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private MallDh_SkActivity target;

  /**
   * These fields are held only so unbind can call setOnClickListener(null) on each clickable view
   * after the activity's own fields have been nulled.
   */
  private View imgFinishView;
  private View txZkjsView;
  private View txFkjeView;
  private View txTjfyView;
  private View txZffs1View;
  private View txQefkView;
  private View txZffs2View;
  private View txBukuanView;
  private View imgTjOrQxView;
  private View txCaogaoView;
  private View txDayinView;
  private View txSouhuoView;
  private View txFyxmView;

  /**
   * Searches the window's decor view, so the activity's content must already be set, for example
   * by setContentView; otherwise the first required lookup, img_finish, throws.
   */
  public MallDh_SkActivity_ViewBinding(MallDh_SkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallDh_SkActivity_ViewBinding(final MallDh_SkActivity target, View source) {
    this.target = target;

    // Reused scratch variable: for each clickable view it holds the found view just long enough to
    // cast it, remember it and attach the listener.
    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent under source, so a layout missing any bound id fails here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView throws if the found view is not an instance of the given class; the description
    // text goes into that error.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables on the next
    // main-thread pass; the anonymous listener captures target, which is why unbind must remove
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which does lookup and cast in one call and
    // gets neither a listener nor a tracking field.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txGys = Utils.findRequiredViewAsType(source, R.id.tx_gys, "field 'txGys'", TextView.class);
    target.txZq = Utils.findRequiredViewAsType(source, R.id.tx_zq, "field 'txZq'", TextView.class);
    target.txZk = Utils.findRequiredViewAsType(source, R.id.tx_zk, "field 'txZk'", TextView.class);
    target.txSx = Utils.findRequiredViewAsType(source, R.id.tx_sx, "field 'txSx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_zkjs, "field 'txZkjs' and method 'onClick'");
    target.txZkjs = Utils.castView(view, R.id.tx_zkjs, "field 'txZkjs'", TextView.class);
    txZkjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txPriceMoney = Utils.findRequiredViewAsType(source, R.id.tx_priceMoney, "field 'txPriceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_fkje, "field 'txFkje' and method 'onClick'");
    target.txFkje = Utils.castView(view, R.id.tx_fkje, "field 'txFkje'", TextView.class);
    txFkjeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tjfy, "field 'txTjfy' and method 'onClick'");
    // tx_tjfy is cast to the project's ImageTextView rather than TextView, so the layout element
    // with this id must be of that class.
    target.txTjfy = Utils.castView(view, R.id.tx_tjfy, "field 'txTjfy'", ImageTextView.class);
    txTjfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txYj = Utils.findRequiredViewAsType(source, R.id.tx_yj, "field 'txYj'", TextView.class);
    target.txYh = Utils.findRequiredViewAsType(source, R.id.tx_yh, "field 'txYh'", TextView.class);
    target.txYsText = Utils.findRequiredViewAsType(source, R.id.tx_ys_text, "field 'txYsText'", TextView.class);
    target.txYs = Utils.findRequiredViewAsType(source, R.id.tx_ys, "field 'txYs'", TextView.class);
    target.txYisText = Utils.findRequiredViewAsType(source, R.id.tx_yis_text, "field 'txYisText'", TextView.class);
    target.txYis = Utils.findRequiredViewAsType(source, R.id.tx_yis, "field 'txYis'", TextView.class);
    // txBzxx is bound as an EditText despite its tx prefix; the cast follows the class passed
    // here, not the field name.
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_zffs1, "field 'txZffs1' and method 'onClick'");
    target.txZffs1 = Utils.castView(view, R.id.tx_zffs1, "field 'txZffs1'", TextView.class);
    txZffs1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edPayMoney1 = Utils.findRequiredViewAsType(source, R.id.ed_payMoney1, "field 'edPayMoney1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_qefk, "field 'txQefk' and method 'onClick'");
    target.txQefk = Utils.castView(view, R.id.tx_qefk, "field 'txQefk'", TextView.class);
    txQefkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zffs2, "field 'txZffs2' and method 'onClick'");
    target.txZffs2 = Utils.castView(view, R.id.tx_zffs2, "field 'txZffs2'", TextView.class);
    txZffs2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edPayMoney2 = Utils.findRequiredViewAsType(source, R.id.ed_payMoney2, "field 'edPayMoney2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_bukuan, "field 'txBukuan' and method 'onClick'");
    target.txBukuan = Utils.castView(view, R.id.tx_bukuan, "field 'txBukuan'", TextView.class);
    txBukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linFkfs2 = Utils.findRequiredViewAsType(source, R.id.lin_fkfs2, "field 'linFkfs2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_tjOrQx, "field 'imgTjOrQx' and method 'onClick'");
    target.imgTjOrQx = Utils.castView(view, R.id.img_tjOrQx, "field 'imgTjOrQx'", ImageView.class);
    imgTjOrQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_caogao, "field 'txCaogao' and method 'onClick'");
    target.txCaogao = Utils.castView(view, R.id.tx_caogao, "field 'txCaogao'", TextView.class);
    txCaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dayin, "field 'txDayin' and method 'onClick'");
    target.txDayin = Utils.castView(view, R.id.tx_dayin, "field 'txDayin'", TextView.class);
    txDayinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_souhuo, "field 'txSouhuo' and method 'onClick'");
    target.txSouhuo = Utils.castView(view, R.id.tx_souhuo, "field 'txSouhuo'", TextView.class);
    txSouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_fyxm, "field 'txFyxm' and method 'onClick'");
    target.txFyxm = Utils.castView(view, R.id.tx_fyxm, "field 'txFyxm'", TextView.class);
    txFyxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last seven bindings are plain lookups with no click handling, so unbind only nulls their
    // fields.
    target.tx_zhangq = Utils.findRequiredViewAsType(source, R.id.tx_zhangq, "field 'tx_zhangq'", TextView.class);
    target.edFyXmMoney = Utils.findRequiredViewAsType(source, R.id.ed_fyXmMoney, "field 'edFyXmMoney'", EditText.class);
    target.linFyje = Utils.findRequiredViewAsType(source, R.id.lin_fyje, "field 'linFyje'", LinearLayout.class);
    target.lin_zffs1 = Utils.findRequiredViewAsType(source, R.id.lin_zffs1, "field 'lin_zffs1'", LinearLayout.class);
    target.lin_fymc = Utils.findRequiredViewAsType(source, R.id.lin_fymc, "field 'lin_fymc'", LinearLayout.class);
    target.linFkje1 = Utils.findRequiredViewAsType(source, R.id.lin_fkje1, "field 'linFkje1'", LinearLayout.class);
    target.linFkje2 = Utils.findRequiredViewAsType(source, R.id.lin_fkje2, "field 'linFkje2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's view fields can still
    // be nulled after this binding drops its own reference.
    MallDh_SkActivity target = this.target;
    // Only a previous unbind leaves target null, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 36 bound fields lets the views be collected while the activity object lives on;
    // any activity code that reads these fields after unbind gets null.
    target.imgFinish = null;
    target.txTitle = null;
    target.txGys = null;
    target.txZq = null;
    target.txZk = null;
    target.txSx = null;
    target.txZkjs = null;
    target.txPriceMoney = null;
    target.txFkje = null;
    target.txTjfy = null;
    target.txYj = null;
    target.txYh = null;
    target.txYsText = null;
    target.txYs = null;
    target.txYisText = null;
    target.txYis = null;
    target.txBzxx = null;
    target.txZffs1 = null;
    target.edPayMoney1 = null;
    target.txQefk = null;
    target.txZffs2 = null;
    target.edPayMoney2 = null;
    target.txBukuan = null;
    target.linFkfs2 = null;
    target.imgTjOrQx = null;
    target.txCaogao = null;
    target.txDayin = null;
    target.txSouhuo = null;
    target.txFyxm = null;
    target.tx_zhangq = null;
    target.edFyXmMoney = null;
    target.linFyje = null;
    target.lin_zffs1 = null;
    target.lin_fymc = null;
    target.linFkje1 = null;
    target.linFkje2 = null;

    // Removing each listener breaks the listener's reference to the activity; the tracking field
    // is nulled right after, so this object ends holding no views.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txZkjsView.setOnClickListener(null);
    txZkjsView = null;
    txFkjeView.setOnClickListener(null);
    txFkjeView = null;
    txTjfyView.setOnClickListener(null);
    txTjfyView = null;
    txZffs1View.setOnClickListener(null);
    txZffs1View = null;
    txQefkView.setOnClickListener(null);
    txQefkView = null;
    txZffs2View.setOnClickListener(null);
    txZffs2View = null;
    txBukuanView.setOnClickListener(null);
    txBukuanView = null;
    imgTjOrQxView.setOnClickListener(null);
    imgTjOrQxView = null;
    txCaogaoView.setOnClickListener(null);
    txCaogaoView = null;
    txDayinView.setOnClickListener(null);
    txDayinView = null;
    txSouhuoView.setOnClickListener(null);
    txSouhuoView = null;
    txFyxmView.setOnClickListener(null);
    txFyxmView = null;
  }
}
