/*
 * Empty abstract base class declaring no fields or methods.
 */
package app.util;

public abstract class OptionsBase {
}
