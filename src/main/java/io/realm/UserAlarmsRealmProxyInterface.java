/*
 * Declares single-letter accessors returning int, a long from c() and Strings from y() and z(),
 * with void setters. Setters a and b are overloaded on argument type (a on int, long and String; b
 * on int and String). Several names are setter-only and several getter-only.
 */
package io.realm;

public interface UserAlarmsRealmProxyInterface {

    public int a();
    public void a(int value);
    public void a(long value);
    public void a(String value);
    public int b();
    public void b(int value);
    public void b(String value);
    public long c();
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
    public void k(int value);
    public void l(int value);
    public void m(int value);
    public int n();
    public void n(int value);
    public int o();
    public void o(int value);
    public int p();
    public void p(int value);
    public int q();
    public int r();
    public int s();
    public int t();
    public int u();
    public int v();
    public int w();
    public int x();
    public String y();
    public String z();
}
