package cc.belbero.api.common;

/**
 * 
 *       A collection of properties that can be used as sorting criteria to
 *       sort the result of a query for collections of skimovies, tickets,
 *       media items, badges or other entity types.
 *       
 * 
 * <p>Java class for SortOrderPropertyEnum.
 * 
 */
public enum SortOrderPropertyEnum {


    /**
     * The globally unique identifier of the skimovie.
     * 
     */
    SKIMOVIE_ID,

    /**
     * Total visits of the skimovie.
     * 
     */
    SKIMOVIE_TOTAL_VISITS,

    /**
     * Skimovie's creation date.
     * 
     */
    SKIMOVIE_CREATION_DATE,

    /**
     * Skimovie's rating (average).
     * 
     */
    SKIMOVIE_RATING,

    /**
     * Skimovie's rating count.
     * 
     */
    SKIMOVIE_RATING_COUNT,

    /**
     * Ticket ID.
     * 
     */
    TICKET_ID,

    /**
     * Ticket's creation date.
     * 
     */
    TICKET_CREATION_DATE,

    /**
     * Beginning of ticket's validity period in UTC time.
     * 
     */
    TICKET_VALID_FROM,

    /**
     * End of ticket's validity period in UTC time.
     * 
     */
    TICKET_VALID_UNTIL,

    /**
     * Date of first skiing day (any) on the ticket.
     * 
     */
    TICKET_FIRST_SKIING_DAY_DATE,

    /**
     * Date of last skiing day (any) on the ticket.
     * 
     */
    TICKET_LAST_SKIING_DAY_DATE,

    /**
     * Skiing day ID.
     * 
     */
    TICKET_SKIING_DAY_ID,

    /**
     * Skiing day date in UTC time.
     * 
     */
    TICKET_SKIING_DAY_DATE,

    /**
     * 	Vertical meters for a skiing day.
     * 
     */
    TICKET_SKIING_DAY_VERTICAL_METERS,

    /**
     * Media item ID.
     * 
     */
    MEDIA_ID,

    /**
     * Media's shooting date.
     * 
     */
    MEDIA_DATE,

    /**
     * Media's name (alphabet order).
     * 
     */
    MEDIA_NAME,

    /**
     * Badge ID.
     * 
     */
    BADGE_ID,

    /**
     * Badge's award date.
     * 
     */
    BADGE_AWARDED_DATE,

    /**
     * Date when activity related to item (media, ticket, skimovie) occurred or
     *       is going to occur.
     * 
     */
    ITEM_DATE;

    /**
     * The wire string is the constant name itself, so renaming a constant changes what is sent and
     * accepted.
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf is exact and case-sensitive: "TICKET_ID" works, "ticket_id" throws
     * IllegalArgumentException, and null throws NullPointerException, unlike the string-mapped
     * enums in this package.
     */
    public static SortOrderPropertyEnum fromValue(String v) {
        return valueOf(v);
    }

}
