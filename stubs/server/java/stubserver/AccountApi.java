package stubserver;

final class AccountApi {

    private AccountApi() {
    }

    // Routes for the login, my-join lists, lottery, wallet/withdraw calls; filled by that part's owner.
    static void register(StubServer server) {
    }
}
