package unnamed;

/** A counted reference to a JS engine. */
public class JsEngineReference extends ReferenceHolder {
}
