package androidx.databinding;

/**
 * The binding component the data binding compiler generates for each app. This app has no
 * binding adapters that need an instance, so it is empty (the runtime AAR leaves it out).
 */
public interface DataBindingComponent {
}
