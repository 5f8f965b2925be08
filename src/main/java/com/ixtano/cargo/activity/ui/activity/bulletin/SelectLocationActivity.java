/*
 * Lets the user pick a location by panning a map under a pointer image that stays fixed at the
 * map's screen center; the spot under the pointer is reverse-geocoded into province, city,
 * district and address labels. The map starts at the coordinates passed in the intent when both
 * are positive, otherwise at the first fix from the location client. Each successful
 * reverse-geocode result matches an entry from the asset area list and, when the district changes,
 * clears overlays and starts a district search that draws a dashed red boundary. The flags
 * isChange and isSearch decide whether a district result refits the map and whether a POI-chosen
 * address label is kept. Commit returns the matched area filled with the center coordinates and
 * the shown address.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.activity.PoiSearchActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * The activity is its own listener for district searches, reverse geocoding and map touches; all
 * three are registered in bindView before any request is sent.
 */
public class SelectLocationActivity extends BaseActivity implements OnGetDistricSearchResultListener, OnGetGeoCoderResultListener, BaiduMap.OnMapTouchListener {
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Latitude and longitude start at 0 and serve as defaults for the intent extras, so missing
     * extras stay 0 and fail the positive check in bindView.
     */
    private double latitude;
    private double longitude;
    /**
     * The location client reports every 1000 ms, but only the first fix is used because this flag
     * is then cleared.
     */
    private boolean isFirstLoc = true;
    /**
     * Selects the pointer image: 0 uses ic_location_chatbox1 and any other value uses
     * ic_location_chatbox2.
     */
    private int type;
    private DistrictSearch mDistrictSearch;
    private GeoCoder mGeoCoder;
    /**
     * When true, the next successful district result fits the map to the district bounds and
     * geocodes the new center, then clears itself. It starts true and is set again after an area
     * pick; intent coordinates, the GPS fix and a POI pick set it false so the map stays on their
     * point.
     */
    private boolean isChange = true;
    /**
     * Last matched area entry, or null until a match is found; its areaName is compared with each
     * new district to skip repeat lookups, and it is the object returned on commit.
     */
    private AreaTreeEntity area;
    private List<AreaTreeEntity> areaList;
    /**
     * Screen coordinates of the map center, set only once the post runnable has run; the handler
     * and commit check it for null.
     */
    private Point mCenterPoint;
    private ImageView mImageViewPointer;
    /**
     * Set after a POI pick so the next reverse-geocode result keeps the POI address in tvAddress;
     * it is cleared after that one result.
     */
    private boolean isSearch = false;
    /**
     * Message 0x0A is sent 1000 ms after a finger lifts (see onTouch); handling it turns the fixed
     * center point into a lat/lng and reverse-geocodes it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x0A) {
                // Touches before the layout runnable has set the center point are ignored.
                if (mCenterPoint == null) {
                    return;
                }
                Log.d("tag", "滑动停止");
                LatLng latlng = mBaiduMap.getProjection().fromScreenLocation(mCenterPoint);
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latlng));
            }
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_location;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The area list is loaded before any reverse-geocode request is issued, because the result
        // handler searches it.
        getAreaList();
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Type defaults to 0; latitude and longitude fall back to their current values of 0.
        type = getIntent().getIntExtra("type", 0);
        latitude = getIntent().getDoubleExtra("latitude",latitude);
        longitude = getIntent().getDoubleExtra("longitude",longitude);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap.setMapStatus(msu);

        // Runs after the map view has been laid out, so the map status reports a real screen
        // center for the pointer.
        mMapView.post(new Runnable() {
            @Override
            public void run() {

                //获取中心点的屏幕坐标
                mCenterPoint = mBaiduMap.getMapStatus().targetScreen;

                int pointX = mCenterPoint.x;
                int pointY = mCenterPoint.y;

                //构建Marker图标
                mImageViewPointer = new ImageView(getApplicationContext());
                Bitmap bitmap;
                if (type == 0) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_chatbox1);
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_chatbox2);
                }
                mImageViewPointer.setImageBitmap(bitmap);
                // The bitmap's bottom-center sits on the map center, so its tip marks the point.
                // For example, a 60x80 bitmap at center (540, 800) is placed at x=510, y=720.
                mImageViewPointer.setX(pointX - bitmap.getWidth() / 2);
                mImageViewPointer.setY(pointY - bitmap.getHeight());

                ((ViewGroup) mMapView.getParent()).addView(mImageViewPointer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        });

        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(this);
        mBaiduMap.setOnMapTouchListener(this);

        // Both values must be positive; zero or negative coordinates fall through to the device
        // location path.
        if (latitude > 0 && longitude > 0){
            isChange = false;
            LatLng latlng = new LatLng(latitude, longitude);
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latlng));
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(latlng);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);
            // Returning here skips creating the location client, so mLocationClient stays null;
            // onDestroy checks for that.
            return;
        }

        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only the first non-null fix is used. Later fixes are ignored, but the client
                // keeps running until onDestroy.
                if (bdLocation != null && mMapView != null && isFirstLoc) {
                    isFirstLoc = false;
                    isChange = false;
                    LatLng latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latlng));
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(latlng);
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Sets the interval between location reports to 1000 ms.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        // Failed district searches are ignored, leaving the map and overlays as they were.
        if (districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<List<LatLng>> polyLines = districtResult.getPolylines();
            if (polyLines == null) {
                return;
            }
            // The bounds builder collects every point of every boundary polyline, so the fitted
            // view covers the whole district.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (List<LatLng> polyline : polyLines) {
                OverlayOptions ooPolyline = new PolylineOptions().width(2)
                        .points(polyline).dottedLine(true).color(Color.RED);
                //添加覆盖物
                mBaiduMap.addOverlay(ooPolyline);

                for (LatLng latlng : polyline) {
                    builder.include(latlng);
                }
            }
            // After fitting the bounds, the fixed center point lies over the district's middle,
            // and geocoding it updates the labels to match.
            if (isChange) {
                isChange = false;
                //设置地图到区域中心
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
                LatLng latlng = mBaiduMap.getProjection().fromScreenLocation(mCenterPoint);
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latlng));
            }
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if ((geoCodeResult == null) || (geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR)) {

        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null or failed result leaves the labels and the current area unchanged.
        if ((reverseGeoCodeResult == null) || (reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR)) {
            return;
        }
        // Shakes the pointer to signal that a new address has arrived.
        runShakeAnimation(mImageViewPointer);
        tvProvince.setText(reverseGeoCodeResult.getAddressDetail().province);
        tvCity.setText(reverseGeoCodeResult.getAddressDetail().city);
        tvDistrict.setText(reverseGeoCodeResult.getAddressDetail().district);
        if (!isSearch) {
            tvAddress.setText(reverseGeoCodeResult.getSematicDescription());
        }
        isSearch = false;

        // For three regions the full province name is cut to a shorter form before the area-list
        // lookup.
        String provinceStr = reverseGeoCodeResult.getAddressDetail().province;
        if (provinceStr.contains("新疆")) provinceStr = "新疆";
        if (provinceStr.contains("宁夏")) provinceStr = "宁夏";
        if (provinceStr.contains("内蒙古")) provinceStr = "内蒙";


        String districtStr = reverseGeoCodeResult.getAddressDetail().district;
        // A lookup runs only when the district name differs from the current area. Panning within
        // the same district keeps the area and its drawn boundary; a new district clears all
        // overlays first.
        if (area == null || !area.areaName.equals(districtStr)) {
            mBaiduMap.clear();

            // This can return null, in which case commit shows a toast instead of returning a
            // result.
            area = CommonUtil.selectGpsAreaWithProvinceAndDistrict(provinceStr, districtStr, areaList);
            if (area != null) {
                Log.d("tag", area.areaName + "/" + area.fullAddress + "/" + area.pcode + "/" + area.areaCode);
            }

            // The district search answers in onGetDistrictResult, which draws the new boundary.
            mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(reverseGeoCodeResult.getAddressDetail().city).districtName(districtStr));
        }
    }

    //当手指接触到屏幕或离开屏幕时会触发此事件
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // A new touch cancels any pending lookup, so a lookup fires only after the map has been
        // left untouched for 1000 ms after the last lift.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeMessages(0x0A);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            handler.sendEmptyMessageDelayed(0x0A, 1000);
        }
    }


    public void runShakeAnimation(View view) {
        // CycleInterpolator(1) runs one sine cycle over the 10 px offset: the view moves 10 px
        // down, 10 px above its start and back within 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 10);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new CycleInterpolator(1));

        view.startAnimation(translateAnimation);
    }


    /**
     * Reads assets/address.txt line by line into one string and parses it as a JSON array of
     * AreaTreeEntity. On a read error the stack trace is printed and whatever text was read is
     * still parsed.
     */
    private void getAreaList() {

        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("address.txt"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
        } catch (Exception e) {
            e.printStackTrace();
        }
        areaList = JSON.parseObject(result, new TypeReference<List<AreaTreeEntity>>() {
        });
    }


    @OnClick({R.id.back_btn, R.id.btn_edit, R.id.commit_btn, R.id.ll_area})
    public void btnClicked(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.ll_area:
                // The current area's code is passed along only when an area has been matched.
                Intent areaIntent = getIntent(SelectAreaActivity.class);
                if (area != null) {
                    areaIntent.putExtra("areaCode", String.valueOf(area.areaCode));
                }
                // Request codes 400 (area picker) and 500 (POI search) tell the results apart in
                // onActivityResult.
                startActivityForResult(areaIntent, 400);
                break;
            case R.id.btn_edit:
                startActivityForResult(getIntent(PoiSearchActivity.class), 500);
                break;
            case R.id.commit_btn:
                // Commit needs both a matched area and a laid-out center point. It writes the
                // center's lat/lng and the shown address into the area object and returns it.
                if (area != null && mCenterPoint != null) {
                    LatLng latlng = mBaiduMap.getProjection().fromScreenLocation(mCenterPoint);
                    area.latitude = latlng.latitude;
                    area.longitude = latlng.longitude;
                    area.address = tvAddress.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("area", area);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast("请设置位置信息");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 400) {
                AreaTreeEntity entity = (AreaTreeEntity) data.getSerializableExtra("area");
                // fullAddress is split on spaces: the second-to-last token is used as the city and
                // the last as the district. For example, "A B C" gives city B and district C,
                // while the single token "C" clamps the index to 0, making C both city and
                // district.
                String[] arr = entity.fullAddress.split(" ");
                // With isChange set, the district result refits the map to the chosen district and
                // geocodes its center.
                isChange = true;
                mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(arr[arr.length - 2 < 0 ? 0 : arr.length - 2]).districtName(arr[arr.length - 1]));
            }
            if (requestCode == 500) {
                PoiInfo info = data.getParcelableExtra("poi");
                isChange = false;
                // The POI address is shown now, and isSearch keeps it from being replaced when the
                // reverse geocode returns.
                isSearch = true;
                tvAddress.setText(info.address);
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(info.location));
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(info.location);
                mBaiduMap.animateMapStatus(update);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The location client exists only when no positive intent coordinates were given.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
        // Pending lookups are removed so none runs against the destroyed map or geocoder.
        handler.removeMessages(0x0A);
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        mGeoCoder.destroy();
        mDistrictSearch.destroy();
        super.onDestroy();
    }
}
