/*
 * Empty interface; Events keeps an instance in its field d.
 */
package h3;

public interface EventInterceptor {
}
