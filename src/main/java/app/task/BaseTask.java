package app.task;

/**
 * A named task; execute() runs it and returns a time in milliseconds (or -1).
 */
public abstract class BaseTask {

    public BaseTask(String name, boolean flag) {
    }

    public abstract long execute();
}
