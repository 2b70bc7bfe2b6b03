/*
 * Forwards each LocationWebService call to a proxy instance of the same interface given at
 * construction. Requests pass through untouched and responses come back as the proxy returns them,
 * so all track, point and image work happens in the proxy. Declared checked exceptions, several of
 * them location-package types, propagate without being caught or translated. The class holds no
 * state other than the final proxy field.
 */
package cc.belbero.api.service;

import cc.belbero.api.location.AddLocationImageRequest;
import cc.belbero.api.location.AddLocationImageResponse;
import cc.belbero.api.location.AddTrackRequest;
import cc.belbero.api.location.AddTrackResponse;
import cc.belbero.api.location.DeleteTrackRequest;
import cc.belbero.api.location.DeleteTrackResponse;
import cc.belbero.api.location.FindPoisRequest;
import cc.belbero.api.location.FindPoisResponse;
import cc.belbero.api.location.FindTracksRequest;
import cc.belbero.api.location.FindTracksResponse;
import cc.belbero.api.location.GetTrackRequest;
import cc.belbero.api.location.GetTrackResponse;
import cc.belbero.api.location.InvalidImageFormatException;
import cc.belbero.api.location.LocationWebService;
import cc.belbero.api.location.MediaCreationFailedException;
import cc.belbero.api.location.TrackCreationFailedException;
import cc.belbero.api.location.TrackNotFoundException;
import cc.belbero.api.location.UpdateTrackRequest;
import cc.belbero.api.location.UpdateTrackResponse;
import cc.belbero.api.location.UserNotFoundException;
import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public class LocationWebServiceImpl implements LocationWebService {

    private final LocationWebService proxy;

    /**
     * Keeps the reference as given. A null proxy fails only later, on the first forwarded call,
     * with a NullPointerException.
     */
    public LocationWebServiceImpl(LocationWebService proxy) {
        this.proxy = proxy;
    }

    @Override
    public DeleteTrackResponse deleteTrack(DeleteTrackRequest request) throws TrackNotFoundException, PermissionException {
        // Track operations declare the location package's TrackNotFoundException, and
        // addLocationImage declares it as well.
        return this.proxy.deleteTrack(request);
    }

    @Override
    public GetTrackResponse getTrack(GetTrackRequest request) throws TrackNotFoundException, PermissionException {
        return this.proxy.getTrack(request);
    }

    /**
     * InvalidImageFormatException and MediaCreationFailedException are the location package's
     * types, not those of cc.belbero.api.media. Code that handles both kinds of upload must catch
     * each set separately.
     */
    @Override
    public AddLocationImageResponse addLocationImage(AddLocationImageRequest request) throws ValidationFailedException, TrackNotFoundException, InvalidImageFormatException, MediaCreationFailedException, PermissionException {
        return this.proxy.addLocationImage(request);
    }

    @Override
    public UpdateTrackResponse updateTrack(UpdateTrackRequest request) throws ValidationFailedException, TrackNotFoundException, PermissionException {
        return this.proxy.updateTrack(request);
    }

    @Override
    public AddTrackResponse addTrack(AddTrackRequest request) throws UserNotFoundException, ValidationFailedException, TrackCreationFailedException, PermissionException {
        // Declares the location package's UserNotFoundException. It is a different class from the
        // same-named types in the competition, item, skimovie and ticket packages, so handlers
        // must import this one.
        return this.proxy.addTrack(request);
    }

    @Override
    public FindTracksResponse findTracks(FindTracksRequest request) throws PermissionException {
        // Like findPois, this declares only PermissionException, so any other failure from the
        // proxy arrives unchecked.
        return this.proxy.findTracks(request);
    }

    @Override
    public FindPoisResponse findPois(FindPoisRequest request) throws PermissionException {
        return this.proxy.findPois(request);
    }
}
