package app.warehouse;

import app.sql.Transactional;

/**
 * Adds no members of its own; everything comes from Transactional.
 */
public interface ErrorQuery extends Transactional {
}
