// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

/**
 * One server call, registered with {@link StubServer#route(String, Handler)}.
 * <p>
 * The returned object is the answer: a Map / List / bean is written as JSON with Gson
 * (usually built with {@link Replies#ok(Object)} or {@link Replies#error(String, String)}),
 * and {@code null} as {@code Replies.ok(null)}.
 * Handlers run one at a time while holding the store's lock, so they may read and change
 * the tables freely. A thrown exception becomes a status "500" answer with its message.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Call call) throws Exception;
}
