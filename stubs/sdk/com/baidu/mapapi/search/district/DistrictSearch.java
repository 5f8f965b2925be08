// Stand-in for the Baidu search SDK's DistrictSearch: a district of the stand-in table (Places)
// answers with a box of about 10 km around its place, on the main thread; others are not found.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

import java.util.Arrays;
import java.util.Collections;

public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchDistrict(DistrictSearchOption option) {
        final DistrictResult result = new DistrictResult();
        result.error = DistrictResult.ERRORNO.RESULT_NOT_FOUND;
        for (Places p : Places.ALL) {
            if (p.district.equals(option.districtName)
                    && (option.cityName == null || p.city.equals(option.cityName) || p.city.equals(option.districtName))) {
                double lat = p.point.latitude, lng = p.point.longitude, d = 0.05;
                // The outline here is always one closed square of five points around the table
                // place; the SDK returns the district's real boundary from its online data.
                result.polylines = Collections.singletonList(Arrays.asList(
                        new LatLng(lat + d, lng - d), new LatLng(lat + d, lng + d),
                        new LatLng(lat - d, lng + d), new LatLng(lat - d, lng - d),
                        new LatLng(lat + d, lng - d)));
                result.error = DistrictResult.ERRORNO.NO_ERROR;
                break;
            }
        }
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDistrictResult(result);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
