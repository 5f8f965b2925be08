/*
 * Header block showing two order counts and a create-order button, each wired to open an activity
 * through mContext. It adds its own setData(int, int), which takes the two counts and sets the
 * listeners on every call.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.CreateOrderActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserOrderListActivity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;

public class NewIndexHeader extends BaseHolder {


    //------------< 控件 >----------------------------------
    @BindView(R.id.delivery_order_text1)
    public TextView tvDeliveryOrder1; // 未派送订单数量

    @BindView(R.id.delivery_order_text2)
    public TextView tvDeliveryOrder2; // 货单数量

    @BindView(R.id.create_delivery_order_btn)
    public TextView crdeOrBtn; // 发货单按钮

    public NewIndexHeader(View view) {
        super(view);
    }

    public void setData(int data1, int data2){
        // Concatenating with "" turns the int into text; passing the int alone would call the
        // setText(int) overload, which treats it as a string resource id.
        tvDeliveryOrder1.setText(""+data1);
        tvDeliveryOrder2.setText(""+data2);
        //-------------< 发货单 >-----------------
        crdeOrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, CreateOrderActivity.class);
                mContext.startActivity(i);
            }
        });

        // Both counts open the same UserOrderListActivity.
        tvDeliveryOrder1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserOrderListActivity.class));
            }
        });

        tvDeliveryOrder2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserOrderListActivity.class));
            }
        });
    }

}
