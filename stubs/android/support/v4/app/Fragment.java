// Stand-in for the support library's Fragment: the platform's Fragment, so that an
// Activity's own FragmentManager hosts it.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
