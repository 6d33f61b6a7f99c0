package query;

/**
 * The outcome of one query: whether it succeeded, and whether its failure is fatal for the address
 * that answered (app.dns.HostResolver then blocks that address in the shared cache too).
 */
public class QueryState {
    public final boolean successful;
    public final boolean fatal;

    public QueryState(boolean successful, boolean fatal) {
        this.successful = successful;
        this.fatal = fatal;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isFatal() {
        return fatal;
    }
}
