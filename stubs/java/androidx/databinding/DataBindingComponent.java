/* Stand-in for the data-binding runtime (androidx.databinding), which no reachable registry serves:
 * the component type that bindings carry (this app defines no binding adapters). */
package androidx.databinding;

public interface DataBindingComponent {
}
