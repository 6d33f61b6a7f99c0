package app.loader;

/**
 * The image loading strategy that ScaffoldConfig is configured with (LoaderStrategyHolder keeps it).
 */
public interface LoaderStrategy {
}
