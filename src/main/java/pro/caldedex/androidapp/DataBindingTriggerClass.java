/*
 * An empty class with no fields, methods or state.
 */
package pro.caldedex.androidapp;

public class DataBindingTriggerClass {
}
