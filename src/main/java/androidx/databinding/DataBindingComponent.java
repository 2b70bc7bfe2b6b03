package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: one getter per class holding instance @BindingAdapter methods.
 * Every adapter of this app is a static (top-level) function, so it has none.
 */
public interface DataBindingComponent {
}
