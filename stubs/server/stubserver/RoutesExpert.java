/* Part of the backend stand-in (see StandInServer): expert centre (jobs 69-71). */
package stubserver;

final class RoutesExpert {
    private RoutesExpert() {
    }

    static void register(StandInServer s) {
    }
}
