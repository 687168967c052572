/*
 * Holds one static app-wide flag, true unless another class changes it.
 */
package com.example.dresscolor;

public class TransferBitmap {
    public static boolean isShowCount = true;
}
