// Stand-in for androidx.lifecycle.MutableLiveData (served only as an Android archive): LiveData anyone may set.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
