// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served): not the real library; see Matomo.java.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String apiUrl;
    private final int siteId;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public void track(Map<String, String> hit) {
        hits.add(hit);
    }
}
