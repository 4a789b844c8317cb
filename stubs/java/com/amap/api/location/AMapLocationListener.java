// Stand-in for AMap's location SDK (com.amap.api.location), the device's location service, which is
// not served: the listener that receives each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
