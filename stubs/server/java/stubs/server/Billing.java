// Stands in for the card processor that the app's server charges for wallet deposits. It
// declines every charge; only test code installs a billing that pays (ReplacementServer.setBilling).
package stubs.server;

public class Billing {

    /** Charges the card; true when the charge is paid. */
    protected boolean charge(String cardId, int cents) {
        return false;
    }
}
