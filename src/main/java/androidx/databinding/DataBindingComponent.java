package androidx.databinding;

/**
 * What the data-binding compiler writes for an app whose layouts use no binding adapter
 * instances: an empty component that the generated bindings pass along.
 */
public interface DataBindingComponent {
}
