package cc.belbero.models.user;

/**
 * The short form of a user, as the child users come with a login.
 */
public class BaseUser {

    protected String id;
    protected String displayName;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

}
