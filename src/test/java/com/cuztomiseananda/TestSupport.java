package com.cuztomiseananda;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the tests and the start command share: the rows of a list, the stored state, the network.
 */
final class TestSupport {

    private TestSupport() {
    }

    /** Lays the list out tall enough for every row, then gives the row at position. */
    static View row(RecyclerView list, int position) {
        // At 20000 px tall, every row is laid out. findViewHolderForAdapterPosition gives null for
        // a row that is not laid out, and itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Binds one new holder of the list's adapter to position first, then to then, as recycling does. */
    @SuppressWarnings("unchecked")
    static View rebound(RecyclerView list, int first, int then) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A holder of view type 0 is created directly, outside the list's recycling.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, first);
        // The second bind shows whatever state the first bind left on the same views.
        adapter.onBindViewHolder(holder, then);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    /** The state that the sign-in, profile and payment screens store. */
    static SharedPreferences prefs() {
        // The file name must match the one the app reads its state from, or the tests' settings go
        // unseen.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AnandaPrefs", Context.MODE_PRIVATE);
    }

    /** Only a network of this type (TYPE_MOBILE or TYPE_WIFI) is connected, as a device reports it; -1 for none. */
    static void network(int type, int subtype) {
        ShadowConnectivityManager shadow = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo active = null;
        // Both types are set on every call, so a connection from an earlier call is cleared.
        for (int each : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            boolean on = each == type;
            NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                            : NetworkInfo.DetailedState.DISCONNECTED, each, subtype, true,
                    on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            // a device names each network; Robolectric's NetworkInfo leaves the name out
            ReflectionHelpers.setField(info, "mTypeName", each == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadow.setNetworkInfo(each, info);
            if (on) {
                active = info;
            }
        }
        // For type -1, neither network matches, active stays null, and no network is reported as
        // active.
        shadow.setActiveNetworkInfo(active);
    }
}
