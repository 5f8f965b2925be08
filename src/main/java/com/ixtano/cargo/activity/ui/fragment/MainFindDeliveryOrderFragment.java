/*
 * Shows a paged, pull-to-refresh list of goods sources that can be filtered by start area, end
 * area, sort rule, and removable keyword, goods-type and price tags. Every filter choice is
 * written into one shared FindOrderFilterEntity and is followed by beginRefreshing. The refresh
 * delegate then clears the adapter and calls loadData, which sends the filter to the service.
 * Replies return through responseSuccess or responseFail, keyed by request code: 10 for list pages
 * and 20 for sort options. bindView must run before everything else, because it creates the filter
 * entity, the adapter and the sort dialog the other methods rely on.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.MyListCallback;
import com.ixtano.cargo.activity.presenter.FindDeliveryOrderFragmentPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.base.FooterRecyclerAdapter;
import com.ixtano.cargo.activity.ui.decoration.FindDeliveryDecoration;
import com.ixtano.cargo.activity.ui.dialog.OrderSortDialog;
import com.ixtano.cargo.activity.ui.holder.FindGoodsSourceListHolder;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainFindDeliveryOrderFragment extends
    BaseFragment implements
    BGARefreshLayout.BGARefreshLayoutDelegate, MyCallBackListener {

  @BindView(R.id.find_delivery_list_refreshlayout2)
  public BGARefreshLayout refreshLayout2;
  @BindView(R.id.find_delivery_list_listview2)
  public RecyclerView lvOrderList2;
  @BindView(R.id.find_delivery_filter_type_btn1)
  public TextView btnFilterType1;
  @BindView(R.id.find_delivery_filter_type_btn2)
  public TextView btnFilterType2;
  @BindView(R.id.find_delivery_filter_type_btn3)
  public TextView btnFilterType3;
  @BindView(R.id.find_delivery_filter_type_btn4)
  public TextView btnFilterType4;
  @BindView(R.id.btn_goods_station)
  TextView goodsBtn;
  @BindView(R.id.btn_mygoods_station)
  TextView myGoodsBtn;
  @BindView(R.id.dialog_cover)
  public View dialogCover;
  @BindView(R.id.ll_filters_conatiner)
  LinearLayout llFilterContainer;
  @BindView(R.id.ll_filters)
  LinearLayout llFilters;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;
  /**
   * Holds the loaded rows, supplies the page index for each request, and carries the isLoadEnable
   * flag that gates load-more.
   */
  private FooterRecyclerAdapter adapter;
  private FindOrderFilterEntity filterEntity;
  /**
   * Used both as the request's page size and to derive the page index from the adapter.
   */
  private int pageSize = 20;
  /**
   * Set to 0 by the my-goods-station button and 1 by the goods-station button, then copied into
   * filterEntity.type as a string on every load.
   */
  public int type = 0;
  private OrderSortDialog dialog;

  @Override
  public FindDeliveryOrderFragmentPresenter getPresenter() {
    return new FindDeliveryOrderFragmentPresenter();
  }

  /**
   * Only logs the visibility change; no data is reloaded here.
   */
  @Override
  protected void onFragmentVisibleChange(boolean isVisible) {
    Log.d("tag","货源：" + isVisible);
  }

  @Override
  public void bindView(Bundle savedInstanceState) {
    // Registering lets onEventMainThread receive string events; onDestroy unregisters.
    EventBus.getDefault().register(this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    lvOrderList2.setLayoutManager(mLayoutManager);

    refreshLayout2.setDelegate(this);
    refreshLayout2.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
    // Shows the load-more footer, but whether more is actually fetched is decided by
    // onBGARefreshLayoutBeginLoadingMore's return value.
    refreshLayout2.setIsShowLoadingMoreView(true);
    filterEntity = new FindOrderFilterEntity();

    adapter = new FooterRecyclerAdapter(R.layout.adapter_goods_source_list,
        FindGoodsSourceListHolder.class);
    lvOrderList2.setAdapter(adapter);
    lvOrderList2.addItemDecoration(new FindDeliveryDecoration());

    dialog = new OrderSortDialog(getActivity());
    // The cover view is visible exactly while the sort dialog is open.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        dialogCover.setVisibility(View.VISIBLE);
      }
    });
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        dialogCover.setVisibility(View.GONE);
        // Closing the dialog without a selection leaves the filter untouched and does not reload.
        if (StringUtil.isNullOrEmpty(MainFindDeliveryOrderFragment.this.dialog.selValue)) {
          return;
        }
        // Picking the rule already in use skips the reload. For example, with sortRule "a",
        // selecting "a" again returns here.
        if (filterEntity.sortRule != null && filterEntity.sortRule
            .equals(MainFindDeliveryOrderFragment.this.dialog.selValue)) {
          return;
        }

        filterEntity.sortRule = MainFindDeliveryOrderFragment.this.dialog.selValue;
        btnFilterType3
            .setText(MainFindDeliveryOrderFragment.this.dialog.getSelText());

        refreshLayout2.beginRefreshing();
      }
    });
    // Request code 20 fetches the sort options, which responseSuccess hands to the dialog.
    CommonUtil.getService().getEnums("app_driver_sortRule")
        .enqueue(new MyListCallback(20, this));
    // Every location update triggers a fresh list load.
    MyApplication.getInstance().startLocation(true, new AMapLocationListener() {
      @Override
      public void onLocationChanged(AMapLocation aMapLocation) {
        MainFindDeliveryOrderFragment.this.refreshLayout2.beginRefreshing();
      }
    });

    // Starts the first load; its callback runs loadData.
    refreshLayout2.beginRefreshing();
  }

  /**
   * 加载数据
   */
  private void loadData() {
    // The empty view is hidden while a request is pending and shown again by responseSuccess only
    // if no rows arrived.
    tvEmpty.setVisibility(View.GONE);
    filterEntity.type = String.valueOf(type);
    // The page comes from the adapter given pageSize, which is why a refresh clears the adapter
    // before calling here.
    CommonUtil.getService()
        .getOrderList(adapter.getPageIndex(pageSize), pageSize, filterEntity)
        .enqueue(new MyListCallback(10, this));
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    // Clearing first makes a refresh replace the rows instead of appending to them.
    adapter.clear();
    loadData();
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // isLoadEnable turns false once a page comes back empty. Returning false then tells the layout
    // that no load-more started.
    if (adapter.isLoadEnable) {
      loadData();
      return true;
    } else {
      return false;
    }
  }

  @OnClick({R.id.find_delivery_filter_type_btn1, R.id.find_delivery_filter_type_btn2,
      R.id.find_delivery_filter_type_btn3, R.id.find_delivery_filter_type_btn4, R.id.btn_clear,
      R.id.btn_mygoods_station, R.id.btn_goods_station})
  public void click(View view) {
    Intent intent;

    // Request codes 100, 200 and 400 tie each launched screen to its branch in onActivityResult.
    switch (view.getId()) {
      case R.id.find_delivery_filter_type_btn1:
        intent = getIntent(SelectAreaActivity.class);
        intent.putExtra("type", 1);
        // Sends the current area code so the picker receives the present choice.
        intent.putExtra("areaCode", filterEntity.startArea);
        startActivityForResult(intent, 100);
        break;
      case R.id.find_delivery_filter_type_btn2:
        intent = getIntent(SelectAreaActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("areaCode", filterEntity.endArea);
        startActivityForResult(intent, 200);
        break;
      case R.id.find_delivery_filter_type_btn3://排序
        dialog.show();
        break;
      case R.id.find_delivery_filter_type_btn4: {//筛选
        intent = getIntent(SelectCarTypeActivity.class);
        Bundle bundle = new Bundle();
        // The whole filter entity is sent; the filter screen returns an entity that replaces it.
        bundle.putSerializable("filter", filterEntity);
        intent.putExtras(bundle);
        startActivityForResult(intent, 400);//货源筛选
        break;
      }
      case R.id.btn_clear: //清空筛选
        clearFilters();
        break;
      // The two station buttons act as a toggle: the pressed one is disabled, the other is
      // enabled, and the list reloads with the new type.
      case R.id.btn_mygoods_station:
        type = 0;
        view.setEnabled(false);
        goodsBtn.setEnabled(true);
        refreshLayout2.beginRefreshing();
        break;
      case R.id.btn_goods_station:
        type = 1;
        view.setEnabled(false);
        myGoodsBtn.setEnabled(true);
        refreshLayout2.beginRefreshing();
        break;
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Only these three event strings cause a reload; all other strings are ignored.
   */
  public void onEventMainThread(String eventEntity) {
    if (eventEntity.equals("order_status_change") || eventEntity.equals("order_assigned_text")
        || eventEntity.equals("publish_goods_success")) {
      refreshLayout2.beginRefreshing();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 100) { //SelectAreaActivity
      if (resultCode == Activity.RESULT_OK) {
        AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
        // Area code 0 means no start-area restriction, so the filter field is emptied and the
        // button shows a fixed label. Any other code is stored as text, for example 110000 becomes
        // "110000".
        if (areaTreeEntity.areaCode == 0) {
          filterEntity.startArea = "";
          btnFilterType1.setText("全国");
        } else {
          filterEntity.startArea = "" + areaTreeEntity.areaCode;
          btnFilterType1.setText(areaTreeEntity.areaName);
        }
        refreshLayout2.beginRefreshing();
      }
    } else if (requestCode == 200) { //SelectAreaActivity
      if (resultCode == Activity.RESULT_OK) {
        AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
        if (areaTreeEntity.areaCode == 0) {
          filterEntity.endArea = "";
          btnFilterType2.setText("全国");
        } else {
          filterEntity.endArea = "" + areaTreeEntity.areaCode;
          btnFilterType2.setText(areaTreeEntity.areaName);
        }
        refreshLayout2.beginRefreshing();
      }
    } else if (requestCode == 300) {
    } else if (requestCode == 400) { //SelectCarTypeActivity
      if (resultCode == Activity.RESULT_OK) {
        // Tags are rebuilt from scratch: one for the keyword, one per comma-separated goods type,
        // and one for the price. For example, keyword "k" with goodsType "A,B" yields three tags.
        llFilters.removeAllViews();
        // The returned entity replaces filterEntity entirely, so its areas, sort rule and type are
        // the ones the filter screen sent back.
        filterEntity = (FindOrderFilterEntity) data.getExtras().get("filter");
        if (!StringUtil.isNullOrEmpty(filterEntity.keyword)) {
          renderFilterItem(filterEntity.keyword, 1);
        }
        if (!StringUtil.isNullOrEmpty(filterEntity.goodsType)) {
          String[] arr = filterEntity.goodsType.split(",");
          for (int i = 0; i < arr.length; i++) {
            renderFilterItem(arr[i], 2);
          }
        }
        if (!StringUtil.isNullOrEmpty(filterEntity.price)) {
          renderFilterItem(filterEntity.price, 3);
        }

        // The tag bar is visible only while at least one tag exists.
        llFilterContainer.setVisibility(llFilters.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        refreshLayout2.beginRefreshing();
      }
    }
  }

  /**
   * 清空货源筛选
   */
  private void clearFilters() {
    // Only keyword, goods type and price are reset; the areas and the sort rule stay as they are.
    llFilters.removeAllViews();
    llFilterContainer.setVisibility(View.GONE);
    filterEntity.keyword = "";
    filterEntity.goodsType = "";
    filterEntity.price = "";
    refreshLayout2.beginRefreshing();
  }

  /**
   * 筛选项标签 filterType 1：关键字 2：货物类型 3：价格
   */
  private void renderFilterItem(String content, int filterType) {
    LinearLayout filterItem = (LinearLayout) LayoutUtil
        .inflate(mContext, R.layout.public_filter_item);

    TextView tvContent = filterItem.findViewById(R.id.tv_content);
    tvContent.setText(content);
    TextView tvDelete = filterItem.findViewById(R.id.btn_delete);
    // The tag carries the tag's own text, so the delete handler knows which goods type to drop.
    // For example, "A,B,C" with B deleted becomes "A,C"; only the first matching entry is removed.
    tvDelete.setTag(content);
    tvDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // filterType selects which field this tag clears: 1 for keyword, 2 for one goods type, 3
        // for price.
        if (filterType == 1) {
          filterEntity.keyword = "";
        }
        if (filterType == 2) {
          // The list is split on commas, the matching entry is removed, and the rest is joined again.
          List<String> types = new ArrayList<>(Arrays.asList(filterEntity.goodsType.split(",")));
          types.remove(v.getTag().toString());
          filterEntity.goodsType = TextUtils.join(",", types);
        }
        if (filterType == 3) {
          filterEntity.price = "";
        }
        // The tag is removed, the bar is hidden if it was the last one, and the list reloads with
        // the narrowed filter.
        llFilters.removeView(filterItem);
        llFilterContainer
            .setVisibility(llFilters.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        refreshLayout2.beginRefreshing();
      }
    });

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    params.setMargins(getResources()
        .getDimensionPixelSize(R.dimen.divider_5dp), 0, 0, 0);
    llFilters.addView(filterItem, params);
  }

  @Override
  public void responseSuccess(int requestCode, ResponseEntity response) {
    // Both indicators are stopped, because either a refresh or a load-more may have issued this
    // request.
    refreshLayout2.endRefreshing();
    refreshLayout2.endLoadingMore();

    if (requestCode == 10) {
      List list = ((ResponseListEntity) response.results).rows;
      // An empty page disables further load-more.
      adapter.isLoadEnable = list.size() > 0;
      adapter.addAll(list);
      // The empty text depends on the total row count, not on this page, so an empty later page
      // leaves earlier rows showing without it.
      tvEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);

    } else if (requestCode == 20) { //获取货源排序下拉选项
      dialog.setDatas((List) response.results);
    }
  }

  @Override
  public void responseFail(int requestCode, String msg, String description) {
    // A failure only stops the indicators. Rows stay, and the empty text remains hidden as
    // loadData left it.
    refreshLayout2.endRefreshing();
    refreshLayout2.endLoadingMore();
  }

  @Override
  public int getContentLayout() {
    return R.layout.fragment_find_delivery_order;
  }
}
