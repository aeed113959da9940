package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Keeps the current default network in the dispatcher's delegate, or null when it is lost. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final CallbackDispatcher dispatcher;

    public DefaultNetworkCallback(CallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onAvailable(Network network) {
        synchronized (CallbackDispatcher.class) {
            this.dispatcher.delegate = network;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (CallbackDispatcher.class) {
            this.dispatcher.delegate = null;
        }
    }
}
