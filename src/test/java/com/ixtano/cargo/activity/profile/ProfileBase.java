/*
 * Shared setup for the profile tests. Before each test, a 240x160 JPEG is written to the app's
 * cache dir and served by Gallery, a content provider registered under the media authority that
 * answers every query with one row holding the file's path. userTab opens the user tab. pick walks
 * the picker and crop screens and waits for the upload dialog to close. upload posts the photo
 * straight to the server's upload endpoint. verifiedCompany uses five uploads to submit a company
 * and approve it, and company and status read enterprise/info.
 */
package com.ixtano.cargo.activity.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.cropView.CropImageView;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.util.StringUtil;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** What the profile tests share: the user tab, a photo in the device's gallery, picking it, a verified company. */
abstract class ProfileBase extends AppTest {
    /**
     * Written fresh by photoInGallery before each test and reused by upload.
     */
    File photo;

    /** The device's gallery (MediaStore) holding one photo. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; photoInGallery sets it before
         * registering.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Uri, projection and selection are ignored: every query gets the single DATA column
            // with one row.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing, so the gallery always holds just the one
            // photo.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void photoInGallery() throws Exception {
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // ImageIO.write does not create folders, so the cache dir is made first.
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Gallery.path = photo.getPath();
        // MediaStore's authority is "media", so the app's MediaStore queries reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    /** The main screen after a login, switched to the user tab (which then loads the profile and company). */
    MainActivity userTab(String phone, String pwd) {
        login(phone, pwd);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab_btn4);
        return main;
    }

    /** Taps a photo button, picks the gallery's photo, crops it, and waits for its upload. */
    void pick(Activity screen, int button) {
        click(screen, button);
        Activity select = follow(screen);
        RecyclerView list = select.findViewById(R.id.select_image_listview);
        // The row at adapter position 1 is bound asynchronously; its photo view is what gets
        // clicked.
        idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_image_photo).performClick();
        // Idling lets the click start the crop screen, so follow can find it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity crop = follow(select);
        CropImageView view = crop.findViewById(R.id.cropImageView);
        // The crop view loads its bitmap after start, and Done before that would have no image.
        idleUntil(() -> view.getImageBitmap() != null);
        click(crop, R.id.buttonDone);
        idleUntil(crop::isFinishing);
        // Results are handed back in order: the crop's to the picker, then the picker's to the
        // screen.
        back(select, crop);
        back(screen, select);
        // The screen shows a dialog during the upload, so its closing marks the upload as done; a
        // screen with no dialog would fail here.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Uploads the photo as the app does (multipart "file"), answering its id. */
    String upload() throws Exception {
        // The part is named "file" and carries the photo as image/jpeg, as the app sends it.
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", photo.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), photo)).build();
        okhttp3.Request req = new okhttp3.Request.Builder().url(server.baseUrl() + "owner/system/upload/file")
                .header("Authorization", StringUtil.generateAuthorizationHeader()).post(body).build();
        // try-with-resources closes the response; the id is read from results.id of the reply.
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(req).execute()) {
            return JSONObject.parseObject(res.body().string()).getJSONObject("results").getString("id");
        }
    }

    /** The logged-in user submits a full verification with photos, as the first step does, and it is approved. */
    void verifiedCompany(String phone) throws Exception {
        JSONObject c = new JSONObject();
        c.put("name", "杭州李娜商贸有限公司");
        c.put("contactPhone", phone);
        // Each of the five photo fields gets its own upload, so five files are stored on the
        // server.
        for (String f : new String[]{"avatarFile", "posidCardFile", "antiidCardFile", "licenseFile", "industryLicensePhoto"}) c.put(f, upload());
        // A reply with category info is taken as the submission being accepted, before the server
        // approves it.
        assertTrue(post("enterprise/auth", c.toJSONString()).getString("category").equals("info"));
        server.approveCompany(phone);
    }

    JSONObject company() {
        return post("enterprise/info", "").getJSONObject("results");
    }

    String status(String field) {
        // Each verified field sits under validate with its own status.
        return company().getJSONObject("validate").getJSONObject(field).getString("status");
    }
}
