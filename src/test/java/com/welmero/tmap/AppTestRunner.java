package com.welmero.tmap;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, except that the app's own package com.sun.uikit is loaded inside the sandbox like the
 * rest of the app. Robolectric leaves every "com.sun." class to the JVM (for the JDK's own com.sun packages),
 * which would give the kit's views the plain, non-sandbox android.widget classes. All Robolectric tests run
 * with this runner.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static final String APP_PACKAGE = "com.sun.uikit.";

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration config = super.createClassLoaderConfig(method);
        return new AppPackages(field(config, "classNameTranslations"), field(config, "interceptedMethods"),
                field(config, "instrumentedPackages"), field(config, "instrumentedClasses"),
                field(config, "classesToNotAcquire"), field(config, "packagesToNotAcquire"),
                field(config, "classesToNotInstrument"), field(config, "packagesToNotInstrument"),
                field(config, "classesToNotInstrumentRegex"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(InstrumentationConfiguration config, String name) {
        try {
            Field f = InstrumentationConfiguration.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class AppPackages extends InstrumentationConfiguration {
        @SuppressWarnings({"rawtypes", "unchecked"})
        AppPackages(Map<String, String> classNameTranslations, Collection interceptedMethods,
                Collection<String> instrumentedPackages, Collection<String> instrumentedClasses,
                Collection<String> classesToNotAcquire, Collection<String> packagesToNotAcquire,
                Collection<String> classesToNotInstrument, Collection<String> packagesToNotInstrument,
                String classesToNotInstrumentRegex) {
            super(classNameTranslations, interceptedMethods, instrumentedPackages, instrumentedClasses,
                    classesToNotAcquire, packagesToNotAcquire, classesToNotInstrument, packagesToNotInstrument,
                    classesToNotInstrumentRegex);
        }

        @Override
        public boolean shouldAcquire(String name) {
            return (name.startsWith(APP_PACKAGE) && !name.matches(".*\\.R(\\$\\w+)?$")) || super.shouldAcquire(name);
        }
    }
}
