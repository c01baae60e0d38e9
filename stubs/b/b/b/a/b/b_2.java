// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package b.b.b.a.b;

/** Wraps an object as an a_2 and unwraps it again. */
public final class b_2 implements a_2 {
    private final Object object;

    private b_2(Object object) {
        this.object = object;
    }

    public static a_2 a(Object object) {
        return new b_2(object);
    }

    /** The object that a(Object) wrapped. */
    public static Object N(a_2 wrapper) {
        return ((b_2)wrapper).object;
    }
}
