/*
 * Value holder for a ticket number split into four numeric parts: card id, pool number, cash
 * number and sequence number. All parts are primitives, so an unset part reads as zero.
 * sequenceNumber is a long while the other three are int, and no setter checks range or sign.
 */
package cc.belbero.api.skimovie;

public class SkidataTicketNumber {

    protected int cardId;
    protected int poolNumber;
    protected int cashNumber;
    protected long sequenceNumber;

    public SkidataTicketNumber() {}

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getPoolNumber() {
        return poolNumber;
    }

    public void setPoolNumber(int poolNumber) {
        this.poolNumber = poolNumber;
    }

    public int getCashNumber() {
        return cashNumber;
    }

    public void setCashNumber(int cashNumber) {
        this.cashNumber = cashNumber;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
