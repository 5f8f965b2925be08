/*
 * Sends a sign request and uploads an image to the owner API. Both methods build their own
 * Retrofit client and apply CommonUtil.addHeader before building. The upload turns a local path
 * into a multipart request with a file part and a fixed description part. Each call is enqueued,
 * and its result arrives only through the callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserSignModel;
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

public class UserSignModel implements IUserSignModel {
    @Override
    public void sign(String params, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = service.sign(params);
        call.enqueue(callback);
    }

    @Override
    public void uploadImage(String imagePath, Callback<ResponseEntity<GalleryEntity>> callback) {
        // Only the Gson converter is registered here. The parts are already OkHttp RequestBody
        // objects, which Retrofit sends without a converter.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        // file.getName() is read on the next lines without a check, so FileUtil.getFile must
        // return a non-null File.
        File file = FileUtil.getFile(imagePath);
        // The file's bytes are read when OkHttp writes the request, not here. A file that is
        // missing or unreadable at that point surfaces as a request failure.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part uses the form field "file" and keeps the local file name as its filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The description part is the same constant text on every upload; the caller has no way to
        // supply it.
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "图片描述");

        // 采用动态代理模式创建接口
        ApiService service = retrofit.create(ApiService.class);

        // 对 发送请求 进行封装
        Call<ResponseEntity<GalleryEntity>> call = service.uploadImage(description, body);
        call.enqueue(callback);
    }
}
