/*
 * Builds a freight order from a form and submits it through the presenter. bindView sets defaults,
 * loads the area list from assets, starts one GPS fix and requests the goods-type and load-method
 * option lists. Each picker, dialog or child screen writes its choice into a label and into the
 * shared CreateOrderEntity. requestCreateOrder validates the fields and copies the rest into that
 * entity, then sends it as filtered JSON. The btnType saved before sending decides whether
 * responseCreateOrder opens the offer screen, or confirms the order and opens its details.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CreateOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.CreateOrderPresenter;
import com.ixtano.cargo.activity.ui.activity.bulletin.SelectLocationActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.CreateSelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.SelectCargoTypeDialog;
import com.ixtano.cargo.activity.ui.impl.ICreateOrderActivityView;
import com.ixtano.cargo.activity.ui.impl.ListCallback;
import com.ixtano.cargo.activity.ui.impl.MyCallback;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.DateUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.util.EncodingUtils;

/**
 * 生成运单界面
 */
public class CreateOrderActivity extends BaseActivity implements ICreateOrderActivityView, OnDateSetListener, AMapLocationListener, MyCallBackListener {

    /**
     * requestCreateOrder casts mPresenter to CreateOrderPresenter, so the presenter behind this
     * screen must be of that type or that cast fails.
     */
    @Override
    public BasePresenter getPresenter() {
        return new CreateOrderPresenter();
    }

    @Override
    public void getIntentValue() {
        // getSerializableExtra gives null when the intent has no "order" extra, and bindView then
        // skips the prefill step.
        orderEntity = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // All later picker results, child-screen results and form values are written into this one
        // entity, which requestCreateOrder serializes.
        deliveryOrderEntity = new CreateOrderEntity();

        // The area list is loaded synchronously before location starts, so it is already in place
        // when onLocationChanged matches the GPS district against it.
        getAreaList();
        startLocation();

        // Request codes 10 and 20 route the replies in responseSuccess into goodsType and
        // loadMethod. Until they arrive, those lists are null when the cargo-type or load-type
        // dialog opens.
        CommonUtil.getService().getEnums("goodsType").enqueue(new ListCallback<>(10, this));
        CommonUtil.getService().getEnums("loadMethod").enqueue(new ListCallback<>(20, this));

        // Labels and entity values are set separately here, so the shown text and the value that
        // is sent are not tied together by code.
        tvCargoType.setText("快速消费品");
        tvLoadType.setText("一装一缷");
        tvCarType.setText("不限");
        tvIsDengerous.setText("否");

        deliveryOrderEntity.goodsType = "快速消费品";
        deliveryOrderEntity.loadMethod = "正常装卸";
        // An empty carLength or carShape stands for no restriction, matching the "不限" handling in
        // onActivityResult. The serialize filter drops empty strings, so these two are left out of
        // the JSON.
        deliveryOrderEntity.carLength = "";
        deliveryOrderEntity.carShape = "";
        // 0 means not dangerous, matching the "否" label. showIsDengerousTypeDialog sets 1 only for
        // "是".
        deliveryOrderEntity.isDangerous = 0;
        // Sender name and phone default to the logged-in user stored in UserSp. requestCreateOrder
        // reads them back from these views.
        etcontactName.setText(UserSp.sharedInstance().NiceName);
        etcontactPhone.setText(UserSp.sharedInstance().UserPhone);

        // Prefill runs after the defaults above, so a prefilled order keeps its own values.
        if (orderEntity != null) {
            initResetOrderData();
        }
    }

    /**
     * Copies a saved order into the entity through resetOrder, then mirrors its fields onto the
     * views. Called from bindView for an intent order and from onActivityResult for a chosen
     * common route.
     */
    private void initResetOrderData() {
        deliveryOrderEntity.resetOrder(orderEntity);
        tvStartingArea.setText(orderEntity.startArea.fullAddress);
        tvEndingArea.setText(orderEntity.endArea.fullAddress);
        tvCargoType.setText(orderEntity.goodsType);
        String areaStr = "";

        // Builds the car label from shape then length. A missing shape with length "9.6米" gives
        // "不限9.6米", and shape "厢式" with no length gives "厢式   不限".
        if (StringUtil.isNullOrEmpty(orderEntity.carShape)) {
            areaStr = areaStr + "" + "不限";
        } else {
            areaStr = areaStr + orderEntity.carShape;
        }

        if (StringUtil.isNullOrEmpty(orderEntity.carLength)) {
            areaStr = areaStr + "   " + "不限";
        } else {
            areaStr = areaStr + orderEntity.carLength;
        }
        tvCarType.setText(areaStr);

        // Codes "0", "1" and "2" each map to one label. Any other code leaves the payment label
        // showing its previous text.
        if (orderEntity.paymentMethod.equals("0")) {
            tvPaymentMethod.setText("回单");
        }

        if (orderEntity.paymentMethod.equals("1")) {
            tvPaymentMethod.setText("预付+回单");
        }

        if (orderEntity.paymentMethod.equals("2")) {
            tvPaymentMethod.setText("预付+到付+回单");
        }

        tvLoadType.setText(orderEntity.loadMethod);
        if (orderEntity.isDangerous == 1) {
            tvIsDengerous.setText("是");
        } else {
            tvIsDengerous.setText("否");
        }

        // Appending "" turns the numeric volume and weight into text for the edit fields.
        etCargoCube.setText(orderEntity.volume + "");
        etCargoName.setText(orderEntity.goodsName);
        etCargoWeight.setText(orderEntity.weight + "");
        etRemark.setText(orderEntity.remark);
        etOrderPrice.setText(orderEntity.price);

        etcontactName.setText(orderEntity.contactName);
        etcontactPhone.setText(orderEntity.contactPhone);
        etreceiveName.setText(orderEntity.receiveName);
        etreceivePhone.setText(orderEntity.receivePhone);
        tvOwnerDetail.setText(orderEntity.startAddress);
        tvReceiverDetail.setText(orderEntity.endAddress);

        // The checkboxes are only ever switched on here. A saved order with 0 leaves a box the
        // user already checked still checked.
        if (orderEntity.isRefresh == 1) {
            cbRefresh.setChecked(true);
        }

        if (orderEntity.isCommonly == 1) {
            cbSaveRoute.setChecked(true);
        }
    }

    /**
     * Requests a single high-accuracy fix. Because this activity is the listener, the result
     * arrives in onLocationChanged.
     */
    public void startLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_create_order;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 is AMap's success case. Any other code is only logged, and the
            // start area stays unset.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                gpsAreaName = aMapLocation.getDistrict();
                // The GPS district is matched against the area list from assets; no match, or a
                // start area already set, leaves the start area as it is.
                AreaTreeEntity entity = CommonUtil.selectGpsArea(gpsAreaName, areaList);
                if (entity != null && StringUtil.isNullOrEmpty(deliveryOrderEntity.startArea)) {
                    tvStartingArea.setText(entity.fullAddress);
                    // The numeric area code is stored as text in startArea. This also makes later
                    // fixes skip the auto-fill, because startArea is no longer empty.
                    deliveryOrderEntity.startArea = entity.areaCode + "";
                }
            } else {
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Request codes used for child screens: 200 car type, 300 start area, 400 end area, 800 common
     * route. onActivityResult dispatches on the same numbers.
     */
    @OnClick({R.id.back_btn, R.id.create_order_car_type_rellay, R.id.create_order_cargo_date_rellay,
            R.id.create_order_cargo_type_rellay, R.id.create_order_ending_area, R.id.create_order_is_dengerous_rellay,
            R.id.create_order_load_type_rellay, R.id.create_order_payment_method_rellay,
            R.id.create_order_starting_area, R.id.create_order_unload_date_rellay, R.id.search_driver_btn, R.id.select_commonly_btn
            , R.id.skip_btn
    })
    public void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.create_order_car_type_rellay:
                intent = getIntent(CreateSelectCarTypeActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.create_order_cargo_date_rellay:
                showSelectTimeDialog(0);
                break;
            case R.id.create_order_cargo_type_rellay:
                showCargoTypeDialog();
                break;
            case R.id.create_order_ending_area:
                intent = getIntent(SelectLocationActivity.class);
                // Type 1 marks the destination picker, and type 0 the origin picker below. The
                // coordinates already stored in the entity are passed along with it.
                intent.putExtra("type", 1);
                intent.putExtra("latitude", deliveryOrderEntity.endLatitude);
                intent.putExtra("longitude", deliveryOrderEntity.endLongitude);
                startActivityForResult(intent, 400);
                break;
            case R.id.create_order_is_dengerous_rellay:
                showIsDengerousTypeDialog();
                break;
            case R.id.create_order_load_type_rellay:
                showLoadTypeDialog();
                break;
            case R.id.create_order_payment_method_rellay:
                showPaymentMethodDialog();
                break;
            case R.id.create_order_starting_area:
                intent = getIntent(SelectLocationActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("latitude", deliveryOrderEntity.startLatitude);
                intent.putExtra("longitude", deliveryOrderEntity.startLongitude);
                startActivityForResult(intent, 300);
                break;
            case R.id.create_order_unload_date_rellay:
                showSelectTimeDialog(1);
                break;
            case R.id.search_driver_btn:
                // btnType 0 (find a truck) leads to SendOfferActivity after creation. btnType 1
                // (skip) confirms the order and opens its details.
                requestCreateOrder(0);
                break;
            case R.id.skip_btn:
                requestCreateOrder(1);
                break;
            case R.id.select_commonly_btn:
                intent = getIntent(SelectCommenlyOrderActivity.class);
                startActivityForResult(intent, 800);
                break;
        }
    }

    /**
     * Reads the whole address asset into a buffer sized by available(), decodes it as UTF-8 and
     * parses it as a JSON list of AreaTreeEntity. Any exception is only printed, leaving areaList
     * as it was, which is null on first load.
     */
    private void getAreaList() {
        InputStream is = null;
        try {
            is = getResources().getAssets().open("address.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            //注意：在文件操作完后释放。
            String res = EncodingUtils.getString(buffer, "UTF-8");
            areaList = JSON.parseObject(res, new TypeReference<List<AreaTreeEntity>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    // An error while closing the stream is ignored, because the list has already
                    // been parsed or the load has already failed.
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private void showCargoTypeDialog() {
        // The same dialog class serves all four pickers. Each passes its own option list (null
        // when none) and a mode number from 1 to 4.
        SelectCargoTypeDialog selectCargoTypeDialog = new SelectCargoTypeDialog(mActivity, goodsType, 1);
        selectCargoTypeDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                SelectCargoTypeDialog dialog1 = (SelectCargoTypeDialog) dialog;
                String txt = dialog1.getCargoType();
                deliveryOrderEntity.goodsType = txt;
                tvCargoType.setText(txt);
                // cancel closes the dialog after the choice has been copied into both the entity
                // and the label.
                dialog.cancel();
            }
        });
        selectCargoTypeDialog.show();
    }

    private void showPaymentMethodDialog() {
        SelectCargoTypeDialog selectCargoTypeDialog = new SelectCargoTypeDialog(mActivity, null, 2);
        selectCargoTypeDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                SelectCargoTypeDialog dialog1 = (SelectCargoTypeDialog) dialog;
                String txt = dialog1.getCargoType();
                tvPaymentMethod.setText(txt);
                // The label always shows the picked text, but only three texts set a code: "到付"
                // gives "1", "预付+回单付" gives "4" and "预付+到付+回单付" gives "6". Any other text keeps
                // the previous paymentMethod.
                if (txt.equals("到付")) {
                    deliveryOrderEntity.paymentMethod = "1";
                }
                if (txt.equals("预付+回单付")) {
                    deliveryOrderEntity.paymentMethod = "4";
                }
                if (txt.equals("预付+到付+回单付")) {
                    deliveryOrderEntity.paymentMethod = "6";
                }
                dialog.cancel();
            }
        });
        selectCargoTypeDialog.show();
    }

    private void showLoadTypeDialog() {
        SelectCargoTypeDialog selectCargoTypeDialog = new SelectCargoTypeDialog(mActivity, loadMethod, 3);
        selectCargoTypeDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                SelectCargoTypeDialog dialog1 = (SelectCargoTypeDialog) dialog;
                String txt = dialog1.getCargoType();
                deliveryOrderEntity.loadMethod = txt;
                tvLoadType.setText(txt);
                dialog.cancel();
            }
        });
        selectCargoTypeDialog.show();
    }

    private void showIsDengerousTypeDialog() {
        SelectCargoTypeDialog selectCargoTypeDialog = new SelectCargoTypeDialog(mActivity, null, 4);
        selectCargoTypeDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                SelectCargoTypeDialog dialog1 = (SelectCargoTypeDialog) dialog;
                String txt = dialog1.getCargoType();
                // Only the exact text "是" marks the cargo dangerous. Every other choice stores 0.
                if (txt.equals("是")) {
                    deliveryOrderEntity.isDangerous = 1;
                } else {
                    deliveryOrderEntity.isDangerous = 0;
                }
                tvIsDengerous.setText(txt);
                dialog.cancel();
            }
        });
        selectCargoTypeDialog.show();
    }

    /**
     * 日期选择框
     *
     * @param dateType 0 装货日期，1 卸货日期
     */
    public void showSelectTimeDialog(int dateType) {
        // The dialog is built once and then reused. Its range runs from the time of that first
        // build to 365 days ahead, as given by DateUtil.getBeforeAfterDate.
        if (timePickerDialog == null) {
            builder.setCallBack(this)
                    .setType(Type.ALL)
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis())
                    .setMaxMillseconds(DateUtil.getBeforeAfterDate(new Date(), 365).getTime())
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.blue_19))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                    .setThemeColor(getResources().getColor(R.color.blue_19));

            timePickerDialog = builder.build();
        }

        builder.setTitleStringId(dateType == 0 ? "选择装货日期" : "选择卸货日期");
        // The fragment tag carries dateType ("0" or "1"), so onDateSet can tell which date was
        // picked from the dialog's tag.
        timePickerDialog.show(getSupportFragmentManager(), String.valueOf(dateType));
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millSeconds) {
        // Tag "1" sets the unload time. Every other tag sets the load time. The entity keeps the
        // value to the second, while the label drops minutes and seconds.
        if (timePickerDialog.getTag().equals("1")) {
            deliveryOrderEntity.unloadTime = DateUtil.toPattern(new Date(millSeconds), "yyyy-MM-dd HH:mm:ss");
            tvUnloadDate.setText(DateUtil.toPattern(new Date(millSeconds), "yyyy-MM-dd HH"));
        } else {
            deliveryOrderEntity.loadTime = DateUtil.toPattern(new Date(millSeconds), "yyyy-MM-dd HH:mm:ss");
            tvCargoDate.setText(DateUtil.toPattern(new Date(millSeconds), "yyyy-MM-dd HH"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the offer screen. When it returns RESULT_OK, this form closes too.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                CarLengthEntity lengthEntity = (CarLengthEntity) data.getSerializableExtra("length");
                // "不限" becomes an empty string in the entity. Type "不限" with length "9.6米" stores
                // carShape "" and carLength "9.6米", and shows "不限 9.6米". Only when both are "不限"
                // does the label read just "不限".
                if (lengthEntity.fieldName.equals("不限")) {
                    deliveryOrderEntity.carLength = "";
                } else {
                    deliveryOrderEntity.carLength = lengthEntity.fieldName;
                }
                CarTypeEntity typeEntity = (CarTypeEntity) data.getSerializableExtra("type");
                if (typeEntity.fieldName.equals("不限")) {
                    deliveryOrderEntity.carShape = "";
                } else {
                    deliveryOrderEntity.carShape = typeEntity.fieldName;
                }
                if (typeEntity.fieldName.equals("不限") && lengthEntity.fieldName.equals("不限")) {
                    tvCarType.setText("不限");
                } else {
                    tvCarType.setText(typeEntity.fieldName + " " + lengthEntity.fieldName);
                }
            }
        } else if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                // The chosen origin fills the area label, the detail address label, the
                // coordinates and the area code. requestCreateOrder later copies the detail label
                // into startAddress.
                AreaTreeEntity area = (AreaTreeEntity) data.getSerializableExtra("area");
                tvStartingArea.setText(area.fullAddress);
                tvOwnerDetail.setText(area.address);
                deliveryOrderEntity.startLatitude = area.latitude;
                deliveryOrderEntity.startLongitude = area.longitude;
                deliveryOrderEntity.startArea = area.areaCode + "";
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                AreaTreeEntity area = (AreaTreeEntity) data.getSerializableExtra("area");
                tvEndingArea.setText(area.fullAddress);
                tvReceiverDetail.setText(area.address);
                deliveryOrderEntity.endLatitude = area.latitude;
                deliveryOrderEntity.endLongitude = area.longitude;
                deliveryOrderEntity.endArea = area.areaCode + "";
            }
        } else if (requestCode == 500) {

        } else if (requestCode == 600) {
            // These contact values only reach the entity. requestCreateOrder overwrites
            // contactName, contactPhone and startAddress from the on-screen fields before sending.
            if (resultCode == RESULT_OK) {
                deliveryOrderEntity.contactName = data.getStringExtra("name");
                deliveryOrderEntity.contactPhone = data.getStringExtra("phone");
                deliveryOrderEntity.startAddress = data.getStringExtra("address");
            }
        } else if (requestCode == 700) {
            if (resultCode == RESULT_OK) {
                deliveryOrderEntity.receiveName = data.getStringExtra("name");
                deliveryOrderEntity.receivePhone = data.getStringExtra("phone");
                deliveryOrderEntity.endAddress = data.getStringExtra("address");
            }
        } else if (requestCode == 800) {
            if (resultCode == RESULT_OK) {
                // The picked route replaces orderEntity and runs the same prefill as an intent
                // order, overwriting what the user had entered.
                orderEntity = (DeliveryOrderEntity) data.getSerializableExtra("commenlyOrder");
                initResetOrderData();
            }
        }
    }

    /**
     * Checks run in a fixed order: deposit number, origin, destination, sender name, sender phone
     * and its format, weight or volume, description, cargo type, load date. The first failure
     * shows a toast and returns without sending.
     */
    private void requestCreateOrder(int btnType) {
        String startingAreat = tvStartingArea.getText().toString();
        String cargoDate = tvCargoDate.getText().toString();
        String cargoType = tvCargoType.getText().toString();
        // Car type, load method and payment are not checked here. Their values already sit in the
        // entity, set by their pickers or by the defaults.
        tvCarType.getText().toString();
        String endingArea = tvEndingArea.getText().toString();
        tvLoadType.getText().toString();
        tvPaymentMethod.getText().toString();
        String cargoCube = etCargoCube.getText().toString();
        String cargoName = etCargoName.getText().toString();
        String cargoWeight = etCargoWeight.getText().toString();
        String orderPrice = etOrderPrice.getText().toString();
        String remark = etRemark.getText().toString();
        String startingDetail = tvOwnerDetail.getText().toString();
        String endingDetail = tvReceiverDetail.getText().toString();
        String contactName = etcontactName.getText().toString();
        String contactPhone = etcontactPhone.getText().toString();
        // Receiver name and phone are read from the receiver fields.
        String receiveName = etreceiveName.getText().toString();
        String receivePhone = etreceivePhone.getText().toString();
        // An empty deposit field sends 0.0.
        Double depositValue = 0.0d;
        String depositStr = depositText.getText().toString();
        // A number field that holds no number, such as a lone ".", stops the order with a toast.
        try {
            if (!depositStr.isEmpty()) {
                depositValue = Double.valueOf(depositStr);
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请填写正确的数字");
            return;
        }
        if (StringUtil.isNullOrEmpty(startingAreat)) {
            ToastUtil.showToast("请设置出发地");
            return;
        }
        if (StringUtil.isNullOrEmpty(endingArea)) {
            ToastUtil.showToast("请设置目的地");
            return;
        }
        if (StringUtil.isNullOrEmpty(contactName)) {
            ToastUtil.showToast("请填写联系人姓名");
            return;
        }
        if (StringUtil.isNullOrEmpty(contactPhone)) {
            ToastUtil.showToast("请填写联系人电话");
            return;
        }
        if (!StringUtil.isPhoneStr(contactPhone)) {
            ToastUtil.showToast("请填写正确的联系人电话");
            return;
        }
        // Either weight or volume is enough. The empty one is sent as 0 further down.
        if (StringUtil.isNullOrEmpty(cargoWeight) && StringUtil.isNullOrEmpty(cargoCube)) {
            ToastUtil.showToast("请设置货物重量或体积");
            return;
        }

        if (StringUtil.isNullOrEmpty(cargoName)) {
            ToastUtil.showToast("请填写货物描述");
            return;
        }

        if (StringUtil.isNullOrEmpty(cargoType)) {
            ToastUtil.showToast("请设置货物类型");
            return;
        }

        // A missing load date also opens the date picker, so the user can fill it at once. The
        // unload date is optional.
        if (StringUtil.isNullOrEmpty(cargoDate)) {
            showSelectTimeDialog(0);
            ToastUtil.showToast("请设置发车时间");
            return;
        }

        // These copies happen only after every check has passed. A number error below returns
        // after they have already been written into the entity.
        deliveryOrderEntity.startAddress = startingDetail;
        deliveryOrderEntity.endAddress = endingDetail;

        deliveryOrderEntity.contactName = contactName;
        deliveryOrderEntity.contactPhone = contactPhone;
        deliveryOrderEntity.receivePhone = receivePhone;
        deliveryOrderEntity.receiveName = receiveName;
        deliveryOrderEntity.goodsName = cargoName;
        deliveryOrderEntity.remark = remark;
        deliveryOrderEntity.orderFormType = 0;
        deliveryOrderEntity.deposit = depositValue;

        try {
            // An empty price or "面议" sends 0.0, and "1200" sends 1200.0. Text such as "12a"
            // throws, shows the toast and stops the request.
            if (!orderPrice.equals("") && !orderPrice.equals("面议")) {
                deliveryOrderEntity.price = Double.parseDouble(orderPrice);
            } else {
                deliveryOrderEntity.price = 0.0d;
            }

            // Empty volume or weight is sent as 0.
            if (!StringUtil.isNullOrEmpty(cargoCube)) {
                deliveryOrderEntity.volume = Double.parseDouble(cargoCube);
            } else {
                deliveryOrderEntity.volume = 0.0d;
            }

            if (!StringUtil.isNullOrEmpty(cargoWeight)) {
                deliveryOrderEntity.weight = Double.parseDouble(cargoWeight);
            } else {
                deliveryOrderEntity.weight = 0.0d;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请填写正确的数字");
            return;
        }

        // Checked boxes become 1 and unchecked boxes 0, the same codes initResetOrderData reads.
        deliveryOrderEntity.isCommonly = cbSaveRoute.isChecked() ? 1 : 0;
        deliveryOrderEntity.isRefresh = cbRefresh.isChecked() ? 1 : 0;

        // The loading dialog is hidden in responseCreateOrder for btnType 0, and otherwise in
        // responseSuccess or responseFail.
        showLoadingDialog();

        // Saved so that responseCreateOrder, which runs after the presenter replies, knows which
        // button started the request.
        this.btnType = btnType;

        ((CreateOrderPresenter) mPresenter).createOrder(JSON.toJSONString(deliveryOrderEntity, filter));
    }

    /**
     * 0 for the find-truck button, 1 for the skip button.
     */
    private int btnType = 0;

    @Override
    public void responseCreateOrder(DeliveryOrderEntity order) {
        // A null order does nothing here, and the loading dialog is left for responseFail to hide.
        if (order != null) {
            if (btnType == 1) {
                // Kept for responseSuccess code 100, which needs the id and type to open the
                // details screen. The confirm body is built by hand as
                // {"orderFormId":"<id>","status":0}.
                this.order = order;
                CommonUtil.getService().orderConfirm("{\"orderFormId\":\"" + order.id + "\",\"status\":" + 0 + "}").enqueue(new MyCallback(100, this, String.class));
            } else {
                hideLoadingDialog();
                // Opened for a result with code 100, so that a RESULT_OK from the offer screen
                // also finishes this form.
                Intent intent = getIntent(SendOfferActivity.class);
                intent.putExtra("order", order);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 100);
            }
            // Posted for both buttons once creation has succeeded, before confirmation or offers.
            EventBus.getDefault().post("publish_goods_success");
        }
    }

    @Override
    public void responseSuccess(int requestCode, ResponseEntity entity) {
        // Hidden for every success code, including the two option-list replies, which have no
        // loading dialog of their own.
        hideLoadingDialog();

        if (requestCode == 10) {
            // Only each entry's fieldName is kept. A null results leaves the previous list, or
            // null, in place.
            List<CarTypeEntity> list = (List<CarTypeEntity>) entity.results;
            if (list != null) {
                goodsType = new ArrayList<>();
                for (CarTypeEntity typeEntity : list) {
                    goodsType.add(typeEntity.fieldName);
                }
            }
        }

        if (requestCode == 20) {
            List<CarTypeEntity> list = (List<CarTypeEntity>) entity.results;
            if (list != null) {
                loadMethod = new ArrayList<>();
                for (CarTypeEntity typeEntity : list) {
                    loadMethod.add(typeEntity.fieldName);
                }
            }
        }
        // Code 100 is the order confirmation sent for the skip button. It opens the details for
        // the saved order, reports RESULT_OK to the caller and closes this form.
        if (requestCode == 100) {
            Intent intent = getIntent(OrderDetailActivity.class);
            intent.putExtra("orderId", order.id);
            intent.putExtra("type", order.orderType);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void responseFail(int requestCode, String responseMsg, String returnCode) {
        // Every failure only hides the loading dialog. No message is shown, and the entity keeps
        // the values already copied into it.
        hideLoadingDialog();
    }

    @BindView(R.id.create_order_starting_address)
    TextView tvOwnerDetail;//发货人地址（详细）
    @BindView(R.id.skip_btn)
    TextView btnSkip;//跳过并生成运单
    @BindView(R.id.search_driver_btn)
    TextView btnDriver;//寻找货车
    @BindView(R.id.create_order_receiver_detail)
    TextView tvReceiverDetail;//收货人地址（详细）
    @BindView(R.id.create_order_load_name)
    TextView etcontactName;//发货人名字
    @BindView(R.id.create_order_load_phone)
    TextView etcontactPhone;//发货人电话
    @BindView(R.id.create_order_unload_name)
    TextView etreceiveName;//收货人名字
    @BindView(R.id.create_order_unload_phone)
    TextView etreceivePhone;//收货人电话
    @BindView(R.id.create_order_cargo_cube)
    EditText etCargoCube;//货物体积
    @BindView(R.id.create_order_cargo_name)
    EditText etCargoName;//货物名称
    @BindView(R.id.create_order_cargo_weight)
    EditText etCargoWeight;//货物重量
    @BindView(R.id.create_order_price)
    EditText etOrderPrice;//订单金额
    @BindView(R.id.create_order_remark)
    EditText etRemark;//备注
    @BindView(R.id.create_order_cargo_date)
    TextView tvCargoDate;//发货时间
    @BindView(R.id.create_order_cargo_type)
    TextView tvCargoType;//货物类型
    @BindView(R.id.create_order_car_type)
    TextView tvCarType;//车辆类型
    @BindView(R.id.create_order_ending_area)
    TextView tvEndingArea;//目的地
    @BindView(R.id.create_order_is_dengerous)
    TextView tvIsDengerous;//是否有危险品
    @BindView(R.id.create_order_load_type)
    TextView tvLoadType;//装卸方式
    @BindView(R.id.create_order_payment_method)
    TextView tvPaymentMethod;//付款方式
    @BindView(R.id.create_order_starting_area)
    TextView tvStartingArea;//出发地
    @BindView(R.id.create_order_unload_date)
    TextView tvUnloadDate;//卸货时间
    @BindView(R.id.create_order_refresh_checkbox)
    CheckBox cbRefresh; //是否刷新运单 1 刷新
    @BindView(R.id.create_order_save_route)
    CheckBox cbSaveRoute; //是否保存为常用路线
    /**
     * Parsed as a Double in requestCreateOrder. An empty field counts as 0.
     */
    @BindView(R.id.create_order_deposit)
    TextView depositText;//订金

    /**
     * Created in bindView and mutated by every picker, child screen and requestCreateOrder. It is
     * the only object that gets serialized and sent.
     */
    private CreateOrderEntity deliveryOrderEntity;
    /**
     * The builder is kept so that showSelectTimeDialog can set a title on it each time the dialog
     * is shown.
     */
    private TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
    private TimePickerDialog timePickerDialog;
    /**
     * Null until the enum reply with code 10 arrives, and rebuilt whenever one arrives.
     */
    private List<String> goodsType;
    private List<String> loadMethod;
    /**
     * Null if the asset failed to load or parse.
     */
    private List<AreaTreeEntity> areaList;
    private String gpsAreaName;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * The source for prefill, taken from the intent or from the common-route picker.
     */
    private DeliveryOrderEntity orderEntity;
    /**
     * The order created for the skip button, held until its confirmation reply arrives.
     */
    private DeliveryOrderEntity order;

    /**
     * fastjson keeps a property only when apply returns true. Null values, values whose text is
     * empty, and any property named "status" are dropped. An empty carLength is omitted, while
     * isDangerous 0 and price 0.0 are kept, because "0" and "0.0" are not empty.
     */
    private SerializeFilter filter = new PropertyFilter() {
        @Override
        public boolean apply(Object object, String name, Object value) {
            boolean bFilter = value != null && !value.toString().equals("") && !name.equals("status");
            return bFilter;
        }
    };
}
