package app.boxes;

/**
 * A statement prepared by a repository and run later, alone or with others in one transaction.
 */
public abstract class SqlStatement implements SqlQuery {
}
