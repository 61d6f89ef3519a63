/*
 * Binds the views of an XsTjActivity layout to the activity's fields and wires click handling,
 * then undoes both on unbind. The constructor looks up each id under the given root view, casts it
 * to the field's widget type and stores it on the target. For eighteen clickable views it also
 * keeps the View in a private field and attaches a listener that forwards to target.onClick.
 * unbind() clears the target's fields and those listeners, and may run only once per binding
 * instance.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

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

public class XsTjActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how unbind() detects a second
   * call.
   */
  private XsTjActivity target;

  /**
   * This and the View fields below hold the clickable views themselves, apart from the typed
   * fields on the target, so unbind() can still remove their listeners after the target's fields
   * are cleared.
   */
  private View imgFinishView;

  private View txBcszView;

  private View txKsGjView;

  private View txKssjView;

  private View txJssjView;

  private View txKssd1View;

  private View txJssd1View;

  private View txKssd2View;

  private View txJssd2View;

  private View txKssd3View;

  private View txJssd3View;

  private View txKssd4View;

  private View txJssd4View;

  private View txDycsView;

  private View txCxfwView;

  private View txTjspView;

  private View txAddShopView;

  private View txDqztView;

  /**
   * Uses the window's decor view as root, so every id is searched in the whole activity window;
   * the content view must already be set or the required lookups fail.
   */
  public XsTjActivity_ViewBinding(XsTjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field in the quoted description when
   * the id is absent from source, so a layout missing any of these ids fails here rather than
   * later with a null field.
   */
  public XsTjActivity_ViewBinding(final XsTjActivity target, View source) {
    this.target = target;

    View view;
    // The untyped findRequiredView is used here because the plain View is needed both for the cast
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView throws if the view with this id is not an ImageView, again naming the field.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Every clickable view in this binding gets the same forwarding listener, so target.onClick
    // must tell them apart by view id. The debouncing base drops a click that arrives before the
    // previous click's re-enable post has run, and that flag is shared by all such listeners, so
    // two taps in the same frame produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound through findRequiredViewAsType, like this EditText, get no listener and no kept
    // View field, so unbind() only nulls them on the target.
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_bcsz, "field 'txBcsz' and method 'onClick'");
    target.txBcsz = Utils.castView(view, R.id.tx_bcsz, "field 'txBcsz'", TextView.class);
    txBcszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ks_gj, "field 'txKsGj' and method 'onClick'");
    target.txKsGj = Utils.castView(view, R.id.tx_ks_gj, "field 'txKsGj'", TextView.class);
    txKsGjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four kssd/jssd pairs follow the same lookup, keep and listen pattern; another pair would
    // need its own View field here and matching lines in unbind().
    view = Utils.findRequiredView(source, R.id.tx_kssd1, "field 'txKssd1' and method 'onClick'");
    target.txKssd1 = Utils.castView(view, R.id.tx_kssd1, "field 'txKssd1'", TextView.class);
    txKssd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssd1, "field 'txJssd1' and method 'onClick'");
    target.txJssd1 = Utils.castView(view, R.id.tx_jssd1, "field 'txJssd1'", TextView.class);
    txJssd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssd2, "field 'txKssd2' and method 'onClick'");
    target.txKssd2 = Utils.castView(view, R.id.tx_kssd2, "field 'txKssd2'", TextView.class);
    txKssd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssd2, "field 'txJssd2' and method 'onClick'");
    target.txJssd2 = Utils.castView(view, R.id.tx_jssd2, "field 'txJssd2'", TextView.class);
    txJssd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssd3, "field 'txKssd3' and method 'onClick'");
    target.txKssd3 = Utils.castView(view, R.id.tx_kssd3, "field 'txKssd3'", TextView.class);
    txKssd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssd3, "field 'txJssd3' and method 'onClick'");
    target.txJssd3 = Utils.castView(view, R.id.tx_jssd3, "field 'txJssd3'", TextView.class);
    txJssd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssd4, "field 'txKssd4' and method 'onClick'");
    target.txKssd4 = Utils.castView(view, R.id.tx_kssd4, "field 'txKssd4'", TextView.class);
    txKssd4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssd4, "field 'txJssd4' and method 'onClick'");
    target.txJssd4 = Utils.castView(view, R.id.tx_jssd4, "field 'txJssd4'", TextView.class);
    txJssd4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dycs, "field 'txDycs' and method 'onClick'");
    target.txDycs = Utils.castView(view, R.id.tx_dycs, "field 'txDycs'", TextView.class);
    txDycsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_cxfw, "field 'txCxfw' and method 'onClick'");
    target.txCxfw = Utils.castView(view, R.id.tx_cxfw, "field 'txCxfw'", TextView.class);
    txCxfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
    // The seven ckWeek check boxes and ckVipYx are bound as plain fields with no click wiring
    // here, so toggling them never reaches target.onClick.
    target.ckWeek1 = Utils.findRequiredViewAsType(source, R.id.ck_week1, "field 'ckWeek1'", CheckBox.class);
    target.ckWeek2 = Utils.findRequiredViewAsType(source, R.id.ck_week2, "field 'ckWeek2'", CheckBox.class);
    target.ckWeek3 = Utils.findRequiredViewAsType(source, R.id.ck_week3, "field 'ckWeek3'", CheckBox.class);
    target.ckWeek4 = Utils.findRequiredViewAsType(source, R.id.ck_week4, "field 'ckWeek4'", CheckBox.class);
    target.ckWeek5 = Utils.findRequiredViewAsType(source, R.id.ck_week5, "field 'ckWeek5'", CheckBox.class);
    target.ckWeek6 = Utils.findRequiredViewAsType(source, R.id.ck_week6, "field 'ckWeek6'", CheckBox.class);
    target.ckWeek7 = Utils.findRequiredViewAsType(source, R.id.ck_week7, "field 'ckWeek7'", CheckBox.class);
    target.ckVipYx = Utils.findRequiredViewAsType(source, R.id.ck_vipYx, "field 'ckVipYx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_tjsp, "field 'txTjsp' and method 'onClick'");
    target.txTjsp = Utils.castView(view, R.id.tx_tjsp, "field 'txTjsp'", TextView.class);
    txTjspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txCxjg = Utils.findRequiredViewAsType(source, R.id.tx_cxjg, "field 'txCxjg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_addShop, "field 'txAddShop' and method 'onClick'");
    target.txAddShop = Utils.castView(view, R.id.tx_addShop, "field 'txAddShop'", TextView.class);
    txAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is only bound; this binding sets no adapter or layout manager on it.
    target.rec_cxSpList = Utils.findRequiredViewAsType(source, R.id.rec_cxSpList, "field 'rec_cxSpList'", RecyclerView.class);
    target.txCzsc = Utils.findRequiredViewAsType(source, R.id.tx_czsc, "field 'txCzsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_dqzt, "field 'txDqzt' and method 'onClick'");
    target.txDqzt = Utils.castView(view, R.id.tx_dqzt, "field 'txDqzt'", TextView.class);
    txDqztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linDqzt and txTitle are bound last; lookup order only decides which missing id is reported
    // first.
    target.linDqzt = Utils.findRequiredViewAsType(source, R.id.lin_dqzt, "field 'linDqzt'", LinearLayout.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
  }

  /**
   * Drops references and listeners only; no view state is restored. Must be called at most once
   * for this instance.
   */
  @Override
  public void unbind() {
    XsTjActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, through a local copy, so the rest of the method still reaches the activity
    // while the binding already counts as unbound.
    this.target = null;

    // Nulls all 33 bound fields on the activity, so code that runs on the activity after unbind()
    // sees null views.
    target.imgFinish = null;
    target.txBzxx = null;
    target.txBcsz = null;
    target.txKsGj = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txKssd1 = null;
    target.txJssd1 = null;
    target.txKssd2 = null;
    target.txJssd2 = null;
    target.txKssd3 = null;
    target.txJssd3 = null;
    target.txKssd4 = null;
    target.txJssd4 = null;
    target.txDycs = null;
    target.txCxfw = null;
    target.txXycs = null;
    target.ckWeek1 = null;
    target.ckWeek2 = null;
    target.ckWeek3 = null;
    target.ckWeek4 = null;
    target.ckWeek5 = null;
    target.ckWeek6 = null;
    target.ckWeek7 = null;
    target.ckVipYx = null;
    target.txTjsp = null;
    target.txCxjg = null;
    target.txAddShop = null;
    target.rec_cxSpList = null;
    target.txCzsc = null;
    target.txDqzt = null;
    target.linDqzt = null;
    target.txTitle = null;

    // Listeners are removed through the kept View references, not the target's fields, because
    // those were nulled just above; this stops a late click from calling onClick on an unbound
    // activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txBcszView.setOnClickListener(null);
    txBcszView = null;
    txKsGjView.setOnClickListener(null);
    txKsGjView = null;
    txKssjView.setOnClickListener(null);
    txKssjView = null;
    txJssjView.setOnClickListener(null);
    txJssjView = null;
    txKssd1View.setOnClickListener(null);
    txKssd1View = null;
    txJssd1View.setOnClickListener(null);
    txJssd1View = null;
    txKssd2View.setOnClickListener(null);
    txKssd2View = null;
    txJssd2View.setOnClickListener(null);
    txJssd2View = null;
    txKssd3View.setOnClickListener(null);
    txKssd3View = null;
    txJssd3View.setOnClickListener(null);
    txJssd3View = null;
    txKssd4View.setOnClickListener(null);
    txKssd4View = null;
    txJssd4View.setOnClickListener(null);
    txJssd4View = null;
    txDycsView.setOnClickListener(null);
    txDycsView = null;
    txCxfwView.setOnClickListener(null);
    txCxfwView = null;
    txTjspView.setOnClickListener(null);
    txTjspView = null;
    txAddShopView.setOnClickListener(null);
    txAddShopView = null;
    // Last of the eighteen kept views; each is set to null after its listener is cleared, so this
    // binding holds no view after unbind().
    txDqztView.setOnClickListener(null);
    txDqztView = null;
  }
}
