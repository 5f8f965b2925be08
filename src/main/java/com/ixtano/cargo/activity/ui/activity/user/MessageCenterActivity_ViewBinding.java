package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View view2131297230;

  private View view2131297228;

  private View view2131297229;

  private View view2131296857;

  private View view2131296345;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.orderDot = Utils.findRequiredView(source, R.id.v_dot1, "field 'orderDot'");
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvOrder'", TextView.class);
    target.chargeInDot = Utils.findRequiredView(source, R.id.v_dot2, "field 'chargeInDot'");
    target.tvChargeIn = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvChargeIn'", TextView.class);
    target.notifyDot = Utils.findRequiredView(source, R.id.v_dot3, "field 'notifyDot'");
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvNotify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_message, "method 'btnClicked'");
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chargein_message, "method 'btnClicked'");
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notify_message, "method 'btnClicked'");
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_genius, "method 'btnClicked'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'btnClicked'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDot = null;
    target.tvOrder = null;
    target.chargeInDot = null;
    target.tvChargeIn = null;
    target.notifyDot = null;
    target.tvNotify = null;

    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
