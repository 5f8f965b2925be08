/*
 * Edits a FindOrderFilterEntity passed in as the "filter" extra: a keyword, one or more goods
 * types, and a price given either as a preset or as a typed range. bindView fills the keyword,
 * sets up two five-column grids and fetches two enum lists, with request id 10 for price types and
 * 20 for goods types. responseSuccess puts a checked 不限 row first in each list and re-checks rows
 * already named in the filter before handing the list to its adapter. On commit, the non-empty
 * keyword, goods-type and price strings are written back into the same entity, which is returned
 * as the "filter" result.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.MyListCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SelectCarTypePresenter;
import com.ixtano.cargo.activity.ui.adapter.CarTypeListAdapter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.holder.SelectCarTypeHolder;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import java.util.List;

//车源类型选择
public class SelectCarTypeActivity extends BaseActivity implements MyCallBackListener {

    @BindView(R.id.select_price_listview)
    RecyclerView rvPrice;
    @BindView(R.id.select_goods_type_listview)
    RecyclerView rvGoodsType;

    /**
     * Grid of preset prices. The watcher switches its mode when a custom bound is typed.
     */
    private CarTypeListAdapter priceAdapter;
    private CarTypeListAdapter typeAdapter;
    private FindOrderFilterEntity filterEntity;
    @BindView(R.id.et_price1)
    EditText etPrice1;
    @BindView(R.id.et_price2)
    EditText etPrice2;
    @BindView(R.id.et_keywords)
    EditText etKeywords;

    @Override
    public void getIntentValue() {
        // The caller must supply this extra: bindView and the commit handler dereference it
        // without a null check.
        filterEntity = (FindOrderFilterEntity) getIntent().getSerializableExtra("filter");
    }

    @Override
    public BasePresenter getPresenter() {
        return new SelectCarTypePresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // A stored keyword is copied into the box only if it is non-empty; otherwise the box stays
        // empty.
        if (!StringUtil.isNullOrEmpty(filterEntity.keyword)) {
            etKeywords.setText(filterEntity.keyword);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 5);
        rvGoodsType.setLayoutManager(layoutManager);   //设置排版样式

        GridLayoutManager layoutManager1 = new GridLayoutManager(mActivity, 5);
        rvPrice.setLayoutManager(layoutManager1);   //设置排版样式


        priceAdapter = new CarTypeListAdapter(R.layout.adapter_select_car_type, SelectCarTypeHolder.class);
        typeAdapter = new CarTypeListAdapter(R.layout.adapter_select_car_type, SelectCarTypeHolder.class);
        typeAdapter.isMuti = true;
        rvGoodsType.setAdapter(typeAdapter);
        rvPrice.setAdapter(priceAdapter);
        etPrice1.addTextChangedListener(watcher);
        etPrice2.addTextChangedListener(watcher);
        // One dialog covers both requests, and whichever response arrives first hides it.
        showLoadingDialog();
        // The ids 10 and 20 are how responseSuccess routes each list to its adapter.
        CommonUtil.getService().getEnums("app_driver_priceType").enqueue(new MyListCallback(10, this));  //价格类型
        CommonUtil.getService().getEnums("coalTyes").enqueue(new MyListCallback(20, this));  //货物类型
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_car_type;
    }

    @OnClick({R.id.commit_btn, R.id.back_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:
                // Fields are overwritten only with non-empty values, so a cleared box or an empty
                // pick keeps the value the filter arrived with.
                if (!StringUtil.isNullOrEmpty(etKeywords.getText().toString().trim())) {
                    filterEntity.keyword = etKeywords.getText().toString().trim();
                }
                if (!StringUtil.isNullOrEmpty(typeAdapter.getSelStr())) {
                    filterEntity.goodsType = typeAdapter.getSelStr();
                }
                if (!StringUtil.isNullOrEmpty(getPriceStr())) {
                    filterEntity.price = getPriceStr();
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The same entity instance that came in is sent back, still carrying any fields
                // this screen did not touch.
                bundle.putSerializable("filter",filterEntity);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }


    /**
     * Reacts to edits in either price box. The price grid is set to type 1 while any bound is
     * typed, and back to 0 when both boxes are empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (etPrice1.getText().toString().trim().length() > 0 || etPrice2.getText().toString().trim().length() > 0) {
                priceAdapter.setType(1);
            } else {
                priceAdapter.setType(0);
            }
        }
    };

    /**
     * Typed bounds take priority over the grid; with both boxes empty, the adapter's selection
     * string is returned.
     */
    private String getPriceStr() {
        String str = priceAdapter.getSelStr();
        String string_start = etPrice1.getText().toString().trim();
        String string_end = etPrice2.getText().toString().trim();
        if (string_start.length() > 0 && string_end.length() > 0) {
            try {
                // Numeric bounds are ordered low to high: "500" and "200" give "200-500". If
                // either bound fails to parse, they are joined in the order typed.
                if (Double.parseDouble(string_start) > Double.parseDouble(string_end)) {
                    str = string_end + "-" + string_start;
                } else {
                    str = string_start + "-" + string_end;
                }
            } catch (Exception e) {
                str = string_start + "-" + string_end;
            }

        } else if (string_start.length() > 0 && string_end.length() == 0) {
            // A single bound gives an open range: "100" in the first box alone yields "100以上", and
            // in the second box alone yields "100以下".
            str = string_start + "以上";
        } else if (string_start.length() == 0 && string_end.length() > 0) {
            str = string_end + "以下";
        }
        return str;
    }

    @Override
    public void responseSuccess(int requestId, ResponseEntity responseEntity) {
        hideLoadingDialog();
        // The results are cast unchecked. A null or empty list adds nothing to either grid.
        List<CarTypeEntity> list = (List<CarTypeEntity>) responseEntity.results;
        if (list != null && list.size() > 0) {
            // The 不限 row starts checked, and is unchecked when a stored value matches a row or
            // parses as a two-part range.
            CarTypeEntity _bu_xian = new CarTypeEntity();
            _bu_xian.fieldName = "不限";
            _bu_xian.checked = true;
            list.add(0, _bu_xian);
            if (requestId == 10) {
                if (!StringUtil.isNullOrEmpty(filterEntity.price)) {
                    for (int i = 0; i < list.size(); i++) {
                        // Matching is a substring test against the stored price, so a row is
                        // checked whenever its name occurs anywhere in that string.
                        if (filterEntity.price.contains(list.get(i).fieldName)) {
                            list.get(i).checked = true;
                            list.get(0).checked = false;
                        }
                    }
                    // No preset matched, so the stored price is restored into the boxes as a typed
                    // range; setText also fires the watcher. Example: "200-500" splits into 200
                    // and 500 and unchecks 不限, while "100以上" fills only the first box.
                    if (list.get(0).checked) {
                        if (filterEntity.price.contains("以上")) {
                            etPrice1.setText(filterEntity.price.replaceAll("以上", ""));
                        }
                        if (filterEntity.price.contains("以下")) {
                            etPrice2.setText(filterEntity.price.replaceAll("以下", ""));
                        }
                        if (filterEntity.price.contains("-")) {
                            String[] end = filterEntity.price.split("-");//根据字符“-”来拆分字符串
                            if (end.length > 1) {
                                etPrice1.setText(end[0]);
                                etPrice2.setText(end[1]);
                                list.get(0).checked = false;
                            }
                        }
                    }
                }
                priceAdapter.addAll(list);
            }
            if (requestId == 20) {
                if (!StringUtil.isNullOrEmpty(filterEntity.goodsType)) {
                    // Starts at 1 so the added 不限 row is never matched by name.
                    for (int i = 1; i < list.size(); i++) {
                        if (filterEntity.goodsType.contains(list.get(i).fieldName)) {
                            list.get(i).checked = true;
                            list.get(0).checked = false;
                        }
                    }
                }
                typeAdapter.addAll(list);
            }
        }
    }

    @Override
    public void responseFail(int requestId, String errorStr, String errorCode) {
        // On failure only the dialog is hidden, and the grid for that request stays empty.
        hideLoadingDialog();
    }
}
