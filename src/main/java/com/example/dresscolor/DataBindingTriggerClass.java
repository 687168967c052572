/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.dresscolor;

public class DataBindingTriggerClass {}
