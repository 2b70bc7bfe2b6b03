/*
 * Declares the location operations: adding images, creating, reading, updating, deleting and
 * searching tracks, and searching points of interest. Each takes a request object and returns a
 * matching response. Every operation declares PermissionException, those that accept new data also
 * declare ValidationFailedException, and those that work on an existing track declare
 * TrackNotFoundException.
 */
package cc.belbero.api.location;

import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public interface LocationWebService {
    AddLocationImageResponse addLocationImage(AddLocationImageRequest request) throws ValidationFailedException, PermissionException, InvalidImageFormatException, MediaCreationFailedException, TrackNotFoundException;

    AddTrackResponse addTrack(AddTrackRequest request) throws ValidationFailedException, PermissionException, UserNotFoundException, TrackCreationFailedException;

    DeleteTrackResponse deleteTrack(DeleteTrackRequest request) throws PermissionException, TrackNotFoundException;

    FindPoisResponse findPois(FindPoisRequest request) throws PermissionException;

    FindTracksResponse findTracks(FindTracksRequest request) throws PermissionException;

    GetTrackResponse getTrack(GetTrackRequest request) throws PermissionException, TrackNotFoundException;

    UpdateTrackResponse updateTrack(UpdateTrackRequest request) throws ValidationFailedException, PermissionException, TrackNotFoundException;
}
