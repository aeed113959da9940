package unnamed;

/** A host that a connection is made for. */
public interface ConnectionHost {
}
