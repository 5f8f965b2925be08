/*
 * Lists the saved orders that match filterEntity, which holds a start area, an end area and a
 * goods name, and lets the user narrow the list, pick an order or delete one. Every change to the
 * filter goes through initOrderList, which sends the whole filter to the presenter as JSON. The
 * answer comes back in responseCommenlyOrder. Picks and delete requests arrive as EventBus events
 * only while the screen is resumed. A delete goes straight to the service, and after it succeeds
 * the list is fetched again.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.DeleteCommonEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.MyCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SelectCommenlyOrderPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.CommenlyOrderListHolder;
import com.ixtano.cargo.activity.ui.impl.ISelectCommenlyOrderView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 常用货单: lists the saved orders, filtered by start area, end area and goods name. A tapped order
 * goes back to the caller as "commenlyOrder" with RESULT_OK.
 */
public class SelectCommenlyOrderActivity extends BaseActivity implements ISelectCommenlyOrderView, MyCallBackListener {

    @BindView(R.id.commenly_order_list_listview)
    RecyclerView lvOrderList;
    @BindView(R.id.find_delivery_order_filter_type_btn1)
    TextView btnFilterType1;
    @BindView(R.id.find_delivery_order_filter_type_btn2)
    TextView btnFilterType2;
    @BindView(R.id.order_search_edittext)
    EditText etSearch;

    /**
     * Every query shares this filter. A filter button or a search changes only its own field, so
     * the other filters stay in force. For example, after picking an end area and then searching,
     * the request carries both.
     */
    private FindOrderFilterEntity filterEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_commonly_bulletin;
    }

    @Override
    public BasePresenter getPresenter() {
        return new SelectCommenlyOrderPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        lvOrderList.setLayoutManager(new LinearLayoutManager(mActivity));
        filterEntity = new FindOrderFilterEntity();
        initOrderList();
    }

    private void initOrderList() {
        // responseCommenlyOrder closes this dialog, whether the answer is empty or full.
        showLoadingDialog();
        ((SelectCommenlyOrderPresenter) mPresenter).getCommenlyOrderList(JSON.toJSONString(filterEntity));
    }

    @Override
    public void responseCommenlyOrder(ResponseListEntity<DeliveryOrderEntity> entity) {
        hideLoadingDialog();
        // A null answer or null rows leave the previous list on screen.
        if (entity == null || entity.rows == null) {
            return;
        }
        // Each answer gets a new adapter, so the list shows only the rows of the latest non-null
        // answer.
        lvOrderList.setAdapter(new BaseRecyclerAdapter<>(entity.rows, R.layout.adapter_commenly_order_list, CommenlyOrderListHolder.class));
    }

    /**
     * The paged list is not used by this screen.
     */
    @Override
    public void setAdapter(DeliveryOrderEntity entity) {
    }

    @Override
    public void loadMore(DeliveryOrderEntity entity) {
    }

    @OnClick({R.id.back_btn, R.id.find_delivery_order_filter_type_btn1, R.id.find_delivery_order_filter_type_btn2, R.id.search_driver_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.find_delivery_order_filter_type_btn1:
                // The current code goes to the picker as areaCode. The result comes back to
                // onActivityResult under request code 100 for the start area and 200 for the end
                // area.
                Intent intent1 = getIntent(SelectAreaActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("areaCode", filterEntity.startArea);
                startActivityForResult(intent1, 100);
                break;
            case R.id.find_delivery_order_filter_type_btn2:
                Intent intent2 = getIntent(SelectAreaActivity.class);
                intent2.putExtra("type", 1);
                intent2.putExtra("areaCode", filterEntity.endArea);
                startActivityForResult(intent2, 200);
                break;
            case R.id.search_driver_btn:
                // The goods name is taken from the box as typed, and the list reloads with the
                // areas already chosen.
                filterEntity.goodsName = etSearch.getText().toString();
                initOrderList();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is registered only between onResume and onPause, so picks and delete requests
        // are handled only while it is in front. Each register is matched by one unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any DeliveryOrderEntity posted on the bus is taken as the picked order and returned to the
     * caller in the result intent.
     */
    public void onEventMainThread(DeliveryOrderEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("commenlyOrder", entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onEventMainThread(final DeleteCommonEntity entity) {
        new AlertDialog.Builder(mActivity).setTitle("删除常用货单").setMessage("确认删除该常用货单吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        // Tag 100 marks this call, and success or failure comes back to
                        // responseSuccess or responseFail on this activity.
                        CommonUtil.getService().commonDelete("{\"demandId\":\"" + entity.demandId + "\"}").enqueue(new MyCallback(100, SelectCommenlyOrderActivity.this));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void responseSuccess(int tag, ResponseEntity data) {
        hideLoadingDialog();
        // Reloading shows the loading dialog again, and the list loses the deleted order once the
        // new answer arrives.
        initOrderList();
    }

    @Override
    public void responseFail(int tag, String errorCode, String errorMsg) {
        hideLoadingDialog();
        ToastUtil.showToast(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an unknown request code changes nothing and sends no new query.
        if (resultCode != RESULT_OK || (requestCode != 100 && requestCode != 200)) {
            return;
        }
        AreaTreeEntity area = (AreaTreeEntity) data.getSerializableExtra("area");
        // An empty area name means the 全国 choice: the code becomes an empty string and the button
        // shows 全国. Otherwise the code is areaCode turned into text, so areaCode 42 gives "42".
        String code = StringUtil.isNullOrEmpty(area.areaName) ? "" : area.areaCode + "";
        String name = StringUtil.isNullOrEmpty(area.areaName) ? "全国" : area.areaName;
        if (requestCode == 100) {
            filterEntity.startArea = code;
            btnFilterType1.setText(name);
        } else {
            filterEntity.endArea = code;
            btnFilterType2.setText(name);
        }
        initOrderList();
    }
}
