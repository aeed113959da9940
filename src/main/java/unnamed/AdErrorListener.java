package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Told when an ad fails to load. */
public interface AdErrorListener {
    void onAdFailed(zze error);
}
