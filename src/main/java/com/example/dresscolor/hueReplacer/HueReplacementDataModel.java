/*
 * Holds a selected colour, its hue, a target hue and tolerances below and above.
 */
package com.example.dresscolor.hueReplacer;

public class HueReplacementDataModel {
    public int selectedColor;
    public float selectedHue;
    public float targetHue = 10;
    public float upperBound = 30;
    public float lowerBound = 30;
}
