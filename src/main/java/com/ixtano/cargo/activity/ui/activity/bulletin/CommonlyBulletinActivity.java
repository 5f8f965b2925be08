/*
 * Shows the saved shipping entries, lets the user narrow them by start area, end area and goods
 * name, and hands a picked entry back to the activity that opened this screen. A single
 * FindOrderFilterEntity holds the criteria; area-picker results and the search button change it in
 * place, and every change sends it again as JSON through the presenter, whose reply rebuilds the
 * list. Two EventBus events drive the rest: a DemandBulletinEntity is returned as the activity
 * result and closes the screen, while a DeleteCommonEntity asks for confirmation, sends a delete
 * request and reloads the list when the reply's category is "info". Registration in bindView is
 * paired with unregistration in onDestroy.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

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
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.CommonlyBulletinPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.CommonlyBulletinListHolder;
import com.ixtano.cargo.activity.ui.impl.ICommonlyBulletinView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 常用发货信息
 */

public class CommonlyBulletinActivity extends BaseActivity implements ICommonlyBulletinView
{
    /**
     * Each reply to a list request gets a fresh adapter here, not an update to the old one.
     */
    @BindView(R.id.commenly_order_list_listview) public RecyclerView lvOrderList; //订单列表
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.find_delivery_order_filter_type_btn1)
    public TextView btnFilterType1; //筛选地区1
    @BindView(R.id.find_delivery_order_filter_type_btn2)
    public TextView btnFilterType2; //筛选地区2

    @BindView(R.id.order_search_edittext)
    EditText etSearch;

    /**
     * Stays null until the first reply with results arrives, then is replaced on every later
     * reply.
     */
    private BaseRecyclerAdapter listAdapter;

    /**
     * Created once in bindView and changed in place, so the criteria add up: choosing a start area
     * and then searching a goods name sends both values in the next request.
     */
    private FindOrderFilterEntity filterEntity; //筛选实体

    @Override
    public int getContentLayout()
    {
        return R.layout.activity_commonly_bulletin;
    }

    @Override
    public BasePresenter getPresenter()
    {
        return new CommonlyBulletinPresenter();
    }

    /**
     * The filter must exist before initOrderList serializes it. The layout manager is set before
     * any adapter so the rows can be laid out when the first reply arrives. Registering with
     * EventBus first lets row events reach this activity.
     */
    @Override
    public void bindView(Bundle savedInstanceState)
    {
        //注册eventbus
        EventBus.getDefault().register(this);

        mLayoutManager = new LinearLayoutManager(mActivity);
        //设置线性布局
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);

        filterEntity = new FindOrderFilterEntity();
        initOrderList();
    }

    /**
     * Shows the loading dialog and sends the current filter as JSON. The reply comes back through
     * responseCommenlyOrder, which hides the dialog again.
     */
    private void initOrderList()
    {
        showLoadingDialog();//展示loading动画
        ((CommonlyBulletinPresenter) mPresenter).getCommenlyOrderList(JSON.toJSONString(filterEntity));
    }

    @Override
    public void responseCommenlyOrder(ResponseEntity entity)
    {
        // Hidden before the null check, so the dialog is closed even when the reply is empty.
        hideLoadingDialog();
        // With no entity or no results the previous list stays on screen unchanged.
        if (entity == null || entity.results == null)
            return;
        // The results are cast to ResponseListEntity, and its rows are passed on as a raw List.
        List carOwnerList = ((ResponseListEntity) entity.results).rows;
        listAdapter = new BaseRecyclerAdapter<>(carOwnerList, R.layout.adapter_commenly_bulletin_list, CommonlyBulletinListHolder.class);
        lvOrderList.setAdapter(listAdapter);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register call in bindView, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread because of the method name. The entity is returned
     * to the caller under the key "commenlyOrder" with RESULT_OK, and the screen closes.
     */
    public void onEventMainThread(DemandBulletinEntity entity)
    {
        Intent intent = new Intent();
        intent.putExtra("commenlyOrder",entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.back_btn,R.id.find_delivery_order_filter_type_btn1, R.id.find_delivery_order_filter_type_btn2,R.id.search_driver_btn})
    public void click(View v)
    {
        switch (v.getId())
        {
            case R.id.back_btn:
                finish();
                break;
            // Both area buttons open SelectAreaActivity with type 1 and the current area code.
            // Request codes 100 (start) and 200 (end) tell the two results apart in
            // onActivityResult.
            case R.id.find_delivery_order_filter_type_btn1:
                Intent intent1 = getIntent(SelectAreaActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("areaCode",filterEntity.startArea);
                startActivityForResult(intent1, 100);
                break;
            case R.id.find_delivery_order_filter_type_btn2:
                Intent intent2 = getIntent(SelectAreaActivity.class);
                intent2.putExtra("type", 1);
                intent2.putExtra("areaCode",filterEntity.endArea);
                startActivityForResult(intent2, 200);
                break;
            case R.id.search_driver_btn:
                // The box text is copied as is, so an empty box sends an empty goodsName. The area
                // criteria stay as they are.
                filterEntity.goodsName = etSearch.getText().toString();
                initOrderList();
                break;
        }
    }

    /**
     * The delete request is sent only when the user confirms. Cancelling just closes the dialog.
     */
    public void onEvent(final DeleteCommonEntity entity)
    {
        new AlertDialog.Builder(mActivity).setTitle("删除常用发货").setMessage("确认删除该常用发货吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        showLoadingDialog(); //展示加载框
                        // The body is built by string concatenation, with demandId quoted as a
                        // string. For example, demandId 42 gives {"demandId":"42"}.
                        String deleteJson = "{\"demandId\":\"" + entity.demandId + "\"}";

                        ((CommonlyBulletinPresenter) mPresenter).deleteRoute(deleteJson);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * A null reply shows a generic error toast. Category "info" counts as success and reloads the
     * list with the current filter. Any other category shows the server's message and leaves the
     * list as it is.
     */
    @Override
    public void responseDelete(ResponseEntity entity)
    {
        hideLoadingDialog();
        if(entity == null)
        {
            ToastUtil.showToast("请求错误");
            return;
        }else
        {
            if(entity.category.equals("info"))
            {
                initOrderList();
            }else
            {
                ToastUtil.showToast(entity.message);
            }
        }
    }

    //地址选择返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker leaves the filter and labels
        // unchanged.
        if (requestCode == 100)
        {
            if (resultCode == RESULT_OK)
            {
                AreaTreeEntity entity = (AreaTreeEntity) data.getSerializableExtra("area");
                // An empty area name means nationwide: the area code is cleared to "" and the
                // label shows "全国".
                if (StringUtil.isNullOrEmpty(entity.areaName))
                {
                    filterEntity.startArea = "";
                    btnFilterType1.setText("全国");
                } else
                {
                    // Appending "" turns the code into text, e.g. 110000 becomes "110000". This is
                    // the form stored in the filter and sent back to the picker next time.
                    filterEntity.startArea = entity.areaCode + "";
                    btnFilterType1.setText(entity.areaName);
                }
                // Every accepted start-area result triggers a new request. The end area below
                // works the same way.
                initOrderList();
            }
        } else if (requestCode == 200)
        {
            if (resultCode == RESULT_OK)
            {
                AreaTreeEntity entity = (AreaTreeEntity) data.getSerializableExtra("area");
                if (StringUtil.isNullOrEmpty(entity.areaName))
                {
                    filterEntity.endArea = "";
                    btnFilterType2.setText("全国");
                } else
                {
                    filterEntity.endArea = entity.areaCode + "";
                    btnFilterType2.setText(entity.areaName);
                }
                initOrderList();
            }
        }
    }
}
