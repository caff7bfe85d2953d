package app.core;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the mode be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LogPolicy {

	/** Controls the log level used for each mode */
	enum LogMode {

		/** Disable all exception logs and warnings */
		NEVER {
			@Override
			public int getLogLevel(boolean hooked, boolean errors) {
				// -1 is below every android.util.Log priority and stands for no logging.
				return -1;
			}
		},

		/** Log all exception logs and warnings */
		ALWAYS {
			@Override
			public int getLogLevel(boolean hooked, boolean errors) {
				// Errors are logged at WARN. Everything else is logged at INFO.
				return errors ? Log.WARN : Log.INFO;
			}
		},

		/** Log exception only if an error occurred */
		ON_ERROR {
			@Override
			public int getLogLevel(boolean hooked, boolean errors) {
				return errors ? Log.WARN : -1;
			}
		},

		/** Same as ALWAYS when not hooked, same as NEVER when hooked */
		NOT_HOOKED {
			@Override
			public int getLogLevel(boolean hooked, boolean errors) {
				// When hooked, nothing is logged, whether or not there are errors.
				return hooked ? -1 : (errors ? Log.WARN : Log.INFO);
			}
		};

		public abstract int getLogLevel(boolean hooked, boolean errors);
	}

	/** The logging mode; ALWAYS by default. */
	LogMode value() default LogMode.ALWAYS;
}
