// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served): not the real library; see Matomo.java.
// Each builder collects the hit's parameters and hands them to the tracker in with(tracker).
package org.matomo.sdk.extra;

import java.util.LinkedHashMap;
import java.util.Map;
import org.matomo.sdk.Tracker;

public class TrackHelper {
    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Hit event(String category, String action) {
        return new Hit().set("e_c", category).set("e_a", action);
    }

    public Hit screen(String path) {
        return new Hit().set("url", path);
    }

    public Hit order(String orderId, int grandTotal) {
        // revenue is the raw integer; the Matomo SDK reads it as cents and sends it as a decimal,
        // so 1234 becomes 12.34.
        return new Hit().set("ec_id", orderId).set("revenue", String.valueOf(grandTotal));
    }

    public static class Hit {
        private final Map<String, String> params = new LinkedHashMap<>();

        private Hit set(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Hit title(String title) {
            return set("action_name", title);
        }

        public Hit subTotal(int subTotal) {
            return set("ec_st", String.valueOf(subTotal));
        }

        public Hit tax(int tax) {
            return set("ec_tx", String.valueOf(tax));
        }

        public Hit shipping(int shipping) {
            return set("ec_sh", String.valueOf(shipping));
        }

        public Hit items(EcommerceItems items) {
            return set("ec_items", items.toJson());
        }

        public void with(Tracker tracker) {
            tracker.track(params);
        }
    }
}
