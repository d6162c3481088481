/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.zenvobex.lawyer;

public class DataBindingTriggerClass {
}
