package android.databinding;

/**
 * Generated per app: the component the bindings receive. Every binding adapter here is static, so
 * it declares no getters; ApplicationComponent extends it and is set as the default component.
 */
public interface DataBindingComponent {
}
