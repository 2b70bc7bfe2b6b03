/*
 * FaultInfo subtype with no fields of its own; the exception type alone conveys this fault.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class CompetitionRegistrationFailedInfo extends FaultInfo {}
