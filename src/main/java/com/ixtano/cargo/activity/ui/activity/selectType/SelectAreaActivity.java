/*
 * Lets the user pick a region from a three-level tree of AreaTreeEntity read from the bundled
 * address.txt asset, and returns it to the caller as the "area" result extra. getIntentValue reads
 * the mode and a preselected code. bindView builds the tree through getAreaList, fills three
 * linked WheelViews whose listeners refill the lower wheels from areaList, and then starts a
 * one-shot AMap location fix. onLocationChanged stores the district name that the GPS row later
 * resolves against areaList. click returns the deepest picked entry that has a code, an empty
 * entity for the no-limit row, or the GPS match.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.library.wheelview.util.WheelUtils;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.adapter.AreaWheelAdapter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseActivity
        implements AMapLocationListener {

    @BindView(R.id.main_wheelview)
    WheelView mainWheelView;
    @BindView(R.id.sub_wheelview)
    WheelView subWheelView;
    @BindView(R.id.child_wheelview)
    WheelView childWheelView;
    @BindView(R.id.select_area_gps)
    RelativeLayout rellaySelectAreaGps;
    @BindView(R.id.select_area_gps_text)
    TextView tvGpsArea;
    @BindView(R.id.select_area_country_text)
    TextView tvAreaCountry;  //不限地区
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption = null;

    private List<AreaTreeEntity> areaList;
    /**
     * District name from the latest successful location fix. It stays null until onLocationChanged
     * succeeds, and it is what the GPS row matches against areaList.
     */
    private String gpsAreaName;
    /**
     * Also makes getAreaList insert a 不限 row at the top of each city and district list.
     */
    private int type;    //type 1 时显示“不限”选项

    /**
     * Preselected code from the "areaCode" string extra; 0 means none was given, and then the
     * first province is selected.
     */
    private int areaCode = 0;
    public SelectAreaActivity() {
    }

    @Override
    public void getIntentValue() {
        // Defaults to 0 when the caller passes no "type" extra, which hides the no-limit row.
        type = getIntent().getIntExtra("type", 0);
        try{
            // A missing or non-numeric extra makes parseInt throw; the exception is swallowed, so
            // areaCode stays 0.
            areaCode = Integer.parseInt(getIntent().getStringExtra("areaCode"));
        }catch (Exception e){

        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initAreaData();
    }

    private void initAreaData() {
        if (type == 1) {
            tvAreaCountry.setVisibility(View.VISIBLE);
        } else {
            tvAreaCountry.setVisibility(View.GONE);
        }
        // Must run before the wheels are filled, because every adapter call and listener below
        // reads areaList.
        getAreaList();

        // All three wheels share one style object, so they look the same.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.BLACK;
        style.selectedTextSize = 19;
        style.textSize = 17;
        style.holoBorderColor = Color.parseColor("#d6d6d6");
        style.selectedTextColor = Color.parseColor("#1995fb");

        mainWheelView.setWheelAdapter(new AreaWheelAdapter(mActivity));
        mainWheelView.setSkin(WheelView.Skin.Holo);
        mainWheelView.setWheelSize(7);
        mainWheelView.setWheelData(areaList);
        // Only an initial position: the end of this method selects 0 when no code was given, or
        // the matching index when the search finds one.
        mainWheelView.setSelection(2);
        mainWheelView.setStyle(style);


        subWheelView.setWheelAdapter(new AreaWheelAdapter(mActivity));
        subWheelView.setSkin(WheelView.Skin.Holo);
        subWheelView.setWheelSize(7);
        // Requires areaList to be non-empty. The sub wheel starts with the first province's
        // children, and the main wheel's listener replaces that list when another province is
        // picked.
        subWheelView.setWheelData(areaList.get(0).childItem);
        subWheelView.setStyle(style);

        childWheelView.setWheelAdapter(new AreaWheelAdapter(mActivity));
        childWheelView.setSkin(WheelView.Skin.Holo);
        childWheelView.setWheelSize(7);
        // A single blank entity fills the child wheel so that it never holds an empty list before
        // a city is chosen.
        List<AreaTreeEntity> init = new ArrayList<>();
        init.add(new AreaTreeEntity());
        childWheelView.setWheelData(init);
        childWheelView.setStyle(style);

        mainWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // A province without children gets one blank entry, so the sub wheel always has an
                // item for the commit handler to cast.
                if (!WheelUtils.isEmpty(areaList.get(position).childItem)) {
                    subWheelView.resetDataFromTop(areaList.get(position).childItem);
                } else {
                    List<AreaTreeEntity> init = new ArrayList<>();
                    init.add(new AreaTreeEntity());
                    subWheelView.resetDataFromTop(init);
                }
            }
        });

        subWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The current province is looked up by the main wheel's current position rather
                // than by a stored index, so the two wheels must stay in step. A city without
                // children leaves the child wheel holding one blank entry.
                if (!WheelUtils.isEmpty(areaList.get(mainWheelView.getCurrentPosition()).childItem) &&
                        !WheelUtils.isEmpty(areaList.get(mainWheelView.getCurrentPosition()).childItem.get(subWheelView.getCurrentPosition()).childItem)) {
                    childWheelView.resetDataFromTop(areaList.get(mainWheelView.getCurrentPosition()).childItem.get(subWheelView.getCurrentPosition()).childItem);
                } else {
                    List<AreaTreeEntity> init = new ArrayList<>();
                    init.add(new AreaTreeEntity());
                    childWheelView.resetDataFromTop(init);
                }
            }
        });

        // The fix arrives asynchronously in onLocationChanged; until then gpsAreaName stays null.
        startLocation();
        // Searches the tree for the preselected code. It checks district entries under cities that
        // have children, the city itself when it has none, and the province itself when it has no
        // children. Sub and child indexes are set before setSelection on the main wheel. Example:
        // a code found at areaList[3].childItem[1].childItem[4] sets sub 1, child 4 and main 3.
        if(areaCode>0){
            for(int i = 0;i<areaList.size();i++){
                if(areaList.get(i).childItem!=null&&areaList.get(i).childItem.size()>0){
                    for(int j = 0;j<areaList.get(i).childItem.size();j++){
                        if(areaList.get(i).childItem.get(j).childItem!=null&&areaList.get(i).childItem.get(j).childItem.size()>0){
                            for(int k = 0;k<areaList.get(i).childItem.get(j).childItem.size();k++){
                                if(areaList.get(i).childItem.get(j).childItem.get(k).areaCode==areaCode){
                                    subWheelView.setInitIndex(j);
                                    childWheelView.setInitIndex(k);
                                    mainWheelView.setSelection(i);
                                    break;
                                }
                            }
                        }else{
                            if(areaList.get(i).childItem.get(j).areaCode==areaCode){
                                subWheelView.setInitIndex(j);
                                mainWheelView.setSelection(i);
                                break;
                            }
                        }
                    }
                }else{
                    if(areaList.get(i).areaCode==areaCode){
                        mainWheelView.setSelection(i);
                        // A match on a province without children ends the method at once.
                        return;
                    }
                }
            }


        }else{
            // No preselected code, so the first province is shown.
            mainWheelView.setSelection(0);
        }

    }


    /**
     * setOnceLocation(true) asks for a single high-accuracy fix, delivered to this activity's
     * onLocationChanged.
     */
    public void startLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }


    /**
     * Reads the whole asset into one string, joining lines with no separator, and parses it as a
     * JSON array of AreaTreeEntity.
     */
    private void getAreaList() {
        InputStreamReader inputReader = null;
        String str_result = "";
        try {
            inputReader = new InputStreamReader(getResources().getAssets().open("address.txt"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String content = "";
            while ((line = bufReader.readLine()) != null) {
                content += line;
            }
            str_result = content;
        } catch (Exception ex) {
            // A read error is only logged, and str_result keeps its initial value for the parse
            // below.
            ex.printStackTrace();
        }


        areaList = JSON.parseObject(str_result, new TypeReference<List<AreaTreeEntity>>() {
        });


        // In no-limit mode, each city with children gets a 不限 row at index 0, and then each
        // province with children gets one too. The province row is added after the loop over its
        // children, because adding to entity.childItem while iterating it with for-each would
        // throw ConcurrentModificationException. This order also leaves the new province-level row
        // without children.
        if (type == 1) {
            for (AreaTreeEntity entity : areaList) {
                if (entity.childItem != null && entity.childItem.size() > 0) {

                    for (AreaTreeEntity sun : entity.childItem) {
                        if (sun.childItem != null && sun.childItem.size() > 0) {
                            AreaTreeEntity bu_xian = new AreaTreeEntity();
                            bu_xian.areaName = "不限";
                            sun.childItem.add(0, bu_xian);
                        }
                    }
                    AreaTreeEntity sun = new AreaTreeEntity();
                    sun.areaName = "不限";
                    entity.childItem.add(0, sun);
                }
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_area;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.commit_btn, R.id.back_btn, R.id.select_area_country_text, R.id.select_area_gps})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:
                Intent intent = new Intent();
                // Returns the deepest wheel whose selected entry has a positive areaCode: the
                // child pick first, then the sub pick, then the province. Example: child code 0
                // and sub code 5 returns the sub entry.
                if (((AreaTreeEntity) childWheelView.getSelectionItem()).areaCode > 0) {
                    intent.putExtra("area", (AreaTreeEntity) childWheelView.getSelectionItem());
                } else if (((AreaTreeEntity) subWheelView.getSelectionItem()).areaCode > 0) {
                    intent.putExtra("area", (AreaTreeEntity) subWheelView.getSelectionItem());
                } else {
                    intent.putExtra("area", (AreaTreeEntity) mainWheelView.getSelectionItem());
                }

                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.select_area_country_text:
                // The no-limit row returns an entity with no fields set.
                AreaTreeEntity allCountry = new AreaTreeEntity();
                Intent intent1 = new Intent();
                intent1.putExtra("area", allCountry);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.select_area_gps:
                // gpsAreaName is null until a fix succeeds. A null result from the lookup shows a
                // toast and keeps the screen open.
                AreaTreeEntity area = CommonUtil.selectGpsArea(gpsAreaName, areaList);

                if (area != null) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("area", area);
                    setResult(RESULT_OK, intent2);
                    finish();
                } else {
                    ToastUtil.showToast("当前定位位置不在处理范围内");
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only errorCode 0 counts as a fix. Any other code is logged with its info, and the stored
        // district and address text are left unchanged.
        if (aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                gpsAreaName = aMapLocation.getDistrict();
                tvGpsArea.setText(aMapLocation.getAddress());
            } else {
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }

        }
    }

}
