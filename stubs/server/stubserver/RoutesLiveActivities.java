/* Part of the backend stand-in (see StandInServer): live room activities, red packets, tools, cast and room schemes (jobs 18-22). */
package stubserver;

final class RoutesLiveActivities {
    private RoutesLiveActivities() {
    }

    static void register(StandInServer s) {
    }
}
