/*
 * Shows one saved receipt address in a list row and turns taps on it into actions. setData fills
 * the name, phone, combined address and default marker, then attaches three click listeners. The
 * edit button opens EditReceiptAddressActivity with the entity, the whole row posts a SELECTED
 * AddressEvent, and the radio button posts a SET_DEFAULT AddressEvent, both on the default
 * EventBus.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.OrderReceiptAddressEntity;
import com.ixtano.cargo.activity.db.eventbus.AddressEvent;
import com.ixtano.cargo.activity.ui.activity.EditReceiptAddressActivity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;

import de.greenrobot.event.EventBus;

public class OrderReceiptAddressHolder extends BaseHolder<OrderReceiptAddressEntity> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cb_default)
    RadioButton cbDefault;
    @BindView(R.id.btn_edit)
    TextView btnEdit;

    public OrderReceiptAddressHolder(View view) {
        super(view);
    }

    @Override
    public void setData(final OrderReceiptAddressEntity mData) {
        super.setData(mData);
        tvName.setText(mData.contactName);
        tvMobile.setText(mData.contactPhone);
        // Area and street are joined with no separator, so area "A" and address "B" show as "AB".
        tvAddress.setText(mData.contactArea + mData.contactAddress);
        cbDefault.setChecked(mData.isDefault > 0);

        // Listeners are attached anew on every bind, so a reused row acts on the entity it
        // currently shows.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去编辑
                Intent intent = new Intent(mContext, EditReceiptAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Address", mData);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new AddressEvent(AddressEvent.SELECTED, mData));
            }
        });

        cbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entity itself is updated before posting, so subscribers receive the new
                // flag: 1 when checked, 0 otherwise.
                mData.isDefault = cbDefault.isChecked() ? 1 : 0;
                EventBus.getDefault().post(new AddressEvent(AddressEvent.SET_DEFAULT, mData));
            }
        });
    }
}
