package app.task;

import app.function.Action;

public final class InvokingTask extends BaseTask {

    public final String name;

    public final boolean flag;

    public final Action callback;

    public InvokingTask(final String name, final boolean flag, final Action callback) {
        super(name, flag);
        this.name = name;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Runs the callback on the calling thread and always returns -1, whatever the callback did.
     */
    @Override
    public long execute() {
        this.callback.invoke();
        return -1;
    }
}
