/*
 * Forwards every SkimovieWebService call to a proxy instance passed to the constructor, so all the
 * work happens in the proxy. Each method passes its request through and returns the proxy's
 * response unchanged. Checked exceptions from the skimovie package, along with the shared
 * PermissionException and ValidationFailedException, propagate without handling. The class keeps
 * no state besides the final proxy field and needs no particular call order.
 */
package cc.belbero.api.service;

import cc.belbero.api.skimovie.AddSkimovieRatingRequest;
import cc.belbero.api.skimovie.AddSkimovieRatingResponse;
import cc.belbero.api.skimovie.ArgumentInvalidException;
import cc.belbero.api.skimovie.DeleteSkimovieRequest;
import cc.belbero.api.skimovie.DeleteSkimovieResponse;
import cc.belbero.api.skimovie.FindSkimoviesRequest;
import cc.belbero.api.skimovie.FindSkimoviesResponse;
import cc.belbero.api.skimovie.FindSpotsRequest;
import cc.belbero.api.skimovie.FindSpotsResponse;
import cc.belbero.api.skimovie.GetDownloadUrlRequest;
import cc.belbero.api.skimovie.GetDownloadUrlResponse;
import cc.belbero.api.skimovie.GetSkimovieRequest;
import cc.belbero.api.skimovie.GetSkimovieResponse;
import cc.belbero.api.skimovie.GetSpotRequest;
import cc.belbero.api.skimovie.GetSpotResponse;
import cc.belbero.api.skimovie.LogSkimovieAccessRequest;
import cc.belbero.api.skimovie.LogSkimovieAccessResponse;
import cc.belbero.api.skimovie.SkimovieNotFoundException;
import cc.belbero.api.skimovie.SkimovieWebService;
import cc.belbero.api.skimovie.SpotNotFoundException;
import cc.belbero.api.skimovie.UpdateSkimovieRequest;
import cc.belbero.api.skimovie.UpdateSkimovieResponse;
import cc.belbero.api.skimovie.UserNotFoundException;
import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public class SkimovieWebServiceImpl implements SkimovieWebService {

    private final SkimovieWebService proxy;

    /**
     * Stores the proxy unchecked, so null surfaces as a NullPointerException on the first call.
     */
    public SkimovieWebServiceImpl(SkimovieWebService proxy) {
        this.proxy = proxy;
    }

    @Override
    public AddSkimovieRatingResponse addSkimovieRating(AddSkimovieRatingRequest request) throws SkimovieNotFoundException, PermissionException, ValidationFailedException {
        // Only addSkimovieRating declares ValidationFailedException in this class. updateSkimovie
        // declares only SkimovieNotFoundException and PermissionException.
        return this.proxy.addSkimovieRating(request);
    }

    @Override
    public DeleteSkimovieResponse deleteSkimovie(DeleteSkimovieRequest request) throws SkimovieNotFoundException, PermissionException {
        return this.proxy.deleteSkimovie(request);
    }

    @Override
    public FindSkimoviesResponse findSkimovies(FindSkimoviesRequest request) throws PermissionException {
        // Find methods declare only PermissionException, so other proxy failures can arrive only
        // unchecked.
        return this.proxy.findSkimovies(request);
    }

    @Override
    public FindSpotsResponse findSpots(FindSpotsRequest request) throws PermissionException {
        return this.proxy.findSpots(request);
    }

    @Override
    public GetSkimovieResponse getSkimovie(GetSkimovieRequest request) throws SkimovieNotFoundException, PermissionException {
        return this.proxy.getSkimovie(request);
    }

    @Override
    public GetSpotResponse getSpot(GetSpotRequest request) throws PermissionException, SpotNotFoundException {
        // getSpot declares SpotNotFoundException rather than SkimovieNotFoundException, so
        // handlers for the two lookups differ.
        return this.proxy.getSpot(request);
    }

    @Override
    public GetDownloadUrlResponse getDownloadUrl(GetDownloadUrlRequest request) throws PermissionException, ArgumentInvalidException {
        // The sole method declaring ArgumentInvalidException, a skimovie-package type and not the
        // shared ValidationFailedException. Callers that handle invalid input elsewhere must catch
        // it here too.
        return this.proxy.getDownloadUrl(request);
    }

    @Override
    public LogSkimovieAccessResponse logSkimovieAccess(LogSkimovieAccessRequest request) throws SkimovieNotFoundException, PermissionException, UserNotFoundException {
        // UserNotFoundException here is the skimovie package's class, not the type with the same
        // simple name from the other service packages.
        return this.proxy.logSkimovieAccess(request);
    }

    @Override
    public UpdateSkimovieResponse updateSkimovie(UpdateSkimovieRequest request) throws SkimovieNotFoundException, PermissionException {
        return this.proxy.updateSkimovie(request);
    }
}
