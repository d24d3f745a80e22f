// Stand-in for lifecycle's MutableLiveData as the billing code calls it by a short name: f sets the
// value.
package androidx.lifecycle;

public class x_2 extends MutableLiveData<Object> {
    public void f(Object value) {
        setValue(value);
    }
}
