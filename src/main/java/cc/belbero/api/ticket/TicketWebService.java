package cc.belbero.api.ticket;

import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

/**
 * Every operation takes one request object and returns one response object. Unqualified exception
 * names resolve to this package. PermissionException and ValidationFailedException come from
 * cc.belbero.models.common instead. When JsonHelper runs with service name "ticket", it builds
 * each fault by name from this package. Each such exception therefore needs a matching "...Info"
 * class here and a (String, Info) constructor. For example, "TicketNotFoundException" needs
 * cc.belbero.api.ticket.TicketNotFoundInfo. createTicket and createAnonymousTicket declare the
 * same eight exceptions, so callers can share one handler for both. The find operations declare
 * only PermissionException, so finding nothing is not reported as an exception. Adding a checked
 * exception to any method changes the contract for every implementer and every caller.
 */
public interface TicketWebService {


    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.CreateAnonymousTicketResponse
     * @throws TicketRetrievalTimeoutException
     * @throws TicketCreationFailedException
     * @throws ResortInvalidException
     * @throws TicketNumberInvalidException
     * @throws ValidationFailedException
     * @throws ResortNotFoundException
     * @throws TicketAlreadyEnteredException
     * @throws PermissionException
     */
    public CreateAnonymousTicketResponse createAnonymousTicket(
                    CreateAnonymousTicketRequest parameters)
            throws TicketRetrievalTimeoutException, TicketCreationFailedException, ResortInvalidException, TicketNumberInvalidException, ValidationFailedException, ResortNotFoundException, TicketAlreadyEnteredException, PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.GetTicketResponse
     * @throws PermissionException
     * @throws TicketNotFoundException
     */
    public GetTicketResponse getTicket(
                    GetTicketRequest parameters)
            throws PermissionException, TicketNotFoundException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.DeleteSkiingDayResponse
     * @throws SkiingDayNotFoundException
     * @throws SkiingDayDeletionFailedException
     * @throws PermissionException
     */
    public DeleteSkiingDayResponse deleteSkiingDay(
                    DeleteSkiingDayRequest parameters)
            throws SkiingDayNotFoundException, SkiingDayDeletionFailedException, PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.CheckResortContractsResponse
     * @throws PermissionException
     * @throws UserNotFoundException
     * @throws ValidationFailedException
     */
    public CheckResortContractsResponse checkResortContracts(
                    CheckResortContractsRequest parameters)
            throws PermissionException, UserNotFoundException, ValidationFailedException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.RemoveSkiingDayDisqualificationResponse
     * @throws SkiingDayNotFoundException
     * @throws PermissionException
     */
    public RemoveSkiingDayDisqualificationResponse removeSkiingDayDisqualification(
                    RemoveSkiingDayDisqualificationRequest parameters)
            throws SkiingDayNotFoundException, PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.DeleteTicketResponse
     * @throws TicketNotFoundException
     * @throws PermissionException
     * @throws TicketDeletionFailedException
     */
    public DeleteTicketResponse deleteTicket(
                    DeleteTicketRequest parameters)
            throws TicketNotFoundException, PermissionException, TicketDeletionFailedException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.GetTicketGraphResponse
     * @throws SkiingDayNotFoundException
     * @throws PermissionException
     */
    public GetTicketGraphResponse getTicketGraph(
                    GetTicketGraphRequest parameters)
            throws SkiingDayNotFoundException, PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.FindSkiingDaysResponse
     * @throws PermissionException
     */
    public FindSkiingDaysResponse findSkiingDays(
                    FindSkiingDaysRequest parameters)
            throws PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.FindTicketGraphsResponse
     * @throws PermissionException
     */
    public FindTicketGraphsResponse findTicketGraphs(
                    FindTicketGraphsRequest parameters)
            throws PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.FindTicketsResponse
     * @throws PermissionException
     */
    public FindTicketsResponse findTickets(
                    FindTicketsRequest parameters)
            throws PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.FindSectionUsagesResponse
     * @throws PermissionException
     */
    public FindSectionUsagesResponse findSectionUsages(
                    FindSectionUsagesRequest parameters)
            throws PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.LogBelberoAccessResponse
     * @throws SkiingDayNotFoundException
     * @throws PermissionException
     * @throws UserNotFoundException
     */
    public LogBelberoAccessResponse logBelberoAccess(
                    LogBelberoAccessRequest parameters)
            throws SkiingDayNotFoundException, PermissionException, UserNotFoundException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.CreateTicketResponse
     * @throws TicketRetrievalTimeoutException
     * @throws TicketCreationFailedException
     * @throws ResortInvalidException
     * @throws TicketNumberInvalidException
     * @throws ValidationFailedException
     * @throws ResortNotFoundException
     * @throws TicketAlreadyEnteredException
     * @throws PermissionException
     */
    public CreateTicketResponse createTicket(
                    CreateTicketRequest parameters)
            throws TicketRetrievalTimeoutException, TicketCreationFailedException, ResortInvalidException, TicketNumberInvalidException, ValidationFailedException, ResortNotFoundException, TicketAlreadyEnteredException, PermissionException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.MapTicketNumberToChipNumberResponse
     * @throws ResortNotFoundException
     * @throws TicketRetrievalTimeoutException
     * @throws ResortInvalidException
     * @throws PermissionException
     * @throws TicketNumberInvalidException
     */
    public MapTicketNumberToChipNumberResponse mapTicketNumberToChipNumber(
                    MapTicketNumberToChipNumberRequest parameters)
            throws ResortNotFoundException, TicketRetrievalTimeoutException, ResortInvalidException, PermissionException, TicketNumberInvalidException
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.ticket.RefreshTicketResponse
     * @throws ResortNotFoundException
     * @throws TicketRetrievalTimeoutException
     * @throws ResortInvalidException
     * @throws TicketStorageFailedException
     * @throws TicketNotFoundException
     * @throws PermissionException
     */
    public RefreshTicketResponse refreshTicket(
                    RefreshTicketRequest parameters)
            throws ResortNotFoundException, TicketRetrievalTimeoutException, ResortInvalidException, TicketStorageFailedException, TicketNotFoundException, PermissionException
    ;

}
