/*
 * Adapts a CompetitionWebService by forwarding every call to another instance of the same
 * interface that it receives at construction. Each method passes the request object through
 * unchanged and returns the proxy's response as is. Behaviour, checks and any state therefore live
 * in that proxy. Checked exceptions declared by each method propagate from the proxy without being
 * caught, wrapped or logged. The wrapper keeps no state beyond the proxy reference, and no method
 * requires another to have been called first.
 */
package cc.belbero.api.service;

import cc.belbero.api.competition.AnonymousDonationRejectedException;
import cc.belbero.api.competition.CompetitionInstanceNotFoundException;
import cc.belbero.api.competition.CompetitionNotFoundException;
import cc.belbero.api.competition.CompetitionOwnerRequiredException;
import cc.belbero.api.competition.CompetitionRegistrationFailedException;
import cc.belbero.api.competition.CompetitionTermsNotFoundException;
import cc.belbero.api.competition.CompetitionWebService;
import cc.belbero.api.competition.CreateDonationRequest;
import cc.belbero.api.competition.CreateDonationResponse;
import cc.belbero.api.competition.DoneeNotFoundException;
import cc.belbero.api.competition.FindCompetitionInstancesRequest;
import cc.belbero.api.competition.FindCompetitionInstancesResponse;
import cc.belbero.api.competition.FindCompetitionsRequest;
import cc.belbero.api.competition.FindCompetitionsResponse;
import cc.belbero.api.competition.FindDoneesRequest;
import cc.belbero.api.competition.FindDoneesResponse;
import cc.belbero.api.competition.FindRankingsRequest;
import cc.belbero.api.competition.FindRankingsResponse;
import cc.belbero.api.competition.GetCompetitionInstanceRequest;
import cc.belbero.api.competition.GetCompetitionInstanceResponse;
import cc.belbero.api.competition.GetCompetitionRequest;
import cc.belbero.api.competition.GetCompetitionResponse;
import cc.belbero.api.competition.GetCompetitionStatusRequest;
import cc.belbero.api.competition.GetCompetitionStatusResponse;
import cc.belbero.api.competition.GetRankingRequest;
import cc.belbero.api.competition.GetRankingResponse;
import cc.belbero.api.competition.GetTermsVersionRequest;
import cc.belbero.api.competition.GetTermsVersionResponse;
import cc.belbero.api.competition.GetTop100RankingRequest;
import cc.belbero.api.competition.GetTop100RankingResponse;
import cc.belbero.api.competition.GetValueRankingRequest;
import cc.belbero.api.competition.GetValueRankingResponse;
import cc.belbero.api.competition.RegisterUserRequest;
import cc.belbero.api.competition.RegisterUserResponse;
import cc.belbero.api.competition.TicketNotFoundException;
import cc.belbero.api.competition.UnregisterUserRequest;
import cc.belbero.api.competition.UnregisterUserResponse;
import cc.belbero.api.competition.UserNotFoundException;
import cc.belbero.api.competition.UserNotMemberOfCompetitionException;
import cc.belbero.models.common.PermissionException;

public class CompetitionWebServiceImpl implements CompetitionWebService {

    /**
     * Target of every call in this class; it is set once by the constructor and, being final,
     * never replaced.
     */
    private final CompetitionWebService proxy;

    /**
     * Stores the proxy without checking it. Passing null still builds the object, but the first
     * method call then fails with a NullPointerException.
     */
    public CompetitionWebServiceImpl(CompetitionWebService proxy) {
        this.proxy = proxy;
    }

    @Override
    public FindCompetitionInstancesResponse findCompetitionInstances(FindCompetitionInstancesRequest request) throws PermissionException {
        // Declares only PermissionException, as do findCompetitions, findRankings and findDonees.
        // Any other failure from the proxy can only arrive as an unchecked exception.
        return this.proxy.findCompetitionInstances(request);
    }

    @Override
    public GetValueRankingResponse getValueRanking(GetValueRankingRequest request) throws PermissionException, CompetitionInstanceNotFoundException {
        // The ranking methods (this one, getRanking and getTop100Ranking) declare
        // CompetitionInstanceNotFoundException. Competition-level methods such as getCompetition
        // declare CompetitionNotFoundException instead, so a caller must handle the type listed on
        // the specific method.
        return this.proxy.getValueRanking(request);
    }

    /**
     * UserNotFoundException here is the cc.belbero.api.competition type, distinct from the
     * same-named types in the other service packages. A handler for one does not catch another.
     */
    @Override
    public GetCompetitionStatusResponse getCompetitionStatus(GetCompetitionStatusRequest request) throws CompetitionNotFoundException, PermissionException, UserNotFoundException {
        return this.proxy.getCompetitionStatus(request);
    }

    @Override
    public FindCompetitionsResponse findCompetitions(FindCompetitionsRequest request) throws PermissionException {
        return this.proxy.findCompetitions(request);
    }

    @Override
    public FindRankingsResponse findRankings(FindRankingsRequest request) throws PermissionException {
        return this.proxy.findRankings(request);
    }

    @Override
    public GetCompetitionResponse getCompetition(GetCompetitionRequest request) throws CompetitionNotFoundException, PermissionException {
        // Whether the response can be null depends only on the proxy, because nothing here
        // inspects it.
        return this.proxy.getCompetition(request);
    }

    @Override
    public GetCompetitionInstanceResponse getCompetitionInstance(GetCompetitionInstanceRequest request) throws CompetitionInstanceNotFoundException, PermissionException {
        return this.proxy.getCompetitionInstance(request);
    }

    @Override
    public GetRankingResponse getRanking(GetRankingRequest request) throws PermissionException, CompetitionInstanceNotFoundException {
        return this.proxy.getRanking(request);
    }

    @Override
    public GetTermsVersionResponse getTermsVersion(GetTermsVersionRequest request) throws PermissionException, CompetitionNotFoundException {
        return this.proxy.getTermsVersion(request);
    }

    @Override
    public RegisterUserResponse registerUser(RegisterUserRequest request) throws CompetitionNotFoundException, UserNotFoundException, CompetitionRegistrationFailedException, CompetitionTermsNotFoundException, PermissionException {
        // Declares five checked exceptions, all of which reach the caller unchanged.
        // CompetitionRegistrationFailedException and CompetitionTermsNotFoundException appear only
        // on this method in this class.
        return this.proxy.registerUser(request);
    }

    @Override
    public UnregisterUserResponse unregisterUser(UnregisterUserRequest request) throws UserNotMemberOfCompetitionException, CompetitionOwnerRequiredException, CompetitionNotFoundException, UserNotFoundException, PermissionException {
        // Adds UserNotMemberOfCompetitionException and CompetitionOwnerRequiredException to the
        // not-found and permission types; no other method here declares these two.
        return this.proxy.unregisterUser(request);
    }

    /**
     * TicketNotFoundException here belongs to the competition package, not to
     * cc.belbero.api.ticket. A catch for the ticket service's type will not see it.
     */
    @Override
    public CreateDonationResponse createDonation(CreateDonationRequest request) throws DoneeNotFoundException, PermissionException, TicketNotFoundException, AnonymousDonationRejectedException {
        return this.proxy.createDonation(request);
    }

    @Override
    public FindDoneesResponse findDonees(FindDoneesRequest request) throws PermissionException {
        return this.proxy.findDonees(request);
    }

    @Override
    public GetTop100RankingResponse getTop100Ranking(GetTop100RankingRequest request) throws PermissionException, CompetitionInstanceNotFoundException {
        // Declares the same exceptions as getRanking and getValueRanking. The proxy alone decides
        // what the response contains.
        return this.proxy.getTop100Ranking(request);
    }

}
