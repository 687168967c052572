package com.example.checkForMLmodels;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Multipart uploads to the AI servers. Each path resolves against the base link of the server
 * (from credentials.json); every call answers with the raw bytes of the resulting image.
 */
public interface ApiServiceAnother {

    /**
     * Background remover: the photo as file part "image0"; answers the cut-out person as PNG.
     */
    @Multipart
    @POST("upload")
    Call<ResponseBody> uploadMultiple(@Part("transition_speed") RequestBody transitionSpeed,
                                      @Part("format") RequestBody format,
                                      @Part List<MultipartBody.Part> images);

    /**
     * Headshot generator: the prepared photo as file part "image0"; answers the headshot.
     */
    @Multipart
    @POST("upload")
    Call<ResponseBody> uploadForHeadShot(@Part("width") RequestBody width,
                                         @Part("height") RequestBody height,
                                         @Part("background") RequestBody background,
                                         @Part("key") RequestBody key,
                                         @Part("gender") RequestBody gender,
                                         @Part("img_count") RequestBody imgCount,
                                         @Part List<MultipartBody.Part> images);

    /**
     * Cloth segmentation: the photo as file part "image0"; answers the garments cut out as PNG.
     */
    @Multipart
    @POST("upload")
    Call<ResponseBody> uploadForSegmentation(@Part List<MultipartBody.Part> images);
}
