/*
 * Binds CreateOrderActivity's order form to its layout: area, date, type and contact text views,
 * weight, volume, name, price and remark inputs, two checkboxes, two buttons and a deposit label.
 * Every tappable view is routed to the activity's single click method, which has to tell them
 * apart by view id. A view that is both a field and a click target is found once and used for
 * both. unbind clears each bound field and detaches each listener, and it may run only once per
 * instance.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, and that null marks the
   * bindings as cleared.
   */
  private CreateOrderActivity target;

  /**
   * Each view-prefixed field keeps one view that got a click listener, so that unbind can detach
   * it later. The activity never sees these fields.
   */
  private View view2131230899;

  private View view2131230861;

  private View view2131231408;

  private View view2131231498;

  private View view2131230755;

  private View view2131230857;

  private View view2131230906;

  private View view2131230854;

  private View view2131230872;

  private View view2131230885;

  private View view2131230851;

  private View view2131231434;

  private View view2131230866;

  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist under source with a compatible type. Otherwise Utils throws at that line,
   * the later bindings never happen, and the fields assigned before it stay set.
   */
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    // A scratch variable that holds each click target between its lookup and the setting of its
    // listener.
    View view;
    // The description names both the field and the method, so an error about a missing id shows
    // every binding that depends on this view.
    view = Utils.findRequiredView(source, R.id.create_order_starting_area, "field 'tvStartingArea' and method 'click'");
    // castView only casts the view that was already found, which avoids a second lookup of the
    // same id. It throws if the view is not a TextView.
    target.tvStartingArea = Utils.castView(view, R.id.create_order_starting_area, "field 'tvStartingArea'", TextView.class);
    view2131230899 = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread, across all such listeners. A fast double tap therefore
    // calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The car-type text has no listener of its own. Taps for car type come from the separate
    // create_order_car_type_rellay view, which is bound further down.
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.create_order_car_type, "field 'tvCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_order_ending_area, "field 'tvEndingArea' and method 'click'");
    target.tvEndingArea = Utils.castView(view, R.id.create_order_ending_area, "field 'tvEndingArea'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These inputs are bound as EditText, so the layout must put an EditText or a subclass at each
    // of these ids.
    target.etCargoWeight = Utils.findRequiredViewAsType(source, R.id.create_order_cargo_weight, "field 'etCargoWeight'", EditText.class);
    target.etCargoCube = Utils.findRequiredViewAsType(source, R.id.create_order_cargo_cube, "field 'etCargoCube'", EditText.class);
    target.etCargoName = Utils.findRequiredViewAsType(source, R.id.create_order_cargo_name, "field 'etCargoName'", EditText.class);
    target.etOrderPrice = Utils.findRequiredViewAsType(source, R.id.create_order_price, "field 'etOrderPrice'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.create_order_remark, "field 'etRemark'", EditText.class);
    target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.create_order_cargo_type, "field 'tvCargoType'", TextView.class);
    target.tvCargoDate = Utils.findRequiredViewAsType(source, R.id.create_order_cargo_date, "field 'tvCargoDate'", TextView.class);
    target.tvUnloadDate = Utils.findRequiredViewAsType(source, R.id.create_order_unload_date, "field 'tvUnloadDate'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.create_order_load_type, "field 'tvLoadType'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.create_order_payment_method, "field 'tvPaymentMethod'", TextView.class);
    // The contact fields are typed as TextView, so an EditText in the layout still binds, because
    // EditText extends TextView.
    target.etcontactName = Utils.findRequiredViewAsType(source, R.id.create_order_load_name, "field 'etcontactName'", TextView.class);
    target.etcontactPhone = Utils.findRequiredViewAsType(source, R.id.create_order_load_phone, "field 'etcontactPhone'", TextView.class);
    target.etreceiveName = Utils.findRequiredViewAsType(source, R.id.create_order_unload_name, "field 'etreceiveName'", TextView.class);
    target.etreceivePhone = Utils.findRequiredViewAsType(source, R.id.create_order_unload_phone, "field 'etreceivePhone'", TextView.class);
    // tvOwnerDetail is bound to the create_order_starting_address id. The field name and the id
    // name differ, so search by id when you change either side.
    target.tvOwnerDetail = Utils.findRequiredViewAsType(source, R.id.create_order_starting_address, "field 'tvOwnerDetail'", TextView.class);
    target.tvReceiverDetail = Utils.findRequiredViewAsType(source, R.id.create_order_receiver_detail, "field 'tvReceiverDetail'", TextView.class);
    target.tvIsDengerous = Utils.findRequiredViewAsType(source, R.id.create_order_is_dengerous, "field 'tvIsDengerous'", TextView.class);
    // Neither checkbox gets a listener here, so nothing in this class reacts when one is toggled.
    target.cbRefresh = Utils.findRequiredViewAsType(source, R.id.create_order_refresh_checkbox, "field 'cbRefresh'", CheckBox.class);
    target.cbSaveRoute = Utils.findRequiredViewAsType(source, R.id.create_order_save_route, "field 'cbSaveRoute'", CheckBox.class);
    // The search-driver and skip buttons use the same find, cast, keep and listen sequence as the
    // two area fields above.
    view = Utils.findRequiredView(source, R.id.search_driver_btn, "field 'btnDriver' and method 'click'");
    target.btnDriver = Utils.castView(view, R.id.search_driver_btn, "field 'btnDriver'", TextView.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'btnSkip' and method 'click'");
    target.btnSkip = Utils.castView(view, R.id.skip_btn, "field 'btnSkip'", TextView.class);
    view2131231498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.depositText = Utils.findRequiredViewAsType(source, R.id.create_order_deposit, "field 'depositText'", TextView.class);
    // From here on the targets are method-only bindings. Each has no activity field, only a kept
    // view and a listener that calls click.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_cargo_type_rellay, "method 'click'");
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_cargo_date_rellay, "method 'click'");
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_unload_date_rellay, "method 'click'");
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_load_type_rellay, "method 'click'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_payment_method_rellay, "method 'click'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_car_type_rellay, "method 'click'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_commonly_btn, "method 'click'");
    view2131231434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_is_dengerous_rellay, "method 'click'");
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the method clear this.target before nulling the fields, so
    // a repeated call throws at the check.
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the released layout.
    target.tvStartingArea = null;
    target.tvCarType = null;
    target.tvEndingArea = null;
    target.etCargoWeight = null;
    target.etCargoCube = null;
    target.etCargoName = null;
    target.etOrderPrice = null;
    target.etRemark = null;
    target.tvCargoType = null;
    target.tvCargoDate = null;
    target.tvUnloadDate = null;
    target.tvLoadType = null;
    target.tvPaymentMethod = null;
    target.etcontactName = null;
    target.etcontactPhone = null;
    target.etreceiveName = null;
    target.etreceivePhone = null;
    target.tvOwnerDetail = null;
    target.tvReceiverDetail = null;
    target.tvIsDengerous = null;
    target.cbRefresh = null;
    target.cbSaveRoute = null;
    target.btnDriver = null;
    target.btnSkip = null;
    target.depositText = null;

    // Each anonymous listener captures target. The listener is removed before the view reference
    // is dropped, so the views no longer keep the activity reachable.
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
  }
}
