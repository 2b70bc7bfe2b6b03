/*
 * Result of getTrack holding the Track it returns, or null if setTrack was never called.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.Response;

public class GetTrackResponse extends Response {

    protected Track track;

    public Track getTrack() {
        return track;
    }

    public void setTrack(Track value) {
        this.track = value;
    }

}
