package unnamed;

/** Makes JS engines. */
public interface JsEngineFactory {
}
