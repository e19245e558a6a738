package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Android SDK's nullness annotation of the same name, which no package serves.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
