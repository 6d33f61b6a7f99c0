package app.function;

/**
 * A piece of work with no argument and no result (app.task.InvokingTask runs one).
 */
public interface Action {
    void invoke();
}
