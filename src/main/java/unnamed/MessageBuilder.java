package unnamed;

/**
 * Edits a message in place once copyOnWrite has copied it, so a built message never changes
 * after build.
 */
public abstract class MessageBuilder {
    public Object instance;
    private boolean shared = true;

    protected MessageBuilder(Object instance) {
        this.instance = instance;
    }

    protected abstract Object copy(Object message);

    public void copyOnWrite() {
        if (this.shared) {
            this.instance = copy(this.instance);
            this.shared = false;
        }
    }

    public Object build() {
        this.shared = true;
        return this.instance;
    }
}
