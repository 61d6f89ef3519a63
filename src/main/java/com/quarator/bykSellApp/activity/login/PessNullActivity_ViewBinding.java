/*
 * Binds the views of PessNullActivity's layout to its fields and routes their clicks. The
 * constructor looks up each id inside source, which defaults to the window's decor view. It casts
 * each view, stores it on target and, for six text views, keeps a private reference and attaches a
 * debouncing listener that calls target.onClick with the clicked view. log_inys is bound as a
 * field only, with no listener. unbind reverses this: it nulls the target fields, detaches the
 * listeners and drops the private references, so target must not use those fields afterwards.
 */
package com.quarator.bykSellApp.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class PessNullActivity_ViewBinding implements Unbinder {
  private PessNullActivity target;

  /**
   * Private references to the clickable views, kept only so unbind can still reach them to detach
   * their listeners after target's fields have been cleared.
   */
  private View txNeirongView;
  private View txYhxyView;
  private View txYsbhxy1View;
  private View txYsbhxy2View;
  private View txTuichuView;
  private View txTongyiView;

  public PessNullActivity_ViewBinding(PessNullActivity target) {
    // Uses the activity's decor view as the search root, so each id may sit anywhere in the
    // window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PessNullActivity_ViewBinding(final PessNullActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, with the description string in
    // its message. A layout that lacks any of these ids therefore fails at bind time rather than
    // later on a null field.
    view = Utils.findRequiredView(source, R.id.tx_neirong, "field 'txNeirong' and method 'onClick'");
    target.txNeirong = Utils.castView(view, R.id.tx_neirong, "field 'txNeirong'", TextView.class);
    txNeirongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, which has to tell the views apart by their
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_yhxy, "field 'txYhxy' and method 'onClick'");
    target.txYhxy = Utils.castView(view, R.id.tx_yhxy, "field 'txYhxy'", TextView.class);
    txYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ysbhxy1, "field 'txYsbhxy1' and method 'onClick'");
    target.txYsbhxy1 = Utils.castView(view, R.id.tx_ysbhxy1, "field 'txYsbhxy1'", TextView.class);
    txYsbhxy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ysbhxy2, "field 'txYsbhxy2' and method 'onClick'");
    target.txYsbhxy2 = Utils.castView(view, R.id.tx_ysbhxy2, "field 'txYsbhxy2'", TextView.class);
    txYsbhxy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tuichu, "field 'txTuichu' and method 'onClick'");
    target.txTuichu = Utils.castView(view, R.id.tx_tuichu, "field 'txTuichu'", TextView.class);
    txTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tongyi, "field 'txTongyi' and method 'onClick'");
    target.txTongyi = Utils.castView(view, R.id.tx_tongyi, "field 'txTongyi'", TextView.class);
    txTongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.log_inys = Utils.findRequiredViewAsType(source, R.id.log_inys, "field 'log_inys'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PessNullActivity target = this.target;
    // Clearing this.target first makes unbind one-shot: a second call finds null and throws
    // instead of calling into views whose references were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txNeirong = null;
    target.txYhxy = null;
    target.txYsbhxy1 = null;
    target.txYsbhxy2 = null;
    target.txTuichu = null;
    target.txTongyi = null;
    target.log_inys = null;

    txNeirongView.setOnClickListener(null);
    txNeirongView = null;
    txYhxyView.setOnClickListener(null);
    txYhxyView = null;
    txYsbhxy1View.setOnClickListener(null);
    txYsbhxy1View = null;
    txYsbhxy2View.setOnClickListener(null);
    txYsbhxy2View = null;
    txTuichuView.setOnClickListener(null);
    txTuichuView = null;
    txTongyiView.setOnClickListener(null);
    txTongyiView = null;
  }
}
