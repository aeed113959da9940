package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A request in a queue, with the markers of its progress. */
public class QueuedRequest {
    final List<String> markers = new ArrayList<>();
    boolean delivered;

    public void markDelivered() {
        this.delivered = true;
    }

    public void addMarker(String marker) {
        this.markers.add(marker);
    }
}
