/*
 * Declares single-letter accessors: int getters a to e and g, a long from n(), Strings from o(),
 * p() and q(); setters a to c are overloaded on argument type.
 */
package io.realm;

public interface UserTimelinesRealmProxyInterface {

    public int a();
    public void a(int value);
    public void a(long value);
    public void a(String value);
    public int b();
    public void b(int value);
    public void b(String value);
    public int c();
    public void c(int value);
    public void c(String value);
    public int d();
    public void d(int value);
    public int e();
    public void e(int value);
    public void f(int value);
    public int g();
    public long n();
    public String o();
    public String p();
    public String q();
}
