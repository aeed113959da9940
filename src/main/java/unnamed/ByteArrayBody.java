package unnamed;

/** A request body of fixed bytes. */
public final class ByteArrayBody implements BodySource {
    public final byte[] bytes;

    public ByteArrayBody(byte[] bytes) {
        this.bytes = bytes;
    }
}
