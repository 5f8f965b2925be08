// Stand-in for the Baidu location SDK's LocationClientOption: takes the options set; with no fix to
// make (see LocationClient) nothing reads them.
package com.baidu.location;

public class LocationClientOption {
    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
