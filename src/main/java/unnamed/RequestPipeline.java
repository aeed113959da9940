/*
 * Holds the providers and the response factory that a request pipeline is made of, and only stores
 * them.
 */
package unnamed;

/** The parts a request passes through, from model to queue. */
public final class RequestPipeline {
    public final RequestModelProvider requestModel;
    public final RequestEncoderProvider requestEncoder;
    public final ResponseFactory responseFactory;
    public final ValueProvider runner;
    public final ValueProvider executor;
    public final ValueProvider queue;

    /**
     * Takes runner, executor and queue in that order, which differs from ComponentGraph's runner,
     * queue, executor, so match arguments by name.
     */
    public RequestPipeline(RequestModelProvider requestModel, RequestEncoderProvider requestEncoder,
            ResponseFactory responseFactory, ValueProvider runner, ValueProvider executor, ValueProvider queue) {
        this.requestModel = requestModel;
        this.requestEncoder = requestEncoder;
        this.responseFactory = responseFactory;
        this.runner = runner;
        this.executor = executor;
        this.queue = queue;
    }
}
