// Stand-in for the Baidu search SDK's ReverseGeoCodeResult: province, city, district and a
// description of the place nearest the point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    /**
     * The SDK's AddressComponent has more fields.
     */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    final AddressComponent addressDetail = new AddressComponent();
    String sematicDescription;

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }
}
