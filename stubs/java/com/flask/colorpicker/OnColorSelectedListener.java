// Stand-in for QuadFlask colorpicker (OnColorSelectedListener): told of each colour picked on the wheel.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
