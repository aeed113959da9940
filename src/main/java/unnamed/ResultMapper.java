package unnamed;

/** Maps a task's input to its result. */
public interface ResultMapper {
    Object apply(Object o);
}
