/*
 * A Robolectric test runner whose build-system properties come from the classpath resource
 * teacher_test_config.properties rather than the ones Robolectric would otherwise load, so every
 * test class run with it starts the app under that configuration.
 */
package cn.com.garlevel.support;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/** Runs tests as the teacher app: the same build under the teacher's application id. */
public class TeacherAppRunner extends RobolectricTestRunner {

    public TeacherAppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("teacher_test_config.properties")) {
            // Read failures are rethrown unchecked because the overridden method declares no
            // checked exception; they stop the runner before any test runs.
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }
}
