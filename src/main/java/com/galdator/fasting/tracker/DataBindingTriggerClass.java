/*
 * Declares an empty public class with no fields or methods.
 */
package com.galdator.fasting.tracker;

public class DataBindingTriggerClass {
}
