/*
 * Empty class declaring no fields or methods.
 */
package h3;

public class AppConfig {
}
