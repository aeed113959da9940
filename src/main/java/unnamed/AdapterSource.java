package unnamed;

import com.google.android.gms.ads.internal.client.zzea;

/** Gives the adapter of a mediation network. */
public interface AdapterSource {
    zzea getAdapter() throws AdapterException;
}
