/*
 * Holds four values of any types in public final fields, each set once by the constructor; with no
 * equals defined, two tuples compare by identity.
 */
package jp.pelvivio.gesu.common;

public class Tuple4<A, B, C, D> {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public Tuple4(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
