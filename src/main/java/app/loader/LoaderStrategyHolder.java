package app.loader;

import top.lormeren.app.ScaffoldConfig;

public final class LoaderStrategyHolder {
    public static LoaderStrategyHolder instance;
    public LoaderStrategy loaderStrategy;

    /**
     * Reads the strategy from ScaffoldConfig once; getLoaderStrategy then returns this stored
     * value, not a fresh lookup.
     */
    public LoaderStrategyHolder() {
        loaderStrategy = ScaffoldConfig.getLoaderStrategy();
    }

    public static LoaderStrategyHolder getInstance() {
        if (instance == null) {
            synchronized (LoaderStrategyHolder.class) {
                instance = new LoaderStrategyHolder();
            }
        }
        return instance;
    }

    public LoaderStrategy getLoaderStrategy() {
        return loaderStrategy;
    }
}
