package stubserver;

final class DetailApi {

    private DetailApi() {
    }

    // Routes for the product detail, orders, pay, address calls; filled by that part's owner.
    static void register(StubServer server) {
    }
}
