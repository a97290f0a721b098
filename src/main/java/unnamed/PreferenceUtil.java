package unnamed;

/** The app's preferences of {@link PrefStore} under the name some callers use. */
public class PreferenceUtil extends PrefStore {
}
