/*
 * Abstract RecyclerView holder whose subclasses fill their item view from a DashboardEntry and its
 * adapter position through bind.
 */
package app.dashboard;

import android.view.View;

import app.scan.jwt.DashboardEntry;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
   public BaseItemViewHolder(View itemView) {
      super(itemView);
   }

   public abstract void bind(DashboardEntry viewModel, int position);
}
