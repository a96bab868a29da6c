package androidx.databinding;

/**
 * Generated holder for instance binding adapters. The app declares none, so it has no methods; the
 * bindings only pass it along.
 */
public interface DataBindingComponent {
}
