/*
 * Lets the user pick a place by typing. Every text change sends a suggestion request, the result
 * listener replaces the list's data and refreshes it, and tapping a row returns that suggestion as
 * a PoiInfo to the calling activity. The list, its adapter and the suggestion search are all
 * created in bindView, and mInfoList is filled only by the result listener. The search object is
 * released in onDestroy, and cancel closes the screen without a result.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.adapter.ViewHolder;
import com.ixtano.cargo.activity.ui.adapter.WBaseAdapter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.lv_content)
    ListView mListView;

    private ArrayList<SuggestionResult.SuggestionInfo> mInfoList;// 检索建议数据源
    private PlaceListAdapter mAdapter;

    /**
     * Null until bindView creates it; doSearch uses it directly.
     */
    private SuggestionSearch mPoiSearch;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_poi;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mInfoList = new ArrayList<>();
        mAdapter = new PlaceListAdapter(getApplicationContext(),
                mInfoList, R.layout.listitem_place);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        mPoiSearch = SuggestionSearch.newInstance();
        mPoiSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult res) {
                // The list is cleared before adding, so each response replaces the previous
                // suggestions, and a response with no suggestions leaves the list empty.
                mInfoList.clear();
                if (res.getAllSuggestions() != null) {
                    mInfoList.addAll(res.getAllSuggestions());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // 输入框搜索地点监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Fires on every edit, including deletions down to empty text, so one request is
                // sent per keystroke.
                doSearch(cs.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, done, or an Enter key-down hides the keyboard. Returning false leaves the
                // editor's own handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    LayoutUtil.hideSystemKeyBoard(PoiSearchActivity.this, etSearch);
                }
                return false;
            }
        });
    }


    private void doSearch(String keyword) {
        Log.d("tag", "搜索：" + keyword);
        // Suggestions are limited to the fixed city passed in the option, whatever keyword is
        // typed.
        mPoiSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city("上海"));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View arg1, int index, long arg3) {
        // 跳转回检索结果
        if (index < mInfoList.size()) {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            SuggestionResult.SuggestionInfo info = mInfoList.get(index);
            // A suggestion without coordinates is ignored, so the screen stays open and no result
            // is set.
            if (info.pt != null) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.location = info.pt;
                // The suggestion key becomes the name and its address becomes the address.
                poiInfo.name = info.key;
                poiInfo.address = info.address;
                poiInfo.city = info.city;
                poiInfo.area = info.district;
                // The caller reads the place from the extras under the key "poi", together with
                // RESULT_OK.
                bundle.putParcelable("poi", poiInfo);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    void btnClicked(View v) {
        if (v.getId() == R.id.btn_cancel) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the suggestion search after the base teardown, releasing it once the screen is
        // gone.
        mPoiSearch.destroy();
    }

    /**
     * Renders each suggestion as a row, with its key as the name and its city followed by its
     * district as the address.
     */
    private class PlaceListAdapter
            extends WBaseAdapter<SuggestionResult.SuggestionInfo> {

        private int notifyTip = -1;

        public PlaceListAdapter(Context context, List<SuggestionResult.SuggestionInfo> datas,
                                int itemLayoutId) {
            super(context, datas, itemLayoutId);
        }

        public void setNotifyTip(int notifyTip) {
            this.notifyTip = notifyTip;
            notifyDataSetChanged();
        }

        @Override
        public void convert(ViewHolder holder, SuggestionResult.SuggestionInfo bean, int position) {
            holder.setText(R.id.place_name, bean.key);
            // City and district are joined with no separator, so city "A" and district "B" show as
            // "AB".
            holder.setText(R.id.place_adress, bean.city + bean.district);
        }

    }

}
