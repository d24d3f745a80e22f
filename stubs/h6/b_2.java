// Stand-in for Material's alert-dialog builder, called by a short name: hands on to AppCompat's
// AlertDialog.Builder with the params in w.
package h6;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class b_2 {
    public final androidx.appcompat.app.b_2 w;

    public b_2(Context context) {
        this.w = new androidx.appcompat.app.b_2(context);
    }

    public AlertDialog a() {
        androidx.appcompat.app.b_2 params = this.w;
        return new AlertDialog.Builder(params.a)
                .setIcon(params.c)
                .setTitle(params.e)
                .setMessage(params.g)
                .setPositiveButton(params.h, params.i)
                .setNegativeButton(params.j, params.k)
                .create();
    }
}
