package com.google.android.gms.ads.r;

/**
 * The two overloads of a take either an int code or a b_2 item.
 */
public interface d {
    void a(int code);

    void a(b_2 item);

    void c0();

    void d0();

    void e0();

    void i();

    void i0();

    void j();
}
