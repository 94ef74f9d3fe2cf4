// Stand-in for androidx.databinding:databinding-runtime (not served): the component that generated
// bindings hand to their binding adapters. The app names no adapter component, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
