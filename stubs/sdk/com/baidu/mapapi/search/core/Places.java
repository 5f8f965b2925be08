// Stand-in data for the Baidu search SDK: no search service is served here, so GeoCoder,
// SuggestionSearch and DistrictSearch answer from this small table of real places, on the main
// thread as the SDK's callbacks arrive. District names follow GB/T 2260, as address.txt does.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class Places {
    public final String name, province, city, district;
    public final LatLng point;

    private Places(String name, String province, String city, String district, double lat, double lng) {
        this.name = name;
        this.province = province;
        this.city = city;
        this.district = district;
        this.point = new LatLng(lat, lng);
    }

    public static final Places[] ALL = {
            new Places("天安门", "北京市", "北京市", "东城区", 39.9087, 116.3975),
            new Places("中关村", "北京市", "北京市", "海淀区", 39.9834, 116.3160),
            new Places("外滩", "上海市", "上海市", "黄浦区", 31.2400, 121.4900),
            new Places("虹桥火车站", "上海市", "上海市", "闵行区", 31.1942, 121.3200),
            new Places("天河体育中心", "广东省", "广州市", "天河区", 23.1375, 113.3256),
            new Places("深圳会展中心", "广东省", "深圳市", "福田区", 22.5310, 114.0590),
            new Places("西湖", "浙江省", "杭州市", "西湖区", 30.2590, 120.1300),
            new Places("太原南站", "山西省", "太原市", "小店区", 37.7900, 112.5900),
            new Places("呼和浩特站", "内蒙古自治区", "呼和浩特市", "新城区", 40.8300, 111.6700),
            new Places("银川鼓楼", "宁夏回族自治区", "银川市", "兴庆区", 38.4700, 106.2800),
            new Places("宁波南站", "浙江省", "宁波市", "鄞州区", 29.8500, 121.5400),
            new Places("深圳湾", "广东省", "深圳市", "南山区", 22.5100, 113.9500),
            new Places("国际大巴扎", "新疆维吾尔自治区", "乌鲁木齐市", "天山区", 43.7750, 87.6250),
            new Places("隆兴寺", "河北省", "石家庄市", "正定县", 38.1478, 114.5710),
    };

    /** The place closest to a point. */
    public static Places nearest(LatLng p) {
        Places best = ALL[0];
        double bestD = Double.MAX_VALUE;
        for (Places place : ALL) {
            double dLat = place.point.latitude - p.latitude;
            double dLng = (place.point.longitude - p.longitude) * Math.cos(Math.toRadians(p.latitude));
            double d = dLat * dLat + dLng * dLng;
            if (d < bestD) {
                bestD = d;
                best = place;
            }
        }
        return best;
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
