/*
 * Retrofit endpoints for two JSON files, resolved against the client's base URL.
 */
package com.example.NewSaveView;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DataService {

    @GET("Pattern.json")
    Call<PatternResponse> getPattern();


    @GET("FitBackgrounds.json")
    Call<SingleBackGroundExplore> getBackground();
}
