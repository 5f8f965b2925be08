/*
 * Shows a paged, pull-to-refresh list of drivers and lets the user narrow it by start area,
 * destination area, vehicle length and vehicle type. bindView sets up the list and refresh layout
 * and asks the presenter for page 1 with an empty filter. The presenter answers through setAdapter
 * for a first page and loadMore for later pages. pageIndex, isLoadEnable and filterEntity are
 * shared by these paths. A pull-down, or any filter change returned from a selector screen, resets
 * to page 1, while pulling up asks for the next page until a short page turns loading off.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.FindDriverFragmentPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.FindDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IFindDriverFragmentView;
import com.ixtano.cargo.activity.util.StringUtil;

import java.util.List;

public class MainFindDriverFragment extends BaseFragment implements IFindDriverFragmentView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.find_driver_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.find_driver_list_listview)
    public RecyclerView lvDriverList;
    @BindView(R.id.find_driver_filter_type_btn1)
    public TextView btnFilterType1;
    @BindView(R.id.find_driver_filter_type_btn2)
    public TextView btnFilterType2;
    @BindView(R.id.find_driver_filter_type_btn3)
    public TextView btnFilterType3;
    @BindView(R.id.find_driver_filter_type_btn4)
    public TextView btnFilterType4;
    private LinearLayoutManager mLayoutManager;

    /**
     * The current filter, sent with every request; an empty string in a field means no restriction
     * on it.
     */
    private FindOrderFilterEntity filterEntity;
    /**
     * Page requested most recently; starts at 1 and goes up by one per load-more.
     */
    private int pageIndex = 1;
    /**
     * Sent to the presenter and also the test for the last page: a reply shorter than this ends
     * paging.
     */
    private int pageSize = 20;
    /**
     * Cleared once a page comes back short or null, and set again only by initOrderList.
     */
    private boolean isLoadEnable = true;
    /**
     * Raw type; created anew by setAdapter and appended to by loadMore.
     */
    private BaseRecyclerAdapter listAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_find_driver;
    }

    @Override
    public BasePresenter getPresenter() {
        return new FindDriverFragmentPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvDriverList.setLayoutManager(mLayoutManager);

        refreshLayout.setDelegate(this);
        // The true argument turns on the load-more footer of this refresh view holder.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);

        // A filter with no fields set. The request that follows passes true, as initOrderList
        // does, marking a first-page load, while load-more passes false.
        filterEntity = new FindOrderFilterEntity();

        ((FindDriverFragmentPresenter) mPresenter).getDriverList(pageIndex, pageSize, true, filterEntity);
    }

    /**
     * Resets paging before the request so pulling up works again after an earlier short page. Used
     * for a pull-down and after every filter change.
     */
    private void initOrderList() {
        isLoadEnable = true;
        pageIndex = 1;
        refreshLayout.beginRefreshing();
        ((FindDriverFragmentPresenter) mPresenter).getDriverList(pageIndex, pageSize, true, filterEntity);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        initOrderList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // pageIndex is raised before the request, so with the defaults the first pull-up asks for
        // page 2 of size 20. Returning false tells the layout that no further page is loaded.
        if (isLoadEnable) {
            pageIndex++;
            ((FindDriverFragmentPresenter) mPresenter).getDriverList(pageIndex, pageSize, false, filterEntity);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setAdapter(List<DriverDetailEntity> newData) {
        // Refreshing ends whatever the reply holds, so a null list still stops the refresh
        // indicator.
        refreshLayout.endRefreshing();
        if (lvDriverList != null && newData != null) {
            // A new adapter replaces the old list instead of merging, so a refresh or filter
            // change discards earlier pages.
            listAdapter = new BaseRecyclerAdapter<DriverDetailEntity>(newData, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
            lvDriverList.setAdapter(listAdapter);
            // Example: 12 drivers on page 1 is fewer than 20, so a later pull-up loads nothing.
            if (newData.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore(List<DriverDetailEntity> newData) {
        refreshLayout.endLoadingMore();
        // Needs an adapter from an earlier setAdapter. Without one, or with null data, paging
        // stops rather than building a list here.
        if (lvDriverList != null && newData != null && listAdapter != null) {
            listAdapter.addAll(newData);
            if (newData.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            isLoadEnable = false;
        }
    }

    @OnClick({R.id.find_driver_filter_type_btn1, R.id.find_driver_filter_type_btn2, R.id.find_driver_filter_type_btn3, R.id.find_driver_filter_type_btn4})
    public void click(View v) {
        Intent intent;
        switch (v.getId()) {
            // Both area buttons open the area selector with type 1 and the current code. They
            // differ only in request code, 100 for start and 200 for end, which onActivityResult
            // uses to pick the filter to update.
            case R.id.find_driver_filter_type_btn1://起始地
                intent = getIntent(SelectAreaActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("areaCode", filterEntity.startArea);
                startActivityForResult(intent, 100);
                break;
            case R.id.find_driver_filter_type_btn2://目的地
                intent = getIntent(SelectAreaActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("areaCode", filterEntity.endArea);
                startActivityForResult(intent, 200);
                break;
            // Buttons 3 and 4 open the same selector with the same request code 400 and pass both
            // current values, so either button edits length and type together.
            case R.id.find_driver_filter_type_btn3://车长
                intent = getIntent(SelectCarTypeActivity.class);
                // Only fieldName is set on these entities; it carries the current filter text,
                // which may be empty.
                CarTypeEntity typeEntity = new CarTypeEntity();
                typeEntity.fieldName = filterEntity.carShape;
                CarLengthEntity lengthEntity = new CarLengthEntity();
                lengthEntity.fieldName = filterEntity.carLength;
                intent.putExtra("length", lengthEntity);
                intent.putExtra("type", typeEntity);
                startActivityForResult(intent, 400);
                break;
            case R.id.find_driver_filter_type_btn4://车型
                intent = getIntent(SelectCarTypeActivity.class);
                typeEntity = new CarTypeEntity();
                typeEntity.fieldName = filterEntity.carShape;
                lengthEntity = new CarLengthEntity();
                lengthEntity.fieldName = filterEntity.carLength;
                intent.putExtra("length", lengthEntity);
                intent.putExtra("type", typeEntity);
                startActivityForResult(intent, 400);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled selector, leaves the filter and
        // labels unchanged.
        if (requestCode == 100) {//起始地
            if (resultCode == Activity.RESULT_OK) {
                AreaTreeEntity tree = (AreaTreeEntity) data.getSerializableExtra("area");
                // An area with no name clears the filter and shows the label "全国". Otherwise the
                // code is turned into text by string concatenation and the area name becomes the
                // label.
                if (StringUtil.isNullOrEmpty(tree.areaName)) {
                    filterEntity.startArea = "";
                    btnFilterType1.setText("全国");
                } else {
                    filterEntity.startArea = "" + tree.areaCode;
                    btnFilterType1.setText(tree.areaName);
                }
                // Reloads from page 1 so the list matches the new filter.
                initOrderList();
            }
        } else if (requestCode == 200) {//目的地
            if (resultCode == Activity.RESULT_OK) {
                AreaTreeEntity tree = (AreaTreeEntity) data.getSerializableExtra("area");
                if (StringUtil.isNullOrEmpty(tree.areaName)) {
                    filterEntity.endArea = "";
                    btnFilterType2.setText("全国");
                } else {
                    filterEntity.endArea = "" + tree.areaCode;
                    btnFilterType2.setText(tree.areaName);
                }
                initOrderList();
            }
        } else if (requestCode == 300) {

        } else if (requestCode == 400) {//车长、车型筛选回调
            if (resultCode == Activity.RESULT_OK) {
                // The selector's "不限" value maps to an empty filter field while the label still
                // shows "不限"; any other value serves as both filter and label.
                CarTypeEntity tree = (CarTypeEntity) data.getSerializableExtra("type");
                if (tree.fieldName.equals("不限")) {
                    filterEntity.carShape = "";
                    btnFilterType4.setText("不限");
                } else {
                    filterEntity.carShape = tree.fieldName;
                    btnFilterType4.setText(tree.fieldName);
                }
                // Length is handled the same way as type, but its label is on button 3, while
                // type's is on button 4.
                CarLengthEntity list = (CarLengthEntity) data.getSerializableExtra("length");
                if (list.fieldName.equals("不限")) {
                    filterEntity.carLength = "";
                    btnFilterType3.setText("不限");
                } else {
                    filterEntity.carLength = list.fieldName;
                    btnFilterType3.setText(list.fieldName);
                }
                initOrderList();
            }
        }
    }
}
