package com.ixtano.cargo.activity.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.VerifyStatusEntity;
import com.ixtano.cargo.activity.inter.NewApiService;
import com.ixtano.cargo.activity.ui.activity.SplashActivity;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CommonUtil {

    /**
     * Requests resolve against this; cargo.api can replace scheme, host and port, but the owner/
     * path stays.
     */
    public static final String BASE_URL = "https://api.freight-service.example/owner/";

    /**
     * Every request carries the Authorization header of StringUtil (apiKey and the last location).
     * When the system property "cargo.api" is set, the scheme, host and port of each request go to
     * it; the path stays. Callbacks run on the main thread, as on a phone.
     */
    public static void addHeader(Retrofit.Builder builder) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The header is built for each request, so a new apiKey or location applies to the
                // next call without rebuilding the client.
                Request.Builder newRequest = request.newBuilder()
                        .header("Authorization", StringUtil.generateAuthorizationHeader());
                // Read on every request, so tests may set or clear it while the client lives. An
                // empty or unparsable value parses to null and leaves the URL as built.
                HttpUrl api = HttpUrl.parse(System.getProperty("cargo.api", ""));
                if (api != null) {
                    newRequest.url(request.url().newBuilder()
                            .scheme(api.scheme()).host(api.host()).port(api.port()).build());
                }
                return chain.proceed(newRequest.build());
            }
        }).build();
        // Retrofit hands every callback to this executor, so callbacks may touch views.
        final Handler main = new Handler(Looper.getMainLooper());
        builder.client(client).callbackExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                main.post(command);
            }
        });
    }

    public static NewApiService getService() {
        // Scalars is added first so String results stay raw text (as ui.impl.MyCallback needs)
        // before Gson is tried.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        addHeader(builder);
        return builder.build().create(NewApiService.class);
    }

    /**
     * Restarts SplashActivity: type 0 routes again (guide, main or login), any other type closes it.
     */
    public static void jumpToHome(Context context, int type) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("type", type);
        // NEW_TASK lets a non-activity context start it; CLEAR_TOP removes the screens above an
        // existing SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Calls the number when CALL_PHONE is granted, otherwise opens the dialer with it.
     */
    public static void callNumber(String phone, Context context) {
        if (StringUtil.isNullOrEmpty(phone)) {
            return;
        }
        // ACTION_CALL dials at once and needs the permission; ACTION_DIAL needs none and waits for
        // the user.
        boolean granted = context.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A field passes unless it failed ("-1") or was never submitted ("0" with no message).
     */
    private static boolean passed(VerifyStatusEntity status) {
        if (status == null) {
            return true;
        }
        // A null entry passes, as does a null status; "0" fails only when msg is empty.
        return !"-1".equals(status.status) && !("0".equals(status.status) && StringUtil.isNullOrEmpty(status.msg));
    }

    /**
     * The first step (VerifyUserDetail1Activity): ID number, both ID card photos, the avatar and the
     * opening permit photo, which that screen also takes.
     */
    public static boolean verifyUserStatus(CompanyEntity entity) {
        // entity.validate must not be null, or this throws.
        return passed(entity.validate.idCard) && passed(entity.validate.posidCardFile)
                && passed(entity.validate.antiidCardFile) && passed(entity.validate.avatarFile)
                && passed(entity.validate.industryLicenseFile);
    }

    /**
     * The second step (VerifyUserDetail2Activity): licence number, licence photo and company name.
     */
    public static boolean verifyCompanyStatus(CompanyEntity entity) {
        return passed(entity.validate.licenseNo) && passed(entity.validate.licenseFile)
                && passed(entity.validate.name);
    }

    /**
     * Finds the node named districtName anywhere in the province, city, district tree.
     */
    public static AreaTreeEntity selectGpsArea(String districtName, List<AreaTreeEntity> areaList) {
        if (StringUtil.isNullOrEmpty(districtName) || areaList == null) {
            return null;
        }
        // Depth-first in list order: the first match wins, so a name found under two provinces
        // returns the earlier one.
        for (AreaTreeEntity area : areaList) {
            if (districtName.equals(area.areaName)) {
                return area;
            }
            AreaTreeEntity found = selectGpsArea(districtName, area.childItem);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Finds the district under the province whose name contains (or is contained in) province.
     */
    public static AreaTreeEntity selectGpsAreaWithProvinceAndDistrict(String province, String district,
                                                                      List<AreaTreeEntity> areaList) {
        if (StringUtil.isNullOrEmpty(province) || areaList == null) {
            return null;
        }
        for (AreaTreeEntity area : areaList) {
            // Matches both ways, e.g. "Zhejiang" and "Zhejiang Province". Only the first matching
            // province is searched; a miss there returns null.
            if (area.areaName != null && (area.areaName.contains(province) || province.contains(area.areaName))) {
                return selectGpsArea(district, area.childItem);
            }
        }
        return null;
    }

    /**
     * True when v is an EditText and the touch lies outside it.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        // The event's x and y are compared as window coordinates, so the event must come from a
        // view at the window origin, such as the decor view.
        int[] location = new int[2];
        v.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + v.getWidth()
                || y < location[1] || y > location[1] + v.getHeight();
    }

    public static String getVersion(Context context) {
        try {
            // A null versionName becomes "", so callers need no null check.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
