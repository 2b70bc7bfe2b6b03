/*
 * Declares three badge operations, each taking a request object and returning a response. Each
 * operation's checked exceptions list the failures a caller must handle, and all three may throw
 * PermissionException.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.PermissionException;

public interface BadgeWebService {

	CreateBadgeResponse createBadge(CreateBadgeRequest createBadgeRequest)
			throws
			BadgeCreationRejectedException,
			UserNotMemberOfCompetitionException,
			BadgeCreationNotRepeatableException,
			SkimovieNotFoundException,
			PermissionException,
			UserNotFoundException,
			BadgeCreationFailedException,
			BadgeDefinitionNotFoundException;

	FindBadgesResponse findBadges(FindBadgesRequest findBadgesRequest)
			throws
			PermissionException;

	GetBadgeResponse getBadge(GetBadgeRequest getBadgeRequest)
			throws
			PermissionException,
			BadgeNotFoundException;

}
