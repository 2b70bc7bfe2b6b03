/*
 * Contract for the competition service: each operation takes one request object, returns one
 * response object and reports failures as checked exceptions. All fourteen operations declare
 * PermissionException. The not-found and registration faults appear only on the operations they
 * apply to; for example, getCompetitionInstance, getRanking, getTop100Ranking and getValueRanking
 * declare CompetitionInstanceNotFoundException.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.PermissionException;

public interface CompetitionWebService {

	/**
	 * Besides permission faults, a donation declares three more failures: a ticket or donee that
	 * is not found, and a rejected anonymous donation.
	 */
	CreateDonationResponse createDonation(CreateDonationRequest request) throws TicketNotFoundException, AnonymousDonationRejectedException, PermissionException, DoneeNotFoundException;

	/**
	 * The four find operations declare only PermissionException; none of them declares a not-found
	 * fault.
	 */
	FindCompetitionInstancesResponse findCompetitionInstances(FindCompetitionInstancesRequest request) throws PermissionException;
	
	FindCompetitionsResponse findCompetitions(FindCompetitionsRequest request) throws PermissionException;
	
	FindDoneesResponse findDonees(FindDoneesRequest request) throws PermissionException;

	FindRankingsResponse findRankings(FindRankingsRequest request) throws PermissionException;
	
	GetCompetitionResponse getCompetition(GetCompetitionRequest request) throws PermissionException, CompetitionNotFoundException;
	
	GetCompetitionInstanceResponse getCompetitionInstance(GetCompetitionInstanceRequest request) throws PermissionException, CompetitionInstanceNotFoundException;
	
	GetCompetitionStatusResponse getCompetitionStatus(GetCompetitionStatusRequest request) throws PermissionException, UserNotFoundException, CompetitionNotFoundException;
	
	GetRankingResponse getRanking(GetRankingRequest request) throws PermissionException, CompetitionInstanceNotFoundException;

	GetTermsVersionResponse getTermsVersion(GetTermsVersionRequest request) throws PermissionException, CompetitionNotFoundException;
	
	GetTop100RankingResponse getTop100Ranking(GetTop100RankingRequest Request) throws PermissionException, CompetitionInstanceNotFoundException;
	
	GetValueRankingResponse getValueRanking(GetValueRankingRequest Request) throws PermissionException, CompetitionInstanceNotFoundException;
	
	/**
	 * Declares the widest fault set, five exceptions, covering a missing user, competition or
	 * terms and a general registration failure.
	 */
	RegisterUserResponse registerUser(RegisterUserRequest request) throws CompetitionRegistrationFailedException, PermissionException, UserNotFoundException, CompetitionNotFoundException, CompetitionTermsNotFoundException;
	
	/**
	 * Also declares five exceptions, including one for a user who is not a member and one for a
	 * required owner.
	 */
	UnregisterUserResponse unregisterUser (UnregisterUserRequest request) throws CompetitionOwnerRequiredException, UserNotMemberOfCompetitionException, PermissionException, UserNotFoundException, CompetitionNotFoundException;
}
