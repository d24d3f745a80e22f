// Stand-in for Material's snackbar-manager callback, called by a short name: the manager shows and
// dismisses the snackbar through it.
package z6;

public interface e_2 {
    void show();

    void dismiss(int event);
}
