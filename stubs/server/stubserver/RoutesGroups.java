/* Part of the backend stand-in (see StandInServer): guild, fans groups and popular groups (jobs 72-76). */
package stubserver;

final class RoutesGroups {
    private RoutesGroups() {
    }

    static void register(StandInServer s) {
    }
}
