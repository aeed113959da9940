package unnamed;

/** The providers that a request pipeline is built from. */
public final class ComponentGraph {
    public RequestModelProvider requestModel;
    public RequestEncoderProvider requestEncoder;
    public SelectorProvider selector;
    public ValueProvider runner;
    public ValueProvider queue;
    public ValueProvider executor;
}
