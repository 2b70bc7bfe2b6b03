package cc.belbero.api.ticket;

import cc.belbero.api.common.Request;
import cc.belbero.models.common.TicketTypeEnum;

/**
 * Shared fields for CreateTicketRequest and CreateAnonymousTicketRequest, which add nothing of
 * their own. Each ticket medium has its own typed field. Nothing here checks how many of them are
 * set, or that at least one is.
 */
public abstract class AbstractCreateTicketRequest
        extends Request {

    /**
     * Primitive int, so a resort id that was never set reads as 0. There is no way to leave it
     * out.
     */
    protected int resortId;
    /**
     * Null until set. No format check is done on it here.
     */
    protected String userId;
    /**
     * Null until set. The value is the shared TicketTypeEnum from the common models package.
     */
    protected TicketTypeEnum ticketType;
    /**
     * Every number field from here on has its own wrapper type, so a value cannot be placed in the
     * wrong field without a compile error. All start as null.
     */
    protected ChipNumber chipNumber;
    protected SkidataTicketNumber skidataNumber;
    protected OccTicketNumber occNumber;
    protected PosSerialTicketNumber posSerialNumber;
    protected WtpTicketNumber wtpNumber;
    protected BelberoTokenNumber belberoTokenNumber;
    protected PassMediaNumber passMediaNumber;
    protected AccessCode accessCode;
    protected TicketcornerNumber ticketcornerNumber;
    protected BarcodeNumber barcodeNumber;
    protected SwisspassTicketNumber swisspassNumber;
    protected FeratelTicketNumber feratelNumber;
    protected WtpWifiTicketNumber wtpWifiNumber;
    /**
     * Boxed Boolean, so null (not set) is kept apart from an explicit false.
     */
    protected Boolean forceTicketCreation;

    /**
     * Gets the value of the resortId property.
     */
    public int getResortId() {
        return resortId;
    }

    /**
     * Sets the value of the resortId property.
     */
    public void setResortId(int value) {
        // Stores any int unchecked, zero and negatives included.
        this.resortId = value;
    }

    /**
     * Gets the value of the userId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param  value  allowed object is
     *                {@link String }
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the ticketType property.
     *
     * @return possible object is
     *         {@link TicketTypeEnum }
     */
    public TicketTypeEnum getTicketType() {
        return ticketType;
    }

    /**
     * Sets the value of the ticketType property.
     *
     * @param  value  allowed object is
     *                {@link TicketTypeEnum }
     */
    public void setTicketType(TicketTypeEnum value) {
        this.ticketType = value;
    }

    /**
     * Gets the value of the chipNumber property.
     *
     * @return possible object is
     *         {@link ChipNumber }
     */
    public ChipNumber getChipNumber() {
        return chipNumber;
    }

    /**
     * Sets the value of the chipNumber property.
     *
     * @param  value  allowed object is
     *                {@link ChipNumber }
     */
    public void setChipNumber(ChipNumber value) {
        // Stores the reference as given. Later changes to the ChipNumber object show through this
        // request.
        this.chipNumber = value;
    }

    /**
     * Gets the value of the skidataNumber property.
     *
     * @return possible object is
     *         {@link SkidataTicketNumber }
     */
    public SkidataTicketNumber getSkidataNumber() {
        return skidataNumber;
    }

    /**
     * Sets the value of the skidataNumber property.
     *
     * @param  value  allowed object is
     *                {@link SkidataTicketNumber }
     */
    public void setSkidataNumber(SkidataTicketNumber value) {
        // Setting one number type does not clear the others. Several may be set at once.
        this.skidataNumber = value;
    }

    /**
     * Gets the value of the occNumber property.
     *
     * @return possible object is
     *         {@link OccTicketNumber }
     */
    public OccTicketNumber getOccNumber() {
        return occNumber;
    }

    /**
     * Sets the value of the occNumber property.
     *
     * @param  value  allowed object is
     *                {@link OccTicketNumber }
     */
    public void setOccNumber(OccTicketNumber value) {
        this.occNumber = value;
    }

    /**
     * Gets the value of the posSerialNumber property.
     *
     * @return possible object is
     *         {@link PosSerialTicketNumber }
     */
    public PosSerialTicketNumber getPosSerialNumber() {
        return posSerialNumber;
    }

    /**
     * Sets the value of the posSerialNumber property.
     *
     * @param  value  allowed object is
     *                {@link PosSerialTicketNumber }
     */
    public void setPosSerialNumber(PosSerialTicketNumber value) {
        this.posSerialNumber = value;
    }

    /**
     * Gets the value of the wtpNumber property.
     *
     * @return possible object is
     *         {@link WtpTicketNumber }
     */
    public WtpTicketNumber getWtpNumber() {
        return wtpNumber;
    }

    /**
     * Sets the value of the wtpNumber property.
     *
     * @param  value  allowed object is
     *                {@link WtpTicketNumber }
     */
    public void setWtpNumber(WtpTicketNumber value) {
        this.wtpNumber = value;
    }

    /**
     * Gets the value of the belberoTokenNumber property.
     *
     * @return possible object is
     *         {@link BelberoTokenNumber }
     */
    public BelberoTokenNumber getBelberoTokenNumber() {
        return belberoTokenNumber;
    }

    /**
     * Sets the value of the belberoTokenNumber property.
     *
     * @param  value  allowed object is
     *                {@link BelberoTokenNumber }
     */
    public void setBelberoTokenNumber(BelberoTokenNumber value) {
        this.belberoTokenNumber = value;
    }

    /**
     * Gets the value of the passMediaNumber property.
     *
     * @return possible object is
     *         {@link PassMediaNumber }
     */
    public PassMediaNumber getPassMediaNumber() {
        return passMediaNumber;
    }

    /**
     * Sets the value of the passMediaNumber property.
     *
     * @param  value  allowed object is
     *                {@link PassMediaNumber }
     */
    public void setPassMediaNumber(PassMediaNumber value) {
        this.passMediaNumber = value;
    }

    /**
     * Gets the value of the accessCode property.
     *
     * @return possible object is
     *         {@link AccessCode }
     */
    public AccessCode getAccessCode() {
        return accessCode;
    }

    /**
     * Sets the value of the accessCode property.
     *
     * @param  value  allowed object is
     *                {@link AccessCode }
     */
    public void setAccessCode(AccessCode value) {
        // Stores the AccessCode wrapper, not the raw string. The string lives in
        // AccessCode.accessCode.
        this.accessCode = value;
    }

    /**
     * Gets the value of the ticketcornerNumber property.
     *
     * @return possible object is
     *         {@link TicketcornerNumber }
     */
    public TicketcornerNumber getTicketcornerNumber() {
        return ticketcornerNumber;
    }

    /**
     * Sets the value of the ticketcornerNumber property.
     *
     * @param  value  allowed object is
     *                {@link TicketcornerNumber }
     */
    public void setTicketcornerNumber(TicketcornerNumber value) {
        this.ticketcornerNumber = value;
    }

    /**
     * Gets the value of the barcodeNumber property.
     *
     * @return possible object is
     *         {@link BarcodeNumber }
     */
    public BarcodeNumber getBarcodeNumber() {
        return barcodeNumber;
    }

    /**
     * Sets the value of the barcodeNumber property.
     *
     * @param  value  allowed object is
     *                {@link BarcodeNumber }
     */
    public void setBarcodeNumber(BarcodeNumber value) {
        // The barcode string sits inside BarcodeNumber under the name serialNumber.
        this.barcodeNumber = value;
    }

    /**
     * Gets the value of the swisspassNumber property.
     *
     * @return possible object is
     *         {@link SwisspassTicketNumber }
     */
    public SwisspassTicketNumber getSwisspassNumber() {
        return swisspassNumber;
    }

    /**
     * Sets the value of the swisspassNumber property.
     *
     * @param  value  allowed object is
     *                {@link SwisspassTicketNumber }
     */
    public void setSwisspassNumber(SwisspassTicketNumber value) {
        this.swisspassNumber = value;
    }

    /**
     * Gets the value of the feratelNumber property.
     *
     * @return possible object is
     *         {@link FeratelTicketNumber }
     */
    public FeratelTicketNumber getFeratelNumber() {
        return feratelNumber;
    }

    /**
     * Sets the value of the feratelNumber property.
     *
     * @param  value  allowed object is
     *                {@link FeratelTicketNumber }
     */
    public void setFeratelNumber(FeratelTicketNumber value) {
        this.feratelNumber = value;
    }

    /**
     * Gets the value of the wtpWifiNumber property.
     *
     * @return possible object is
     *         {@link WtpWifiTicketNumber }
     */
    public WtpWifiTicketNumber getWtpWifiNumber() {
        return wtpWifiNumber;
    }

    /**
     * Sets the value of the wtpWifiNumber property.
     *
     * @param  value  allowed object is
     *                {@link WtpWifiTicketNumber }
     */
    public void setWtpWifiNumber(WtpWifiTicketNumber value) {
        this.wtpWifiNumber = value;
    }

    /**
     * Gets the value of the forceTicketCreation property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isForceTicketCreation() {
        // May return null. Unboxing it into a boolean then throws NullPointerException.
        return forceTicketCreation;
    }

    /**
     * Sets the value of the forceTicketCreation property.
     *
     * @param  value  allowed object is
     *                {@link Boolean }
     */
    public void setForceTicketCreation(Boolean value) {
        // Passing null resets the flag to its not-set state, which differs from false.
        this.forceTicketCreation = value;
    }

}
