// Stand-in for androidx.lifecycle.LiveData (served only as an Android archive): holds a value and hands
// each new one to its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {

    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    /** Adds the observer; it gets the current value at once when there is one. */
    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    public T getValue() {
        return value;
    }

    /**
     * There is no main-thread check here; androidx's setValue throws when called off the main
     * thread.
     */
    protected void setValue(T value) {
        this.value = value;
        set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
