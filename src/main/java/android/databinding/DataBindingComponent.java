package android.databinding;

/**
 * The component every binding is built with. The app declares no instance binding adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
