/*
 * Write-only request body for device registration: callers fill it through setters and hand it to
 * the API call, which serialises the fields.
 */
package com.apps.VITTASHREE.Modals;

public class RegisterDeviceRequest {
    private String SearchMasterType;
    private String UserLatitude;
    private String UserToken;
    private String UserLongitude;
    private String AppVersionNo;
    private String MobileDeviceId;
    private String UserLoginId;
    private String MobilePINNo;
    private String AttendanceImage;

    public void setSearchMasterType(String searchMasterType) {
        SearchMasterType = searchMasterType;
    }

    public void setUserLatitude(String userLatitude) {
        UserLatitude = userLatitude;
    }

    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    public void setUserLongitude(String userLongitude) {
        UserLongitude = userLongitude;
    }

    public void setAppVersionNo(String appVersionNo) {
        AppVersionNo = appVersionNo;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        MobileDeviceId = mobileDeviceId;
    }

    public void setUserLoginId(String userLoginId) {
        UserLoginId = userLoginId;
    }

    public void setMobilePINNo(String mobilePINNo) {
        MobilePINNo = mobilePINNo;
    }

    public void setAttendanceImage(String attendanceImage) {
        AttendanceImage = attendanceImage;
    }

    public void setUserPassword(String userPassword) {
        UserPassword = userPassword;
    }

    /**
     * Declared after the setters but a field like the others. RegisterActivity sets it along with
     * the login id, PIN, app version and device id, and leaves the remaining fields null.
     */
    private String UserPassword;
}
