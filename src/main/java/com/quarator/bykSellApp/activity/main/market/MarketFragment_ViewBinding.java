/*
 * Connects a MarketFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under the given root and stores it in a matching field of the fragment. For
 * twenty of those views it also installs a click listener that forwards to the fragment's single
 * onClick method. The binding keeps its own references to those clickable views so that unbind can
 * later detach their listeners. Construction must come first, and unbind may run only once;
 * afterwards the fragment's view fields are null and this object holds no views.
 */
package com.quarator.bykSellApp.activity.main.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind sets it to null, which also marks the binding as cleared,
   * so a second unbind call fails.
   */
  private MarketFragment target;

  /**
   * Kept apart from the fragment's field because unbind nulls the fragment fields before it
   * removes listeners, and it still needs this reference to call setOnClickListener(null). The
   * nineteen View fields below follow the same rule for their own ids.
   */
  private View txLsdzView;

  private View txKxdView;

  private View linXzhyView;

  private View linCkglView;

  private View linKqglView;

  private View linJcspView;

  private View linJfcjView;

  private View linHyczView;

  private View txPfKhdzView;

  private View txPfKxdView;

  private View linXzkhView;

  private View linXzcpView;

  private View linZjzhView;

  private View linSskcView;

  private View imgXsbsView;

  private View imgJyzeView;

  private View imgXzzkView;

  private View imgYysrView;

  private View imgKdjjView;

  private View txQkxqView;

  /**
   * source is the root to search. Every lookup is required: if an id is absent from the layout, or
   * its view has the wrong type, the call throws and none of the later bindings are made. The
   * fragment fields must be accessible from this package and have matching types for these
   * assignments to compile.
   */
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result long enough to cast it into
    // the fragment field and also keep it for listener removal.
    View view;
    // Display-only views are found and cast in one call. The quoted string is used only in the
    // error message when the lookup fails.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txXsbs = Utils.findRequiredViewAsType(source, R.id.tx_xsbs, "field 'txXsbs'", TextView.class);
    target.txJyze = Utils.findRequiredViewAsType(source, R.id.tx_jyze, "field 'txJyze'", TextView.class);
    target.txXzzk = Utils.findRequiredViewAsType(source, R.id.tx_xzzk, "field 'txXzzk'", TextView.class);
    target.txYysr = Utils.findRequiredViewAsType(source, R.id.tx_yysr, "field 'txYysr'", TextView.class);
    target.txCzsr = Utils.findRequiredViewAsType(source, R.id.tx_czsr, "field 'txCzsr'", TextView.class);
    target.txKdjj = Utils.findRequiredViewAsType(source, R.id.tx_kdjj, "field 'txKdjj'", TextView.class);
    target.txLsdzje = Utils.findRequiredViewAsType(source, R.id.tx_lsdzje, "field 'txLsdzje'", TextView.class);
    // Clickable views take two steps. findRequiredView returns a plain View, then castView checks
    // it against the field type. The same View object ends up both in the fragment field and in
    // txLsdzView.
    view = Utils.findRequiredView(source, R.id.tx_lsdz, "field 'txLsdz' and method 'onClick'");
    target.txLsdz = Utils.castView(view, R.id.tx_lsdz, "field 'txLsdz'", TextView.class);
    txLsdzView = view;
    // A debouncing listener drops a click that arrives before the previous one has been handled
    // and reset, so a quick double tap calls onClick once. All twenty listeners call the same
    // method with the tapped view, so onClick has to branch on that view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so taps on this view reach no handler from this binding.
    target.txJrsr = Utils.findRequiredViewAsType(source, R.id.tx_jrsr, "field 'txJrsr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_kxd, "field 'txKxd' and method 'onClick'");
    target.txKxd = Utils.castView(view, R.id.tx_kxd, "field 'txKxd'", TextView.class);
    txKxdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // LinearLayout rows are bound the same way as the text views. castView requires the layout
    // element to be a LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.lin_xzhy, "field 'linXzhy' and method 'onClick'");
    target.linXzhy = Utils.castView(view, R.id.lin_xzhy, "field 'linXzhy'", LinearLayout.class);
    linXzhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ckgl, "field 'linCkgl' and method 'onClick'");
    target.linCkgl = Utils.castView(view, R.id.lin_ckgl, "field 'linCkgl'", LinearLayout.class);
    linCkglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kqgl, "field 'linKqgl' and method 'onClick'");
    target.linKqgl = Utils.castView(view, R.id.lin_kqgl, "field 'linKqgl'", LinearLayout.class);
    linKqglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jcsp, "field 'linJcsp' and method 'onClick'");
    target.linJcsp = Utils.castView(view, R.id.lin_jcsp, "field 'linJcsp'", LinearLayout.class);
    linJcspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jfcj, "field 'linJfcj' and method 'onClick'");
    target.linJfcj = Utils.castView(view, R.id.lin_jfcj, "field 'linJfcj'", LinearLayout.class);
    linJfcjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_hycz, "field 'linHycz' and method 'onClick'");
    target.linHycz = Utils.castView(view, R.id.lin_hycz, "field 'linHycz'", LinearLayout.class);
    linHyczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txPfZk here and txFpJrxs below sit between the clickable pf views but get no listener.
    target.txPfZk = Utils.findRequiredViewAsType(source, R.id.tx_pf_zk, "field 'txPfZk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_pf_khdz, "field 'txPfKhdz' and method 'onClick'");
    target.txPfKhdz = Utils.castView(view, R.id.tx_pf_khdz, "field 'txPfKhdz'", TextView.class);
    txPfKhdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txFpJrxs = Utils.findRequiredViewAsType(source, R.id.tx_fp_jrxs, "field 'txFpJrxs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_pf_kxd, "field 'txPfKxd' and method 'onClick'");
    target.txPfKxd = Utils.castView(view, R.id.tx_pf_kxd, "field 'txPfKxd'", TextView.class);
    txPfKxdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xzkh, "field 'linXzkh' and method 'onClick'");
    target.linXzkh = Utils.castView(view, R.id.lin_xzkh, "field 'linXzkh'", LinearLayout.class);
    linXzkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xzcp, "field 'linXzcp' and method 'onClick'");
    target.linXzcp = Utils.castView(view, R.id.lin_xzcp, "field 'linXzcp'", LinearLayout.class);
    linXzcpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zjzh, "field 'linZjzh' and method 'onClick'");
    target.linZjzh = Utils.castView(view, R.id.lin_zjzh, "field 'linZjzh'", LinearLayout.class);
    linZjzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sskc, "field 'linSskc' and method 'onClick'");
    target.linSskc = Utils.castView(view, R.id.lin_sskc, "field 'linSskc'", LinearLayout.class);
    linSskcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // refuts must be a SmartRefreshLayout. Only the reference is stored; this binding attaches no
    // refresh listener to it.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txLogYg = Utils.findRequiredViewAsType(source, R.id.tx_log_yg, "field 'txLogYg'", TextView.class);
    // Each of the five image views from here on is clickable and forwards to the same onClick as
    // the text and layout views above.
    view = Utils.findRequiredView(source, R.id.img_xsbs, "field 'imgXsbs' and method 'onClick'");
    target.imgXsbs = Utils.castView(view, R.id.img_xsbs, "field 'imgXsbs'", ImageView.class);
    imgXsbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jyze, "field 'imgJyze' and method 'onClick'");
    target.imgJyze = Utils.castView(view, R.id.img_jyze, "field 'imgJyze'", ImageView.class);
    imgJyzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzzk, "field 'imgXzzk' and method 'onClick'");
    target.imgXzzk = Utils.castView(view, R.id.img_xzzk, "field 'imgXzzk'", ImageView.class);
    imgXzzkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yysr, "field 'imgYysr' and method 'onClick'");
    target.imgYysr = Utils.castView(view, R.id.img_yysr, "field 'imgYysr'", ImageView.class);
    imgYysrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kdjj, "field 'imgKdjj' and method 'onClick'");
    target.imgKdjj = Utils.castView(view, R.id.img_kdjj, "field 'imgKdjj'", ImageView.class);
    imgKdjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding in the constructor. If any earlier required lookup threw, this point is never
    // reached and the fragment is left partly bound.
    view = Utils.findRequiredView(source, R.id.tx_qkxq, "field 'txQkxq' and method 'onClick'");
    target.txQkxq = Utils.castView(view, R.id.tx_qkxq, "field 'txQkxq'", TextView.class);
    txQkxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target into a local and nulls the field before clearing anything else. A repeated call
   * then finds null and throws IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the fragment, thirty-three in all, so the
    // fragment no longer holds views of the discarded layout.
    target.txTitle = null;
    target.txXsbs = null;
    target.txJyze = null;
    target.txXzzk = null;
    target.txYysr = null;
    target.txCzsr = null;
    target.txKdjj = null;
    target.txLsdzje = null;
    target.txLsdz = null;
    target.txJrsr = null;
    target.txKxd = null;
    target.linXzhy = null;
    target.linCkgl = null;
    target.linKqgl = null;
    target.linJcsp = null;
    target.linJfcj = null;
    target.linHycz = null;
    target.txPfZk = null;
    target.txPfKhdz = null;
    target.txFpJrxs = null;
    target.txPfKxd = null;
    target.linXzkh = null;
    target.linXzcp = null;
    target.linZjzh = null;
    target.linSskc = null;
    target.refuts = null;
    target.txLogYg = null;
    target.imgXsbs = null;
    target.imgJyze = null;
    target.imgXzzk = null;
    target.imgYysr = null;
    target.imgKdjj = null;
    target.txQkxq = null;

    // For each clickable view, removes the listener and then drops the binding's own reference.
    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // fragment reachable through this binding.
    txLsdzView.setOnClickListener(null);
    txLsdzView = null;
    txKxdView.setOnClickListener(null);
    txKxdView = null;
    linXzhyView.setOnClickListener(null);
    linXzhyView = null;
    linCkglView.setOnClickListener(null);
    linCkglView = null;
    linKqglView.setOnClickListener(null);
    linKqglView = null;
    linJcspView.setOnClickListener(null);
    linJcspView = null;
    linJfcjView.setOnClickListener(null);
    linJfcjView = null;
    linHyczView.setOnClickListener(null);
    linHyczView = null;
    txPfKhdzView.setOnClickListener(null);
    txPfKhdzView = null;
    txPfKxdView.setOnClickListener(null);
    txPfKxdView = null;
    linXzkhView.setOnClickListener(null);
    linXzkhView = null;
    linXzcpView.setOnClickListener(null);
    linXzcpView = null;
    linZjzhView.setOnClickListener(null);
    linZjzhView = null;
    linSskcView.setOnClickListener(null);
    linSskcView = null;
    imgXsbsView.setOnClickListener(null);
    imgXsbsView = null;
    imgJyzeView.setOnClickListener(null);
    imgJyzeView = null;
    imgXzzkView.setOnClickListener(null);
    imgXzzkView = null;
    imgYysrView.setOnClickListener(null);
    imgYysrView = null;
    imgKdjjView.setOnClickListener(null);
    imgKdjjView = null;
    // Last of the twenty clickable views. After this, the binding holds neither the fragment nor
    // any view.
    txQkxqView.setOnClickListener(null);
    txQkxqView = null;
  }
}
