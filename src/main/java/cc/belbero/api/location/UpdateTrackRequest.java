/*
 * Carries the track that updateTrack should apply; the field stays null until setTrack is called.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.Request;

public class UpdateTrackRequest extends Request {

    protected Track track;

    public Track getTrack() {
        return track;
    }

    public void setTrack(Track value) {
        this.track = value;
    }

}
