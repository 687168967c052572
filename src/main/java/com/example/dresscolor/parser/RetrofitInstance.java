/*
 * Builds DataService clients backed by Gson conversion, and holds the base URLs that callers pass
 * in.
 */
package com.example.dresscolor.parser;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInstance {

    public static String AWS_BASE_URL = "https://json-bucket.example/Android/AppPublisher/DressColorChanger/";

    public static String Godaddy_BASE_URL = "http://data-host.example/Data/Android/AppPublisher/ChangeDressAndClotheColor/";

    public static String Aws_Headshot = "https://json-bucket.example/IOS/AppPublisher/";
    public static String Godaddy_Headshot = "http://data-host.example/Data/Shared/IOS/AppPublisher/";

    private static Retrofit retrofit = null;

    // Builds a new instance on every call so the given base url is always used
    public static DataService getService(String baseURl) {
        retrofit = null;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseURl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Returns a generated implementation of DataService bound to this instance's base URL and
        // converter.
        return retrofit.create(DataService.class);
    }
}
