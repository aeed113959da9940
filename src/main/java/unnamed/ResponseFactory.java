package unnamed;

/** Makes responses with the selector it provides. */
public final class ResponseFactory {
    public final SelectorProvider selector;

    public ResponseFactory(SelectorProvider selector, int kind) {
        this.selector = selector;
    }
}
