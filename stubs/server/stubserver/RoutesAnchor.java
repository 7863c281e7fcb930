/* Part of the backend stand-in (see StandInServer): anchor centre (jobs 61-68). */
package stubserver;

final class RoutesAnchor {
    private RoutesAnchor() {
    }

    static void register(StandInServer s) {
    }
}
