/*
 * Empty class; MeasurementRuntime creates one instance and returns it from clock().
 */
package androidx.lifecycle;

public class Clock {
}
