// A stand-in for androidx's Fragment, which only the served utilcode's overloads name (this app uses
// the support library): javac needs the class to pick the Activity overload of ActivityUtils.
package androidx.fragment.app;

public class Fragment {
}
