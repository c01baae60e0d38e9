/*
 * Seven consecutive int values, s1 to s7, set in the static initializer, so they are not
 * compile-time constants and are read at run time.
 */
package com.google.android.gms.ads.p;

// Resource ids
public final class a_2 {
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int s4;
    public static final int s5;
    public static final int s6;
    public static final int s7;

    static {
        s1 = 2131623994;
        s2 = 2131623995;
        s3 = 2131623996;
        s4 = 2131623997;
        s5 = 2131623998;
        s6 = 2131623999;
        s7 = 2131624000;
    }
}
