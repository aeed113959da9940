package unnamed;

/** Makes the body of a request. */
public interface BodyFactory {
    BodySource toRequestBody();
}
