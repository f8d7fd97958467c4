package stubserver;

final class OrderApi {

    private OrderApi() {
    }

    // Routes for the me tab, orders list, evaluation, picture upload calls; filled by that part's owner.
    static void register(StubServer server) {
    }
}
