/*
 * Checked exception for a user outside a competition, pairing the standard message and cause with
 * an optional UserNotMemberOfCompetitionInfo detail.
 */
package cc.belbero.api.competition;

public class UserNotMemberOfCompetitionException
    extends Exception
{

    /**
     * Populated only by the two constructors that take the info object; with the other three it
     * remains null.
     */
    private UserNotMemberOfCompetitionInfo userNotMemberOfCompetition;

    public UserNotMemberOfCompetitionException() {
        super();
    }

    public UserNotMemberOfCompetitionException(String message) {
        super(message);
    }

    public UserNotMemberOfCompetitionException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserNotMemberOfCompetitionException(String message, UserNotMemberOfCompetitionInfo userNotMemberOfCompetition) {
        super(message);
        this.userNotMemberOfCompetition = userNotMemberOfCompetition;
    }

    public UserNotMemberOfCompetitionException(String message, UserNotMemberOfCompetitionInfo userNotMemberOfCompetition, Throwable cause) {
        super(message, cause);
        this.userNotMemberOfCompetition = userNotMemberOfCompetition;
    }

    /**
     * Returns the same detail reference passed at construction, or null when none was passed.
     */
    public UserNotMemberOfCompetitionInfo getFaultInfo() {
        return this.userNotMemberOfCompetition;
    }
}
