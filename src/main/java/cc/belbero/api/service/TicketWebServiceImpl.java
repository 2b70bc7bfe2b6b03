/*
 * Forwards each TicketWebService call to a proxy of the same interface supplied at construction,
 * passing requests through and returning responses unchanged. Ticket, skiing-day, chip-number,
 * graph and contract operations all run in the proxy, and this class adds no validation, caching
 * or retry. Every declared checked exception reaches the caller as thrown; most are ticket-package
 * types, plus the shared PermissionException and ValidationFailedException. The proxy reference is
 * the only state, and no method requires another to have run first.
 */
package cc.belbero.api.service;

import cc.belbero.api.ticket.CheckResortContractsRequest;
import cc.belbero.api.ticket.CheckResortContractsResponse;
import cc.belbero.api.ticket.CreateAnonymousTicketRequest;
import cc.belbero.api.ticket.CreateAnonymousTicketResponse;
import cc.belbero.api.ticket.CreateTicketRequest;
import cc.belbero.api.ticket.CreateTicketResponse;
import cc.belbero.api.ticket.DeleteSkiingDayRequest;
import cc.belbero.api.ticket.DeleteSkiingDayResponse;
import cc.belbero.api.ticket.DeleteTicketRequest;
import cc.belbero.api.ticket.DeleteTicketResponse;
import cc.belbero.api.ticket.FindSectionUsagesRequest;
import cc.belbero.api.ticket.FindSectionUsagesResponse;
import cc.belbero.api.ticket.FindSkiingDaysRequest;
import cc.belbero.api.ticket.FindSkiingDaysResponse;
import cc.belbero.api.ticket.FindTicketGraphsRequest;
import cc.belbero.api.ticket.FindTicketGraphsResponse;
import cc.belbero.api.ticket.FindTicketsRequest;
import cc.belbero.api.ticket.FindTicketsResponse;
import cc.belbero.api.ticket.GetTicketGraphRequest;
import cc.belbero.api.ticket.GetTicketGraphResponse;
import cc.belbero.api.ticket.GetTicketRequest;
import cc.belbero.api.ticket.GetTicketResponse;
import cc.belbero.api.ticket.LogBelberoAccessRequest;
import cc.belbero.api.ticket.LogBelberoAccessResponse;
import cc.belbero.api.ticket.MapTicketNumberToChipNumberRequest;
import cc.belbero.api.ticket.MapTicketNumberToChipNumberResponse;
import cc.belbero.api.ticket.RefreshTicketRequest;
import cc.belbero.api.ticket.RefreshTicketResponse;
import cc.belbero.api.ticket.RemoveSkiingDayDisqualificationRequest;
import cc.belbero.api.ticket.RemoveSkiingDayDisqualificationResponse;
import cc.belbero.api.ticket.ResortInvalidException;
import cc.belbero.api.ticket.ResortNotFoundException;
import cc.belbero.api.ticket.SkiingDayDeletionFailedException;
import cc.belbero.api.ticket.SkiingDayNotFoundException;
import cc.belbero.api.ticket.TicketAlreadyEnteredException;
import cc.belbero.api.ticket.TicketCreationFailedException;
import cc.belbero.api.ticket.TicketDeletionFailedException;
import cc.belbero.api.ticket.TicketNotFoundException;
import cc.belbero.api.ticket.TicketNumberInvalidException;
import cc.belbero.api.ticket.TicketRetrievalTimeoutException;
import cc.belbero.api.ticket.TicketStorageFailedException;
import cc.belbero.api.ticket.TicketWebService;
import cc.belbero.api.ticket.UserNotFoundException;
import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public class TicketWebServiceImpl implements TicketWebService {
    
    /**
     * Unlike the other service wrappers, this field is not final. Within this class it is assigned
     * only by the constructor, so the proxy does not change after construction.
     */
    private TicketWebService proxy;
    
    /**
     * Accepts null without complaint; a null proxy surfaces as a NullPointerException on the first
     * forwarded call.
     */
    public TicketWebServiceImpl(TicketWebService proxy) {
        this.proxy = proxy;
    }
    
    /**
     * ResortNotFoundException and UserNotFoundException in this class come from
     * cc.belbero.api.ticket. They are not the resort or competition package types, so callers must
     * catch these specific classes.
     */
    @Override
    public CreateTicketResponse createTicket(CreateTicketRequest request) throws ResortNotFoundException, TicketNumberInvalidException, ResortInvalidException, PermissionException, TicketCreationFailedException, TicketRetrievalTimeoutException, TicketAlreadyEnteredException, ValidationFailedException
    {
        return proxy.createTicket(request);
    }
    
    @Override
    public FindSectionUsagesResponse findSectionUsages(FindSectionUsagesRequest request) throws PermissionException
    {
        // The find methods here declare only PermissionException, so other failures from the proxy
        // can only arrive unchecked.
        return proxy.findSectionUsages(request);
    }
    
    @Override
    public MapTicketNumberToChipNumberResponse mapTicketNumberToChipNumber(MapTicketNumberToChipNumberRequest request) throws ResortInvalidException, TicketNumberInvalidException, PermissionException, ResortNotFoundException, TicketRetrievalTimeoutException
    {
        // Declares the resort, ticket-number and timeout failures of createTicket, but not
        // TicketCreationFailedException, TicketAlreadyEnteredException or
        // ValidationFailedException.
        return proxy.mapTicketNumberToChipNumber(request);
    }
    
    @Override
    public DeleteTicketResponse deleteTicket(DeleteTicketRequest request) throws TicketNotFoundException, TicketDeletionFailedException, PermissionException
    {
        // Declares TicketDeletionFailedException alongside TicketNotFoundException, and the two
        // must be handled as separate cases.
        return proxy.deleteTicket(request);
    }
    
    @Override
    public FindSkiingDaysResponse findSkiingDays(FindSkiingDaysRequest request) throws PermissionException
    {
        return proxy.findSkiingDays(request);
    }
    
    @Override
    public GetTicketResponse getTicket(GetTicketRequest request) throws TicketNotFoundException, PermissionException
    {
        return proxy.getTicket(request);
    }
    
    @Override
    public LogBelberoAccessResponse logBelberoAccess(LogBelberoAccessRequest request) throws SkiingDayNotFoundException, PermissionException, UserNotFoundException
    {
        // Declares SkiingDayNotFoundException and UserNotFoundException; the latter is the same
        // class that checkResortContracts declares.
        return proxy.logBelberoAccess(request);
    }
    
    @Override
    public RefreshTicketResponse refreshTicket(RefreshTicketRequest request) throws TicketNotFoundException, PermissionException, TicketRetrievalTimeoutException, TicketStorageFailedException, ResortNotFoundException, ResortInvalidException
    {
        // Combines the lookup failure of getTicket with the resort and timeout failures of
        // createTicket. It also adds TicketStorageFailedException, which no other method here
        // declares.
        return proxy.refreshTicket(request);
    }
    
    @Override
    public RemoveSkiingDayDisqualificationResponse removeSkiingDayDisqualification(RemoveSkiingDayDisqualificationRequest request) throws PermissionException, SkiingDayNotFoundException
    {
        // The skiing-day methods (this one, getTicketGraph and deleteSkiingDay) all declare
        // SkiingDayNotFoundException; only deleteSkiingDay adds SkiingDayDeletionFailedException.
        return proxy.removeSkiingDayDisqualification(request);
    }
    
    @Override
    public FindTicketsResponse findTickets(FindTicketsRequest request) throws PermissionException
    {
        return proxy.findTickets(request);
    }
    
    @Override
    public FindTicketGraphsResponse findTicketGraphs(FindTicketGraphsRequest request) throws PermissionException
    {
        return proxy.findTicketGraphs(request);
    }
    
    @Override
    public GetTicketGraphResponse getTicketGraph(GetTicketGraphRequest request) throws SkiingDayNotFoundException, PermissionException
    {
        return proxy.getTicketGraph(request);
    }
    
    @Override
    public DeleteSkiingDayResponse deleteSkiingDay(DeleteSkiingDayRequest request) throws SkiingDayDeletionFailedException, PermissionException, SkiingDayNotFoundException
    {
        return proxy.deleteSkiingDay(request);
    }
    
    @Override
    public CreateAnonymousTicketResponse createAnonymousTicket(CreateAnonymousTicketRequest request) throws TicketRetrievalTimeoutException, TicketNumberInvalidException, TicketAlreadyEnteredException, ResortNotFoundException, ResortInvalidException, PermissionException, TicketCreationFailedException, ValidationFailedException
    {
        // Declares the same eight checked exceptions as createTicket, listed in a different order.
        // Order in a throws clause has no effect, so one set of handlers can serve both methods.
        return proxy.createAnonymousTicket(request);
    }
    
    @Override
    public CheckResortContractsResponse checkResortContracts(CheckResortContractsRequest request) throws PermissionException, UserNotFoundException, ValidationFailedException
    {
        // Apart from createTicket and createAnonymousTicket, this is the only method here
        // declaring ValidationFailedException, and it also declares UserNotFoundException.
        return proxy.checkResortContracts(request);
    }
    

    
}
