package stubserver;

final class HomeApi {

    private HomeApi() {
    }

    // Routes for the home feed, categories, ranking, version calls; filled by that part's owner.
    static void register(StubServer server) {
    }
}
