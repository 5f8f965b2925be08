/*
 * Drives the second identity-verification step with the same two requests as the first step: an
 * image upload and a commit to requestAuth. Each method builds its own Retrofit client, applies
 * CommonUtil.addHeader and enqueues one call. No fields are kept, so the caller must sequence the
 * uploads before the commit itself.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IVerifyUserDetail2Model;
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

public class VerifyUserDetail2Model implements IVerifyUserDetail2Model {
    @Override
    public void uploadImage(String imagePath, Callback<ResponseEntity<GalleryEntity>> callback) {
        // The upload client omits the scalars converter. Request parts are prebuilt RequestBody
        // objects, and the response is parsed by Gson.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        File file = FileUtil.getFile(imagePath);
        // The file is opened only when the body is written. A path that no longer exists ends in
        // the callback's failure branch rather than failing at this line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "图片描述");

        // 采用动态代理模式创建接口
        ApiService service = retrofit.create(ApiService.class);

        // 对 发送请求 进行封装
        Call<ResponseEntity<GalleryEntity>> call = service.uploadImage(description, body);
        call.enqueue(callback);
    }

    @Override
    public void requestCommitVerify(String params,Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);

        // The same requestAuth call serves both verification steps, so the params string alone
        // decides which step the server records.
        Call<ResponseEntity> call = service.requestAuth(params);
        call.enqueue(callback);
    }
}
