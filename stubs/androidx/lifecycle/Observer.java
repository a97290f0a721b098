// Stand-in for androidx.lifecycle.Observer (served only as an Android archive): told of each new value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
