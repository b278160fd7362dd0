package androidx.databinding;

/**
 * The binding component that the data binding compiler generates for this app. Every binding
 * adapter of the app is a static method, so it holds no getters.
 */
public interface DataBindingComponent {
}
