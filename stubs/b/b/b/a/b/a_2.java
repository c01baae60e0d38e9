// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package b.b.b.a.b;

/** An object wrapped to cross to the SDK's remote side. */
public interface a_2 {
}
