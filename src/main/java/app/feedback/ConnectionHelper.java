/*
 * Reuses three untyped fields (primary, secondary, auxiliary) and two flags for several unrelated
 * jobs, so the constructor that was called decides which casts the other methods can make without
 * a ClassCastException. The Context/Looper/vt0 constructor builds a yt0 client with this object as
 * both connection listeners, and X then sends one request built from the vt0 and releases the
 * client. The (3, flag) constructor keeps a chip map and a set of checked ids that check and
 * uncheck keep at a single selection. The int constructor tracks per-slot counts for
 * takeChangedStates, and the remaining constructors back screen-broadcast registration and delayed
 * update scheduling.
 */
package app.feedback;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.fc1;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.ads.rp0;
import com.google.android.gms.internal.ads.vt0;
import com.google.android.gms.internal.ads.wm0;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.yt0;
import com.google.android.gms.internal.ads.zt0;
import com.google.android.gms.internal.ads.zzfwh;
import com.google.android.material.chip.ChipGroup;

import m2.ChipGroupHolder;
import e6.CheckedChangeListener;
import x2.CheckedChangeAdapter;
import y3.AdSettings;
import w4.ConnectionCallbacks;
import w4.ConnectionFailedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ConnectionHelper implements ConnectionCallbacks, ConnectionFailedListener {

    /**
     * Depending on the constructor this is a yt0 client, a HashMap of chips keyed by id, a long[]
     * of counts, an fc1, or a receiver built around this object.
     */
    public final Object primary;

    /**
     * Depending on the constructor this is the vt0 request source, the HashSet of checked ids, the
     * boolean[] of last states, a handler object for the given looper, or a WeakHashMap of
     * receivers.
     */
    public final Object secondary;
    /**
     * Lock object, int[] of change codes or main-looper handler object depending on the
     * constructor; not final because registerScreenReceiver replaces it with a Context.
     */
    public Object auxiliary;
    public boolean enabled;
    public boolean active;

    @Override
    public final void T(int cause) {
    }

    /**
     * Sends at most once per object: active is tested and set under the auxiliary lock, so a
     * repeated callback does nothing even though the client is released every time.
     */
    @Override // w4.ConnectionCallbacks
    public final void X() {
        synchronized (this.auxiliary) {
            if (!this.active) {
                this.active = true;
                try {
                    zt0 service = (zt0) ((yt0) this.primary).t();
                    zzfwh request = new zzfwh(1, ((vt0) this.secondary).b());
                    // The request must be written into the parcel obtained from the service before
                    // J0 is called with it.
                    Parcel parcel = service.X();
                    kg.c(parcel, request);
                    service.J0(parcel, 2);
                } catch (Exception ignored) {
                    // Failures are ignored; the connection is released below.
                } finally {
                    // finally makes releaseConnection run whether sending succeeded or threw.
                    releaseConnection();
                }
            }
        }
    }

    /**
     * Returns false if the chip's id is already checked; otherwise unchecks the chip found for
     * firstCheckedId, adds the id and checks the chip. Example: set {5}, enabled true, check(chip
     * 7) unchecks chip 5 and leaves {7}; with enabled false, firstCheckedId gives -1, nothing is
     * unchecked and the set becomes {5, 7}.
     */
    public final boolean check(com.google.android.material.internal.g_2 chip) {
        HashSet hashSet = (HashSet) this.secondary;
        int id = chip.getId();
        if (hashSet.contains(id)) {
            return false;
        }
        com.google.android.material.internal.g_2 previous = (com.google.android.material.internal.g_2) ((HashMap) this.primary).get(firstCheckedId());
        if (previous != null) {
            // shouldKeep is false so the only checked chip can be removed to make room for the new
            // one.
            uncheck(previous, false);
        }
        boolean add = ((HashSet) this.secondary).add(id);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return add;
    }

    /**
     * Keeps the group's child order and drops ids with no matching g_2 child. Example: set {4, 9},
     * children with ids 9, 2, 4 gives [9, 4].
     */
    public final ArrayList getCheckedIds(ViewGroup group) {
        HashSet hashSet = new HashSet((HashSet) this.secondary);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if ((child instanceof com.google.android.material.internal.g_2) && hashSet.contains(child.getId())) {
                arrayList.add(Integer.valueOf(child.getId()));
            }
        }
        return arrayList;
    }

    /**
     * Returns -1 when enabled is false or nothing is checked; otherwise whichever id the HashSet
     * iterator yields first, which is unambiguous only while at most one id is checked.
     */
    public final int firstCheckedId() {
        HashSet ids = (HashSet) this.secondary;
        if (!this.enabled || ids.isEmpty()) {
            return -1;
        }
        return (Integer) ids.iterator().next();
    }

    /**
     * Returns null unless enabled is set and active is clear; a successful call clears enabled and
     * sets active, so an immediate second call returns null. The returned array is the shared
     * int[] itself, overwritten by the next successful call.
     */
    public final int[] takeChangedStates() {
        synchronized (this) {
            if (!this.enabled || this.active) {
                return null;
            }
            int length = ((long[]) this.primary).length;
            for (int i = 0; i < length; i++) {
                // A slot counts as observed when its count is above zero. Example: counts {3, 0,
                // 0} with last states {false, true, false} yield codes {1, 2, 0}.
                boolean observed = ((long[]) this.primary)[i] > 0;
                boolean[] lastStates = (boolean[]) this.secondary;
                if (observed != lastStates[i]) {
                    ((int[]) this.auxiliary)[i] = observed ? 1 : 2;
                } else {
                    ((int[]) this.auxiliary)[i] = 0;
                }
                // Stored only after the comparison so the next call reports changes relative to
                // this one.
                lastStates[i] = observed;
            }
            this.active = true;
            this.enabled = false;
            return (int[]) this.auxiliary;
        }
    }

    public final void dispatchCheckedChange() {
        ChipGroupHolder holder = (ChipGroupHolder) this.auxiliary;
        // Nothing happens while no holder is in auxiliary.
        if (holder != null) {
            new HashSet((HashSet) this.secondary);
            ChipGroup group = (ChipGroup) holder.chipGroup;
            CheckedChangeListener listener = group.A;
            if (listener != null) {
                group.B.getCheckedIds(group);
                ChipGroup listenerGroup = (ChipGroup) ((CheckedChangeAdapter) listener).chipGroup;
                if (listenerGroup.B.enabled) {
                    listenerGroup.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    @Override // w4.ConnectionFailedListener
    public final void i0(ConnectionResult connectionResult) {
    }

    /**
     * Holds the same lock as X, calls k only when a or f reports true, then flushes the calling
     * thread's pending Binder commands.
     */
    public final void releaseConnection() {
        synchronized (this.auxiliary) {
            yt0 client = (yt0) this.primary;
            if (client.a() || client.f()) {
                client.k();
            }
            Binder.flushPendingCommands();
        }
    }

    /**
     * Scheduling setup used by scheduleUpdate: the fc1 wraps the application context, secondary
     * runs on the given looper and auxiliary on the main looper.
     */
    public ConnectionHelper(Context context, Looper looper, y5_2 handlerFactory) {
        this.primary = new fc1(17, context.getApplicationContext());
        this.secondary = handlerFactory.z(looper, null);
        this.auxiliary = handlerFactory.z(Looper.getMainLooper(), null);
    }

    /**
     * Passes this as both connection callbacks so X and i0 receive the client's events; both flags
     * start false so X can send once.
     */
    public ConnectionHelper(Context context, Looper looper, vt0 requestSource) {
        this.auxiliary = new Object();
        this.enabled = false;
        this.active = false;
        this.secondary = requestSource;
        this.primary = new yt0(context, looper, this, this, 12800000);
    }

    /**
     * Returns false when the id isn't checked. With shouldKeep, the last checked id is kept and
     * the chip forced back to checked. Example: set {7}: uncheck(chip 7, true) returns false and
     * keeps {7}; uncheck(chip 7, false) empties the set and returns true.
     */
    public boolean uncheck(com.google.android.material.internal.g_2 chip, boolean shouldKeep) {
        HashSet hashSet = (HashSet) this.secondary;
        int id = chip.getId();
        if (!hashSet.contains(id)) {
            return false;
        }
        if (shouldKeep && ((HashSet) this.secondary).size() == 1 && ((HashSet) this.secondary).contains(id)) {
            chip.setChecked(true);
            return false;
        }
        boolean remove = ((HashSet) this.secondary).remove(id);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return remove;
    }

    /**
     * enabled makes repeat calls return at once, so the receiver in primary is registered only
     * once per object.
     */
    public synchronized void registerScreenReceiver(Context context) {
        if (this.enabled) {
            return;
        }
        this.auxiliary = context.getApplicationContext();
        // Falls back to the passed context when it has no application context.
        if (this.auxiliary == null) {
            this.auxiliary = context;
        }
        nk.a((Context) this.auxiliary);
        jk screenFlag = nk.z4;
        AdSettings adSettings = AdSettings.INSTANCE;
        // active starts from the z4 flag, which unregisterScreenReceiver later uses to choose its
        // path.
        this.active = ((Boolean) adSettings.flags.a(screenFlag)).booleanValue();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // The three-argument overload with flags value 4 is used only on API 33 and above when the
        // kc flag is on.
        if (((Boolean) adSettings.flags.a(nk.kc)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            ((Context) this.auxiliary).registerReceiver((androidx.appcompat.app.c0_2) this.primary, intentFilter, 4);
        } else {
            ((Context) this.auxiliary).registerReceiver((androidx.appcompat.app.c0_2) this.primary, intentFilter);
        }
        // Set last, so if registerReceiver throws, enabled stays false and a later call tries
        // again.
        this.enabled = true;
    }

    /**
     * Acts only on a change of state. Example: active true, enabled true, setScreenOn(false) calls
     * scheduleUpdate(true, false), which takes the delayed path.
     */
    public void setScreenOn(boolean screenOn) {
        if (this.active != screenOn) {
            this.active = screenOn;
            if (this.enabled) {
                scheduleUpdate(true, screenOn);
            }
        }
    }

    /**
     * While active is false the receiver is unregistered from the context; otherwise it is only
     * removed from the WeakHashMap in secondary.
     */
    public synchronized void unregisterScreenReceiver(Context context, androidx.appcompat.app.c0_2 receiver) {
        if (!this.active) {
            context.unregisterReceiver(receiver);
        } else {
            ((WeakHashMap) this.secondary).remove(receiver);
        }
    }

    /**
     * Only immediate and screenOn both true post an ep0 straight to the worker. Every other case
     * posts an r10 over the fc1 to the main-looper handler with a 1000 ms delay and also gives
     * that task to an rp0 posted on the worker.
     */
    public void scheduleUpdate(boolean immediate, boolean screenOn) {
        wm0 worker = (wm0) this.secondary;
        if (immediate && screenOn) {
            worker.e(new ep0(this, immediate, screenOn, 0));
            return;
        }
        fc1 fc1Instance = (fc1) this.primary;
        Objects.requireNonNull(fc1Instance);
        r10 delayedTask = new r10(28, fc1Instance);
        ((wm0) this.auxiliary).a.postDelayed(delayedTask, 1000L);
        worker.e(new rp0(this, delayedTask, immediate, screenOn));
    }

    /**
     * All three arrays share size; counts start at 0 and states at false, so the first
     * takeChangedStates gives 1 for every slot with a positive count.
     */
    public ConnectionHelper(int size) {
        this.primary = new long[size];
        this.secondary = new boolean[size];
        this.auxiliary = new int[size];
        Arrays.fill((long[]) this.primary, 0L);
        Arrays.fill((boolean[]) this.secondary, false);
    }

    public ConnectionHelper(int kind, boolean flag) {
        // kind 3 sets up chip selection; any other kind sets up screen-receiver registration.
        switch (kind) {
            case 3:
                this.primary = new HashMap();
                this.secondary = new HashSet();
                return;
            default:
                this.enabled = false;
                this.secondary = new WeakHashMap();
                // The receiver gets this object, so its events can reach this instance.
                this.primary = new androidx.appcompat.app.c0_2(1, this);
                return;
        }
    }
}
