/*
 * Declares single-letter accessors returning int, a long from r() and Strings from s(), t() and
 * u(). Setters a, b and c are overloaded on int and String (a also takes long), while f, h, i and
 * j are setter-only.
 */
package io.realm;

public interface UserStatesRealmProxyInterface {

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
    public void g(int value);
    public void h(int value);
    public void i(int value);
    public void j(int value);
    public int n();
    public int o();
    public int p();
    public int q();
    public long r();
    public String s();
    public String t();
    public String u();

}
