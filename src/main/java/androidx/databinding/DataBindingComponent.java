package androidx.databinding;

/**
 * No layout here binds through an instance binding adapter, so the component declares no getters.
 */
public interface DataBindingComponent {
}
