/*
 * Part of the stand-in for the app's own servers (see StandInServer): each area of the app registers the
 * endpoints its jobs call, one line here.
 */
package standin;

final class Areas {
    private Areas() {
    }

    static void register() {
        PayEndpoints.register();      // before the user server, which answers every path under /api/user/
        UserEndpoints.register();
        UpgradeEndpoints.register();
        FeedbackEndpoints.register();
        SubwayEndpoints.register();
        StartupEndpoints.register();
        CollectionEndpoints.register();
    }
}
