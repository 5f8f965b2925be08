/*
 * Adds a new delivery address or edits an existing one. bindView reads the "Address" extra:
 * without one the screen starts in add mode with a fresh entity and no delete button. The area is
 * picked on SelectAreaActivity and written onto the entity; saving checks the inputs and posts
 * JSON through editAddress with tag 200, while deleting posts the address id with tag 100.
 * Successful responses come back in responseSuccess, which posts an AddressEvent on EventBus and
 * closes the screen; a failure only hides the loading dialog.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.OrderReceiptAddressEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.eventbus.AddressEvent;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.MyCallback;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class EditReceiptAddressActivity extends BaseActivity implements MyCallBackListener {

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.et_detail)
    EditText etDetail;

    @BindView(R.id.btn_delete)
    TextView btnDelete;

    @BindView(R.id.cb_default)
    RadioButton cbDefault;

    /**
     * Entity being edited; it also holds the area code and name returned by the area picker, and
     * doSave reads the area from here rather than from tvArea.
     */
    private OrderReceiptAddressEntity address;
    /**
     * Chooses which event type responseSuccess posts after a save.
     */
    private int type;//0-默认，1-选择地址

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Both extras are read here rather than in a separate intent hook, so they are ready
        // before the views are filled.
        address = (OrderReceiptAddressEntity) getIntent().getSerializableExtra("Address");
        type = getIntent().getIntExtra("type", 0);
        if (address == null) {
            setTitle("添加收货地址");
            // A fresh entity lets the area picker and doSave write to it without null checks;
            // doSave sends an id only when address.id is non-empty.
            address = new OrderReceiptAddressEntity();
            btnDelete.setVisibility(View.GONE);
        } else {
            setTitle("编辑收货地址");
            loadAddress();
        }
    }

    private void loadAddress() {
        if (address != null) {
            etName.setText(address.contactName);
            etPhone.setText(address.contactPhone);
            etDetail.setText(address.contactAddress);
            tvArea.setText(address.contactArea);
            // Any isDefault above 0 checks the box; 0 or a negative value leaves it unchecked.
            cbDefault.setChecked(address.isDefault > 0);
        }
    }

    private void doSave() {
        // The checks run in order (name, phone, detail, area); the first failure shows a toast and
        // returns before any request is made.
        if (etName.getText().length() <= 0) {
            ToastUtil.showToast("请输入联系人姓名");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // The trimmed phone value is validated here and the same value is sent.
        if (!StringUtil.isPhoneStr(phone)) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        if (etDetail.getText().length() <= 0) {
            ToastUtil.showToast("请输入联系地址");
            return;
        }
        // The area is checked on the entity, so it counts only after a value is picked or loaded.
        if (StringUtil.isNullOrEmpty(address.contactArea)) {
            ToastUtil.showToast("请设置区县");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contactName", etName.getText().toString().trim());
            jsonObject.put("contactAddress", etDetail.getText().toString().trim());
            jsonObject.put("contactPhone", phone);
            jsonObject.put("contactAreaCode", address.contactAreaCode);
            jsonObject.put("contactArea", address.contactArea);
            jsonObject.put("isDefault", cbDefault.isChecked() ? 1 : 0);
            // An existing address sends its id; a new one sends none.
            if (!StringUtil.isNullOrEmpty(address.id))
                jsonObject.put("id", address.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        // Tag 200 and the entity class tell responseSuccess this was a save and let it cast
        // result.results.
        CommonUtil.getService().editAddress(jsonObject.toString())
                .enqueue(new MyCallback(200, this, OrderReceiptAddressEntity.class));
    }

    @OnClick({R.id.back_btn, R.id.btn_delete, R.id.btn_save, R.id.tv_area})
    void btnClicked(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_delete: {
                showLoadingDialog();
                // Tag 100 marks a delete; the body holds only the address id.
                CommonUtil.getService().deleteAddress("{\"addressId\":\"" + address.id + "\"}")
                        .enqueue(new MyCallback(100, this, String.class));
                break;
            }
            case R.id.btn_save:
                doSave();
                break;
            case R.id.tv_area:
                Intent intent = getIntent(SelectAreaActivity.class);
                // The current area code is passed as a string only when it is above 0, so a new
                // address opens the picker with nothing preselected.
                if (address.contactAreaCode > 0)
                    intent.putExtra("areaCode", address.contactAreaCode + "");
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked area's code and full name go onto the entity, and the full name also goes
        // onto the label.
        if (resultCode == RESULT_OK && requestCode == 100) {
            AreaTreeEntity area = (AreaTreeEntity) data.getSerializableExtra("area");
            address.contactAreaCode = area.areaCode;
            address.contactArea = area.fullAddress;
            tvArea.setText(area.fullAddress);
        }
    }

    @Override
    public void responseSuccess(int tag, ResponseEntity result) {
        hideLoadingDialog();
        // After a delete, an EDITED event carrying the entity as it was loaded is posted, and the
        // screen closes.
        if (tag == 100) {
            EventBus.getDefault().post(new AddressEvent(AddressEvent.EDITED, address));
            finish();
        }
        if (tag == 200) {
            // After a save, the server's returned entity replaces the local one; type 1 posts it
            // as SELECTED, and any other type posts it as EDITED.
            address = (OrderReceiptAddressEntity) result.results;
            if (type == 1)
                EventBus.getDefault().post(new AddressEvent(AddressEvent.SELECTED, address));
            else
                EventBus.getDefault().post(new AddressEvent(AddressEvent.EDITED, address));
            finish();
        }
    }

    @Override
    public void responseFail(int tag, String code, String reason) {
        // On failure only the dialog is hidden; the screen and its inputs stay as they were, so
        // the user can try again.
        hideLoadingDialog();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_receipt_address;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used; requests go straight through CommonUtil's service with this
        // activity as the MyCallback listener.
        return null;
    }
}
