/*
 * Holds three values of any types in public final fields, each set once by the constructor.
 */
package jp.pelvivio.gesu.common;

public class Tuple3<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Tuple3(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
