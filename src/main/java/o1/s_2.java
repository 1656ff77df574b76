/*
 * Empty class with no fields or methods.
 */
package o1;

public class s_2 {
}
