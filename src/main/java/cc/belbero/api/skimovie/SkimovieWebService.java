/*
 * Declares the skimovie operations, each taking one request object and returning one response
 * object. Every method declares PermissionException, and most add a not-found exception for the
 * skimovie, spot or user involved. UserNotFoundException here is not imported, so it resolves to a
 * type in this same package, not the one in cc.belbero.models.user.
 */
package cc.belbero.api.skimovie;

import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public interface SkimovieWebService {

    /**
     * The only operation here declaring ValidationFailedException, so only adding a rating reports
     * that failure.
     */
    public AddSkimovieRatingResponse addSkimovieRating(
            AddSkimovieRatingRequest request)


                                             throws ValidationFailedException, SkimovieNotFoundException, PermissionException
    ;

    public DeleteSkimovieResponse deleteSkimovie(
            DeleteSkimovieRequest request)


                                            throws SkimovieNotFoundException, PermissionException
    ;

    /**
     * findSkimovies and findSpots declare nothing beyond PermissionException.
     */
    public FindSkimoviesResponse findSkimovies(
            FindSkimoviesRequest request)


                                       throws PermissionException
    ;

    public FindSpotsResponse findSpots(
            FindSpotsRequest request)


                               throws PermissionException
    ;


    /**
     * The only operation declaring ArgumentInvalidException.
     */
    public GetDownloadUrlResponse getDownloadUrl(
            GetDownloadUrlRequest request)


                                         throws ArgumentInvalidException, PermissionException
    ;

    public GetSkimovieResponse getSkimovie(
            GetSkimovieRequest request)


                                   throws SkimovieNotFoundException, PermissionException
    ;

    public GetSpotResponse getSpot(
            GetSpotRequest request)


                           throws SpotNotFoundException, PermissionException
    ;


    /**
     * Combines three failure cases: an unknown skimovie, a permission failure or an unknown user
     * from this package.
     */
    public LogSkimovieAccessResponse logSkimovieAccess(
            LogSkimovieAccessRequest request)


                                       throws SkimovieNotFoundException, PermissionException, UserNotFoundException
    ;

    public UpdateSkimovieResponse updateSkimovie(
            UpdateSkimovieRequest request)


                                     throws SkimovieNotFoundException, PermissionException
    ;

}
