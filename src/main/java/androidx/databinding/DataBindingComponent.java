package androidx.databinding;

/**
 * The component that the data-binding compiler writes for an app. No binding adapter here is an
 * instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
