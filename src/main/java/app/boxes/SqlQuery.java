/*
 * Empty marker interface that declares no methods.
 */
package app.boxes;

public interface SqlQuery {
}
