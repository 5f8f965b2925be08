/*
 * Drives the first identity-verification step: uploading an image and committing the verification
 * data. uploadImage sends a multipart request with a file part and a fixed description part.
 * requestCommitVerify sends a params string to requestAuth. Both build fresh Retrofit clients,
 * apply CommonUtil.addHeader and deliver results asynchronously through the callback, so the
 * caller must wait for each upload before committing.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IVerifyUserDetail1Model;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.FileUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class VerifyUserDetail1Model implements IVerifyUserDetail1Model {
    @Override
    public void uploadImage(String imagePath, Callback<ResponseEntity<GalleryEntity>> callback) {
        // Only Gson is registered for the upload, because the multipart parts are RequestBody
        // objects that need no converter.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        // The File must be non-null, since getName() is called on it directly.
        File file = FileUtil.getFile(imagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Every upload carries the same description text, so the server cannot tell images apart
        // by this part.
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "图片描述");

        // 采用动态代理模式创建接口
        ApiService service = retrofit.create(ApiService.class);

        // 对 发送请求 进行封装
        Call<ResponseEntity<GalleryEntity>> call = service.uploadImage(description, body);
        call.enqueue(callback);
    }

    @Override
    public void requestCommitVerify(String params, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // This uses the same requestAuth endpoint as the second verification step. Only the
        // contents of params distinguish the two.
        Call<ResponseEntity> call = service.requestAuth(params);
        call.enqueue(callback);
    }
}
