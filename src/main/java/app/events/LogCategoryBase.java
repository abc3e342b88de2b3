/*
 * Abstract class between LogCategory and LogCategoryRoot that adds no members.
 */
package app.events;

import app.util.LogCategoryRoot;

public abstract class LogCategoryBase extends LogCategoryRoot {
}
