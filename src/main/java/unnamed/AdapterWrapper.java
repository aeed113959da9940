package unnamed;

import com.google.android.gms.ads.internal.client.zzea;

/** Wraps a mediation adapter. */
public final class AdapterWrapper {
    public final Adapter adapter;

    public AdapterWrapper(Adapter adapter) {
        this.adapter = adapter;
    }

    /** A mediation adapter. */
    public interface Adapter {
        zzea zzB();
    }
}
