// A stand-in for the class the data-binding processor generates; every adapter the bindings call is static.
package android.databinding;

public interface DataBindingComponent {
}
