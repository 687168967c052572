/*
 * Declares the Retrofit GET endpoints for the app's JSON data. Each method returns an unexecuted
 * Call whose relative path resolves against the base URL given to RetrofitInstance.getService.
 */
package com.example.dresscolor.parser;

import com.example.DressModel;
import com.example.EffectCategoryModel;
import com.example.FramePojo;
import com.example.SingleBackground;
import com.example.dresscolor.CategoryModel;
import com.example.headshot.DataModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DataService {

     /**
      * The ampersand in this path is written percent-encoded as %26.
      */
     @GET("Dresses%26Accessories.json")
     Call<CategoryModel> getOldCategoriesAws();

    /**
     * The same file name as above, with a literal ampersand.
     */
    @GET("Dresses&Accessories.json")
    Call<CategoryModel> getOldCategoriesGodaddy();



    @GET("DressColorPattern.json")
    Call<ArrayList<EffectCategoryModel>> getAllCategoryData();

    @GET("RecolorDressColor/HeadShot/Headshot.json")
    Call<DataModel> getHeadshotList();

    @GET("DressUpNew.json")
    Call<DressModel> getCategory();

    @GET("backgroundIOS.json")
    Call<SingleBackground> getBackground();

    @GET("Android/AvatarMaker/PhotoBackgroundChanger/Frames.json")
    Call<FramePojo> getFrames();
}
