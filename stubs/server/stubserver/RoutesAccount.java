/* Part of the backend stand-in (see StandInServer): account and security, cancel account, settings (jobs 48-50). */
package stubserver;

final class RoutesAccount {
    private RoutesAccount() {
    }

    static void register(StandInServer s) {
    }
}
