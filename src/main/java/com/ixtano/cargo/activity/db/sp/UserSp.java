/*
 * Holds the signed-in user's session and profile values in the userInfo preferences file.
 * sharedInstance builds one cached object from the stored values, callers edit its public fields,
 * and saveToPreference writes every field back, so a change is not stored until it is called.
 * isUserLogin looks only at apiKey, and userLogout blanks most fields and saves at once.
 */
package com.ixtano.cargo.activity.db.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.util.StringUtil;

/**
 * Description： 跟用户相关的信息存储
 */

public class UserSp {

    private static final String fileName = "userInfo";
    private static UserSp userSp;

    public String Token; // Token
    public String apiSecurity; // Api 密钥
    public String apiKey; // Api 密钥
    public String uid; // 用户标识
    public int Gender; // 性别1男2女0未知
    public double Latitude; // 纬度
    public double Longitude; // 经度
    /**
     * -2 is the value after first load with nothing stored and after logout.
     */
    public int verifyStatus; //审核状态  1 认证， -1未认证 ，-2审核中
    public String UserPhone; // 手机号
    public String UserEmail; // 邮箱
    public String Address; // 详细地址	(string, optional)
    public String RealName; // 真实姓名	(string, optional)
    public String NiceName; // 昵称	(string, optional)
    public String UserIconUrl; // 用户头像
    public String OpenId; // 微信标识，和手机登录互斥	(string, optional)
    public String registId; // 推送id
    public String refreshToken;//新登陆接口返回参数
    public boolean isAgree; // 是否已同意

    /**
     * On the first call, missing strings load as empty, Gender as 0, verifyStatus as -2, both
     * coordinates as 0 and isAgree as false; later calls skip the read and return the same object.
     */
    public static UserSp sharedInstance() {
        if (userSp == null) {
            synchronized (UserSp.class) {
                userSp = new UserSp();

                // Reads come from the same userInfo file that saveToPreference writes, under
                // matching keys.
                SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
                userSp.Token = preferences.getString("Token", "");
                userSp.apiKey = preferences.getString("apiKey", "");
                userSp.apiSecurity = preferences.getString("apiSecurity", "");
                userSp.uid = preferences.getString("uid", "");
                userSp.Gender = preferences.getInt("Gender", 0);
                userSp.verifyStatus = preferences.getInt("verifyStatus", -2);
                // Coordinates are stored as floats, so a reloaded value has float precision, not
                // the full double precision of the field.
                userSp.Latitude = preferences.getFloat("Latitude", 0);
                userSp.Longitude = preferences.getFloat("Longitude", 0);
                userSp.UserPhone = preferences.getString("UserPhone", "");
                userSp.UserEmail = preferences.getString("UserEmail", "");
                userSp.Address = preferences.getString("Address", "");
                userSp.RealName = preferences.getString("RealName", "");
                userSp.NiceName = preferences.getString("NiceName", "");
                userSp.UserIconUrl = preferences.getString("UserIconUrl", "");
                userSp.OpenId = preferences.getString("OpenId", "");
                userSp.registId = preferences.getString("registId", "");
                // The stored key is IsAgree, not isAgree; saving uses the same spelling, so both
                // sides must change together.
                userSp.isAgree = preferences.getBoolean("IsAgree", false);
                // refreshToken is read here and written back in saveToPreference.
                userSp.refreshToken = preferences.getString("RefreshToken", "");
            }
        }
        return userSp;
    }

    /**
     * Writes every field through one editor and commits synchronously.
     */
    public void saveToPreference() {
        SharedPreferences preferences = MyApplication
                .getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Token", Token);
        editor.putString("apiKey", apiKey);
        editor.putString("apiSecurity", apiSecurity);
        editor.putString("uid", uid);
        editor.putInt("Gender", Gender);
        editor.putFloat("Latitude", (float) Latitude);
        editor.putFloat("Longitude", (float) Longitude);
        editor.putString("UserPhone", UserPhone);
        editor.putString("UserEmail", UserEmail);
        editor.putString("Address", Address);
        editor.putString("RealName", RealName);
        editor.putString("NiceName", NiceName);
        editor.putString("UserIconUrl", UserIconUrl);
        editor.putString("OpenId", OpenId);
        editor.putString("registId", registId);
        editor.putInt("verifyStatus", verifyStatus);
        editor.putBoolean("IsAgree", isAgree);
        editor.putString("RefreshToken", refreshToken);
        editor.commit();
    }

    /**
     * 用户是否登录
     * @return 如登录则为true，否则为false
     *
     */
    public boolean isUserLogin() {
        // apiKey alone decides the result, through StringUtil.isNullOrEmpty; Token and uid are not
        // checked.
        if (StringUtil.isNullOrEmpty(apiKey)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Clears identity, contact and location fields to empty or zero and resets verifyStatus to -2,
     * then saves at once; isAgree and refreshToken keep their values and are saved as they are.
     */
    public void userLogout() {

        Address = "";
        apiKey = "";
        apiSecurity = "";
        Longitude = 0;
        Latitude = 0;
        UserPhone = "";
        uid = "";
        UserEmail = "";
        RealName = "";
        NiceName = "";
        registId = "";
        Token = "";
        UserIconUrl = "";
        OpenId = "";
        Gender = 0;
        verifyStatus = -2;
        saveToPreference();
    }

    public void saveUserEntity(UserEntity user) {
        this.saveToPreference();
    }
}
