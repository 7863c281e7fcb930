/* Part of the backend stand-in (see StandInServer): the endpoints it answers, grouped by job. */
package stubserver;

final class Routes {
    private Routes() {
    }

    static void register(StandInServer s) {
        // start-up (job 1): red-list switch, world-cup config, open-screen ad
        s.on("dc-lottery/api/lottery/check-hide", c -> s.state.settings.get("redListHidden"));
        s.on("dc-match/sports/special/2026-world-cup/config", c -> s.seed.get("worldCupConfig"));
        s.on("dc-recommend/app/open/ad", c -> s.seed.get("openAd"));
    }
}
