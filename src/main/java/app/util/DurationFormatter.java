package app.util;

import com.squareup.sqldelight.db.SqlDriver;

/**
 * Runs one parameterless statement on a driver (SqlDriver.execute with its defaults).
 */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static void execute(SqlDriver driver, Integer identifier, String sql) {
        driver.execute(identifier, sql, 0, null);
    }
}
