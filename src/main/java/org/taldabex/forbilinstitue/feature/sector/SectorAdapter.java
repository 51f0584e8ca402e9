package org.taldabex.forbilinstitue.feature.sector;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.GlideProvider;
import org.taldabex.forbilinstitue.model.response.category.Category;

/**
 * Adapts a list of categories to rows inflated from row_sector, each showing the category's icon
 * and title. The list reference is stored as passed in, and getItemCount and onBindViewHolder read
 * it directly. getItem lets the activity map a tapped position back to its Category.
 */
class SectorAdapter extends RecyclerView.Adapter<SectorAdapter.SectorViewHolder> {

    private Context context;
    /**
     * Stored by reference and never copied. Nothing here calls the notify methods, so later
     * changes to the list are not announced to the RecyclerView.
     */
    private List<Category> categories;

    SectorAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public SectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_sector, parent, false);
        return new SectorViewHolder(view);
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0..size-1.
     */
    Category getItem(int position) {
        return categories.get(position);
    }

    @Override
    public void onBindViewHolder(SectorViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class SectorViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private CheckBox checkBox;

        SectorViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            // The checkbox is looked up here, but bind never sets its state.
            checkBox = (CheckBox) itemView.findViewById(R.id.check_select);
        }

        void bind(Category category) {
            // Uses the adapter's context for Glide. dontAnimate skips the crossfade, so recycled
            // rows swap images at once without a fade.
            GlideProvider.with(context)
                    .load(category.getIcon())
                    .dontAnimate()
                    .into(icon);
            title.setText(category.getTitle());
        }

    }
}
