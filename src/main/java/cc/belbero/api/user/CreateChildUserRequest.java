/*
 * Mutable request for creating a child user under a parent user id, with name parts, a birth date
 * and a gender.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;
import cc.belbero.models.user.GenderEnum;
import java.util.Calendar;

public class CreateChildUserRequest
        extends Request {

    /**
     * Parent's id; null until setParentUserId is called.
     */
    protected String parentUserId;
    /**
     * A separate field from firstName and lastName; each of the three is sent exactly as set.
     */
    protected String name;
    protected String firstName;
    protected String lastName;
    /**
     * A Calendar here, while User stores its birth date as a LocalDate, so callers convert between
     * the two.
     */
    protected Calendar birthDate;
    protected GenderEnum gender;

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String value) {
        this.parentUserId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public Calendar getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Calendar value) {
        this.birthDate = value;
    }

    public GenderEnum getGender() {
        return gender;
    }

    public void setGender(GenderEnum value) {
        this.gender = value;
    }

}
