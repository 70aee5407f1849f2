/*
 * Declares an empty public class with no fields or methods.
 */
package com.calraria.pingyinQM;

public class Wind {}
