/*
 * Declares single-letter accessors: int getters, a String getter r(), a setter a overloaded for
 * int and String, and setters f, h, i and j with no matching getter.
 */
package io.realm;

public interface UserEpisodeHistoriesRealmProxyInterface {

    public int a();
    public void a(int value);
    public void a(String value);
    public int b();
    public void b(int value);
    public int c();
    public void c(int value);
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
    public String r();
}
