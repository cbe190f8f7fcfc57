// Stands in for the card processor that the app's server charges for wallet deposits. It answers
// declined unless test code switches it to paid with setPaidForTests(true); nothing else does.
package stubs.server;

public final class Billing {

    private volatile boolean paid;

    /** Only tests call this. */
    public void setPaidForTests(boolean paid) {
        this.paid = paid;
    }

    /** Charges the card; true when the charge is paid. */
    boolean charge(String cardId, int cents) {
        return paid;
    }
}
