/*
 * Connects UserBuyInsuranceActivity to its layout. The constructor stores ten text views, five
 * edit boxes and one check box on the activity. It then gives the back button, the commit button
 * and six row layouts a listener that passes the tapped view to the activity's single click
 * method. unbind reverses each step and can run only once.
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

public class UserBuyInsuranceActivity_ViewBinding implements Unbinder {
  private UserBuyInsuranceActivity target;

  /**
   * The eight clickable views are kept only so that unbind can clear their listeners, and none of
   * them is stored on the activity.
   */
  private View viewBackBtn;
  private View viewCommitBtn;
  private View viewUserBuyInsuranceTypeRellay;
  private View viewUserBuyInsuranceAngencyRateRellay;
  private View viewUserBuyInsuranceStartingAreaRellay;
  private View viewUserBuyInsuranceFeeRellay;
  private View viewUserBuyInsuranceEndingAreaRellay;
  private View viewUserBuyInsuranceStartDateRellay;

  /**
   * With only the activity given, lookups start at its window's decor view, so every id is
   * searched in the whole layout.
   */
  public UserBuyInsuranceActivity_ViewBinding(UserBuyInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBuyInsuranceActivity_ViewBinding(final UserBuyInsuranceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class, and the quoted text names the field in that message. Binding stops at the first such
    // failure, leaving the later fields unset.
    target.tvInsurerName = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_insurer_name, "field 'tvInsurerName'", TextView.class);
    target.tvInsuranceType = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_type, "field 'tvInsuranceType'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_start_date, "field 'tvStartDate'", TextView.class);
    target.tvInsurerPhone = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_insurer_phone, "field 'tvInsurerPhone'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_fee, "field 'tvFee'", TextView.class);
    target.tvTruckNumber = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_truck_number, "field 'tvTruckNumber'", TextView.class);
    target.tvStartingArea = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_starting_area, "field 'tvStartingArea'", TextView.class);
    target.tvEndingArea = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_ending_area, "field 'tvEndingArea'", TextView.class);
    target.tvAngencyRate = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_angency_rate, "field 'tvAngencyRate'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_user_name, "field 'tvUserName'", TextView.class);
    // The five edit boxes are bound like the text views, and this binding adds no listeners to
    // them.
    target.etCargoQuantity = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_cargo_quantity, "field 'etCargoQuantity'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_price, "field 'etPrice'", EditText.class);
    target.etCargoName = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_cargo_name, "field 'etCargoName'", EditText.class);
    target.etCargoPackage = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_cargo_package, "field 'etCargoPackage'", EditText.class);
    target.etDeductibleAmount = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_deductible_amount, "field 'etDeductibleAmount'", EditText.class);
    // The check box is only stored, and this binding gives it no listener, so a tap on it does not
    // reach click.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.user_buy_insurance_checkbox, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous one has been posted,
    // so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Back and commit are bound the same way as the rows, and only the activity's click decides
    // what each one does.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The six rows with ids ending in _rellay carry no field and exist here only as click targets.
    // Each hands itself to click, so the activity can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.user_buy_insurance_type_rellay, "method 'click'");
    viewUserBuyInsuranceTypeRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_buy_insurance_angency_rate_rellay, "method 'click'");
    viewUserBuyInsuranceAngencyRateRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_buy_insurance_starting_area_rellay, "method 'click'");
    viewUserBuyInsuranceStartingAreaRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_buy_insurance_fee_rellay, "method 'click'");
    viewUserBuyInsuranceFeeRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_buy_insurance_ending_area_rellay, "method 'click'");
    viewUserBuyInsuranceEndingAreaRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_buy_insurance_start_date_rellay, "method 'click'");
    viewUserBuyInsuranceStartDateRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled first, so a second unbind throws here
    // rather than on views that are already cleared.
    UserBuyInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the sixteen fields lets the views be collected even while the activity object lives
    // on.
    target.tvInsurerName = null;
    target.tvInsuranceType = null;
    target.tvStartDate = null;
    target.tvInsurerPhone = null;
    target.tvFee = null;
    target.tvTruckNumber = null;
    target.tvStartingArea = null;
    target.tvEndingArea = null;
    target.tvAngencyRate = null;
    target.tvUserName = null;
    target.etCargoQuantity = null;
    target.etPrice = null;
    target.etCargoName = null;
    target.etCargoPackage = null;
    target.etDeductibleAmount = null;
    target.cbAgree = null;

    // Each listener holds the activity through target, so removing it breaks that link from the
    // view. The saved view references are then dropped too.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
    viewUserBuyInsuranceTypeRellay.setOnClickListener(null);
    viewUserBuyInsuranceTypeRellay = null;
    viewUserBuyInsuranceAngencyRateRellay.setOnClickListener(null);
    viewUserBuyInsuranceAngencyRateRellay = null;
    viewUserBuyInsuranceStartingAreaRellay.setOnClickListener(null);
    viewUserBuyInsuranceStartingAreaRellay = null;
    viewUserBuyInsuranceFeeRellay.setOnClickListener(null);
    viewUserBuyInsuranceFeeRellay = null;
    viewUserBuyInsuranceEndingAreaRellay.setOnClickListener(null);
    viewUserBuyInsuranceEndingAreaRellay = null;
    viewUserBuyInsuranceStartDateRellay.setOnClickListener(null);
    viewUserBuyInsuranceStartDateRellay = null;
  }
}
