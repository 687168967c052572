package com.example.NewSaveView;

import java.util.ArrayList;

/**
 * Gson model of FitBackgrounds.json: "explores" feeds the backgrounds tab and "exploresimages"
 * the images tab. Entry 0 of each list is a placeholder that stands for the user's own photo.
 */
public class SingleBackGroundExplore {

    private ArrayList<DataMembers> explores;
    private ArrayList<DataMembers> exploresimages;

    public ArrayList<DataMembers> getExplores() {
        return explores;
    }

    public ArrayList<DataMembers> getExploresimages() {
        return exploresimages;
    }
}
