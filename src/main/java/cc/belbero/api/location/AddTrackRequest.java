/*
 * Carries the track that addTrack should store; the field stays null until setTrack is called.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.Request;

public class AddTrackRequest extends Request {

    protected Track track;

    public Track getTrack() {
        return track;
    }

    public void setTrack(Track value) {
        this.track = value;
    }

}
