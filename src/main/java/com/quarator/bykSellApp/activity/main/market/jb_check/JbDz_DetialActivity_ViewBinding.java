/*
 * Connects JbDz_DetialActivity to its layout. The constructor looks up each view by id under a
 * root view and stores it in the matching activity field. For the back icon and the three info
 * icons, it also installs a click listener that forwards to the activity's onClick. unbind
 * reverses this by clearing the fields and those four listeners, and it may run only once: a
 * second call throws IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.market.jb_check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class JbDz_DetialActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private JbDz_DetialActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners. All other
   * views are stored only in the activity.
   */
  private View imgFinishView;

  private View imgSjsrView;

  private View imgXshjView;

  private View imgYyhjView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public JbDz_DetialActivity_ViewBinding(JbDz_DetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type makes ButterKnife's Utils throw
   * IllegalStateException. The description string names the field in that message.
   */
  public JbDz_DetialActivity_ViewBinding(final JbDz_DetialActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and cast in two steps, because the untyped View is also kept
    // in imgFinishView and given a listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // A debouncing listener ignores further clicks on any view using this listener type until the
    // main thread has run its re-enable step. As a result, a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txDqyg = Utils.findRequiredViewAsType(source, R.id.tx_dqyg, "field 'txDqyg'", TextView.class);
    target.txYgbm = Utils.findRequiredViewAsType(source, R.id.tx_ygbm, "field 'txYgbm'", TextView.class);
    target.txDzmd = Utils.findRequiredViewAsType(source, R.id.tx_dzmd, "field 'txDzmd'", TextView.class);
    target.txMdbm = Utils.findRequiredViewAsType(source, R.id.tx_mdbm, "field 'txMdbm'", TextView.class);
    target.txKssj = Utils.findRequiredViewAsType(source, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    target.txJssj = Utils.findRequiredViewAsType(source, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    target.txSdsj = Utils.findRequiredViewAsType(source, R.id.tx_sdsj, "field 'txSdsj'", TextView.class);
    target.txWdsj = Utils.findRequiredViewAsType(source, R.id.tx_wdsj, "field 'txWdsj'", TextView.class);
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    // Same pattern as img_finish. All three info icons forward to the single onClick, which tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.img_sjsr, "field 'imgSjsr' and method 'onClick'");
    target.imgSjsr = Utils.castView(view, R.id.img_sjsr, "field 'imgSjsr'", ImageView.class);
    imgSjsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_xshj, "field 'imgXshj' and method 'onClick'");
    target.imgXshj = Utils.castView(view, R.id.img_xshj, "field 'imgXshj'", ImageView.class);
    imgXshjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_yyhj, "field 'imgYyhj' and method 'onClick'");
    target.imgYyhj = Utils.castView(view, R.id.img_yyhj, "field 'imgYyhj'", ImageView.class);
    imgYyhjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txSpxs = Utils.findRequiredViewAsType(source, R.id.tx_spxs, "field 'txSpxs'", TextView.class);
    target.txCkxs = Utils.findRequiredViewAsType(source, R.id.tx_ckxs, "field 'txCkxs'", TextView.class);
    target.txHycz = Utils.findRequiredViewAsType(source, R.id.tx_hycz, "field 'txHycz'", TextView.class);
    target.txYezf = Utils.findRequiredViewAsType(source, R.id.tx_yezf, "field 'txYezf'", TextView.class);
    target.txXsje = Utils.findRequiredViewAsType(source, R.id.tx_xsje, "field 'txXsje'", TextView.class);
    target.txXsbs = Utils.findRequiredViewAsType(source, R.id.tx_xsbs, "field 'txXsbs'", TextView.class);
    target.txThje = Utils.findRequiredViewAsType(source, R.id.tx_thje, "field 'txThje'", TextView.class);
    target.txTkbs = Utils.findRequiredViewAsType(source, R.id.tx_tkbs, "field 'txTkbs'", TextView.class);
    target.txZyye = Utils.findRequiredViewAsType(source, R.id.tx_zyye, "field 'txZyye'", TextView.class);
    target.txJybs = Utils.findRequiredViewAsType(source, R.id.tx_jybs, "field 'txJybs'", TextView.class);
    target.txKdjj = Utils.findRequiredViewAsType(source, R.id.tx_kdjj, "field 'txKdjj'", TextView.class);
    // The two containers are stored like the labels. The activity appends payment rows to them
    // after the response arrives.
    target.linSkzhmx = Utils.findRequiredViewAsType(source, R.id.lin_skzhmx, "field 'linSkzhmx'", LinearLayout.class);
    target.txXfje = Utils.findRequiredViewAsType(source, R.id.tx_xfje, "field 'txXfje'", TextView.class);
    target.txXfcs = Utils.findRequiredViewAsType(source, R.id.tx_xfcs, "field 'txXfcs'", TextView.class);
    target.txCzje = Utils.findRequiredViewAsType(source, R.id.tx_czje, "field 'txCzje'", TextView.class);
    target.txCzcs = Utils.findRequiredViewAsType(source, R.id.tx_czcs, "field 'txCzcs'", TextView.class);
    target.txSsje = Utils.findRequiredViewAsType(source, R.id.tx_ssje, "field 'txSsje'", TextView.class);
    target.txZscs = Utils.findRequiredViewAsType(source, R.id.tx_zscs, "field 'txZscs'", TextView.class);
    target.txTkje = Utils.findRequiredViewAsType(source, R.id.tx_tkje, "field 'txTkje'", TextView.class);
    target.txTkcs = Utils.findRequiredViewAsType(source, R.id.tx_tkcs, "field 'txTkcs'", TextView.class);
    target.txStje = Utils.findRequiredViewAsType(source, R.id.tx_stje, "field 'txStje'", TextView.class);
    target.txXzhy = Utils.findRequiredViewAsType(source, R.id.tx_xzhy, "field 'txXzhy'", TextView.class);
    target.txCzxj = Utils.findRequiredViewAsType(source, R.id.tx_czxj, "field 'txCzxj'", TextView.class);
    target.linCzsrmx = Utils.findRequiredViewAsType(source, R.id.lin_czsrmx, "field 'linCzsrmx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the repeated-call check and the
    // nulling below use the same reference.
    JbDz_DetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding. Any later
    // use of these fields sees null.
    target.imgFinish = null;
    target.txTitle = null;
    target.txDqyg = null;
    target.txYgbm = null;
    target.txDzmd = null;
    target.txMdbm = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txSdsj = null;
    target.txWdsj = null;
    target.txTop1 = null;
    target.imgSjsr = null;
    target.txTop2 = null;
    target.imgXshj = null;
    target.txTop3 = null;
    target.imgYyhj = null;
    target.txSpxs = null;
    target.txCkxs = null;
    target.txHycz = null;
    target.txYezf = null;
    target.txXsje = null;
    target.txXsbs = null;
    target.txThje = null;
    target.txTkbs = null;
    target.txZyye = null;
    target.txJybs = null;
    target.txKdjj = null;
    target.linSkzhmx = null;
    target.txXfje = null;
    target.txXfcs = null;
    target.txCzje = null;
    target.txCzcs = null;
    target.txSsje = null;
    target.txZscs = null;
    target.txTkje = null;
    target.txTkcs = null;
    target.txStje = null;
    target.txXzhy = null;
    target.txCzxj = null;
    target.linCzsrmx = null;

    // Each anonymous listener captured target, so removing it from its view also drops that view's
    // reference to the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    imgSjsrView.setOnClickListener(null);
    imgSjsrView = null;
    imgXshjView.setOnClickListener(null);
    imgXshjView = null;
    imgYyhjView.setOnClickListener(null);
    imgYyhjView = null;
  }
}
