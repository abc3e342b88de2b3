/*
 * Abstract base for dashboard rows, each exposing an id and a model type.
 */
package app.scan.jwt;

import com.eldaza.partners.scan.model.DashboardModelType;

public abstract class DashboardEntry {
   public abstract String getId();

   public abstract DashboardModelType getType();
}
