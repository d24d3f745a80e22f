// Stand-in for lifecycle's MutableLiveData as the app calls it by short names: f sets the value,
// d observes it for the owner's lifetime.
package androidx.lifecycle;

public class x_2 extends MutableLiveData<Object> {
    public void f(Object value) {
        setValue(value);
    }

    public void d(LifecycleOwner owner, y_2 observer) {
        observe(owner, observer::a);
    }
}
