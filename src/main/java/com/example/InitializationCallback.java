package com.example;

/**
 * Single-method callback, invoked once initialization has finished.
 */
public interface InitializationCallback {

    /**
     * Called when initialization is complete.
     */
    void onInitializationComplete();

}
