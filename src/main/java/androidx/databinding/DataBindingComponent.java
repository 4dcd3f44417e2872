package androidx.databinding;

/**
 * The app's binding component. No layout uses an instance binding adapter, so it declares no
 * getters; the BindingImpl classes take it and pass it on.
 */
public interface DataBindingComponent {
}
