/*
 * Empty public class with no fields, methods or behavior.
 */
package com.cf.jimi;

public class DataBindingTriggerClass {
}
