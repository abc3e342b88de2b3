/*
 * Lists pages and looks up a page title from an Integer.
 */
package app.model;

import java.util.List;

public interface PageIndex {
    List listPages();

    String pageTitle(Integer readPost);
}
