// Stand-in for AMap's location SDK (com.amap.api.location), the device's location service, which is
// not served: the options of a location request.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * The SDK's purpose enum also has SignIn and Transport; this stub keeps only Sport.
     */
    public enum AMapLocationPurpose {Sport}

    /**
     * The SDK's mode enum also has Battery_Saving and Device_Sensors; this stub keeps only
     * Hight_Accuracy.
     */
    public enum AMapLocationMode {Hight_Accuracy}

    private boolean onceLocation;
    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean needAddress = true;

    public boolean isOnceLocation() {
        return onceLocation;
    }

    // true: one fix per startLocation; false: a fix every interval until stopLocation
    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public AMapLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose locationPurpose) {
        this.locationPurpose = locationPurpose;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    // true: the fix is named through Geocoder (its city)
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
